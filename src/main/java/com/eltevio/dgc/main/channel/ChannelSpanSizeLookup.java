/*
 * Gives each grid position its width in the fragment's four-column GridLayoutManager, based on the
 * item at that position in fragment.channelList.
 */
package com.eltevio.dgc.main.channel;

import android.support.v7.widget.GridLayoutManager;

import com.eltevio.dgc.entity.CustomChannel;

/**
 * 不同的Item类型 显示不同的尺寸
 */
class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChannelListFragment fragment;

    ChannelSpanSizeLookup(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // A CustomChannel takes 1 of the 4 columns, so four fit in a row; every other item spans
        // the full row.
        return fragment.channelList.get(position) instanceof CustomChannel ? 1 : 4;
    }
}
