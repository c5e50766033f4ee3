/*
 * A click listener made for each row with that row's channel. On a tap it starts ChannelActivity
 * through the adapter's context, passing the channel's id, kind id and title as extras.
 */
package com.eltevio.dgc.main.channel;

import android.content.Intent;
import android.view.View;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.activity.ChannelActivity;

/**
 * Opens the channel screen for the tapped row's channel.
 */
class ChannelItemClickListener implements View.OnClickListener {
    final ChannelAdapter adapter;
    final Channel channel;

    ChannelItemClickListener(ChannelAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ChannelActivity.class);
        intent.putExtra(ChannelActivity.EXTRA_ID, channel.getId());
        // ChannelActivity uses the kind id when it is non-empty and the id otherwise, so both are
        // passed.
        intent.putExtra(ChannelActivity.EXTRA_KIND_ID, channel.getKind_id());
        intent.putExtra(ChannelActivity.EXTRA_TITLE, channel.getTitle());
        adapter.context.startActivity(intent);
    }
}
