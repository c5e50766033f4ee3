/*
 * The doOnSubscribe action in loadChannels that turns the fragment's refresh spinner on when the
 * chain is subscribed; ChannelLoadSubscriber turns it off.
 */
package com.eltevio.dgc.main.channel;

import rx.functions.Action0;

class RefreshStartAction implements Action0 {
    final ChannelListFragment fragment;

    RefreshStartAction(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.setRefreshing(true);
    }
}
