package com.eltevio.dgc.main.channel.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.main.channel.ChannelAdapter;
import com.eltevio.dgc.main.channel.adapter.ItemViewBinder;

import java.util.Collections;

/**
 * A subscribed channel's row, as ChannelAdapter draws it: icon, name, description, the follow or
 * join button and the unread badge.
 */
public class ChannelViewBinder extends ItemViewBinder<Channel, ChannelViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Channel channel) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        View row = new ChannelAdapter(Collections.singletonList(channel), frame.getContext())
                .getView(0, frame.getChildAt(0), frame);
        if (frame.getChildCount() == 0) {
            frame.addView(row);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
