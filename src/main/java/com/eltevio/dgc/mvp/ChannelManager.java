package com.eltevio.dgc.mvp;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.MainApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's subscribed channels, kept in the app's SharedPreferences across restarts.
 */
public enum ChannelManager {
    INSTANCE;

    private static final String PREFS = "channel_manager";
    private static final String KEY_CHANNELS = "channels";

    private final Gson gson = new Gson();
    private List<Channel> channels;

    /**
     * The subscribed channels, read back from the preferences on first use.
     */
    public List<Channel> getChannels() {
        if (channels == null) {
            channels = gson.fromJson(prefs().getString(KEY_CHANNELS, "[]"), new TypeToken<ArrayList<Channel>>() {
            }.getType());
        }
        return channels;
    }

    /**
     * Adds the channel when it is starred, removes it when not; with save, writes the list out.
     */
    public void updateChannel(Channel channel, boolean save) {
        List<Channel> list = getChannels();
        if (!channel.isIs_stared()) {
            list.remove(channel);
        } else if (!list.contains(channel)) {
            list.add(channel);
        }
        if (save) {
            prefs().edit().putString(KEY_CHANNELS, gson.toJson(list)).apply();
        }
    }

    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
