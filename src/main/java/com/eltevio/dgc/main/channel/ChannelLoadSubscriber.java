/*
 * The final subscriber of loadChannels. Each onNext rebuilds the grid. Completion or an error
 * clears the refresh spinner, and an error also shows its message. On the concat path onNext fires
 * once per source.
 */
package com.eltevio.dgc.main.channel;

import com.eltevio.api.ApiError;
import com.eltevio.api.ErrorHandlingSubscriber;
import com.eltevio.dgc.entity.OfficialChannelClass;

import java.util.List;

class ChannelLoadSubscriber extends ErrorHandlingSubscriber<List<OfficialChannelClass.ListBean>> {
    final ChannelListFragment fragment;

    ChannelLoadSubscriber(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<OfficialChannelClass.ListBean> listBeen) {
        handleChannels(listBeen);
    }

    @Override
    protected void onError(ApiError apiError) {
        fragment.showMessage(apiError.getMessage());
        fragment.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        fragment.setRefreshing(false);
    }

    /**
     * 渲染频道数据。
     */
    public void handleChannels(List<OfficialChannelClass.ListBean> beans) {
        // The emitted list is ignored; refreshChannelList reads fragment.channelBeans, which the
        // upstream steps have already updated.
        fragment.refreshChannelList();
    }
}
