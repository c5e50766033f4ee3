/*
 * Handles a tap on the follow button of a row built by ChannelAdapter. A signed-out user is sent
 * to LoginActivity. Otherwise the channel's starred flag is set from whether it is currently in
 * the subscribed list, and ChannelManager is updated. Then a "pin_dao_refresh" PindaoListEvent
 * makes ChannelListFragment rebuild, and the adapter redraws. For kind level 2048 it also calls
 * ChannelApi.concernKind.
 */
package com.eltevio.dgc.main.channel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.eltevio.api.ApiSchedulers;
import com.eltevio.api.ChannelApi;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.mvp.ChannelManager;
import com.eltevio.dgc.util.session.SessionManager;

import ibuger.qiezhuli.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ConcernClickListener implements View.OnClickListener {
    final ChannelAdapter adapter;
    final int kindLevel;
    final Channel channel;
    final List subscribedList;

    ConcernClickListener(ChannelAdapter adapter, int level, Channel channel, List subscribedList) {
        this.adapter = adapter;
        kindLevel = level;
        this.channel = channel;
        this.subscribedList = subscribedList;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.getInstance().getUser() == null) {
            Intent intent = new Intent(v.getContext(), LoginActivity.class);
            v.getContext().startActivity(intent);
        } else {
            if (kindLevel == 2048) {
                // The id uses the channel id and falls back to the kind id when it is empty, which
                // is the reverse of the adapter's unread key. The local update below does not wait
                // for this request.
                ChannelApi.getInstance().concernKind(SessionManager.getInstance().getUserId(), adapter.context.getString(R.string.ibg_kind), TextUtils.isEmpty(channel.getId()) ? channel.getKind_id() : channel.getId()).compose(ApiSchedulers.mainThread())
                        .subscribe();
            }
            // A channel already in the list becomes unstarred, and one not in the list becomes
            // starred.
            channel.setIs_stared(!subscribedList.contains(channel));
            //这里改完后，刷新频道
            ChannelManager.INSTANCE.updateChannel(channel, true);
            EventBus.getDefault().post(new PindaoListEvent("pin_dao_refresh"));
            // Redrawing makes getView read ChannelManager again, so the label flips.
            adapter.notifyDataSetChanged();
        }
    }

}
