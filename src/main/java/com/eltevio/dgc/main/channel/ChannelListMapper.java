/*
 * The Func1 in fetchChannels' flatMap. It replaces the contents of fragment.channelBeans with the
 * fetched list, then passes the same list to processChannels. The beans must be stored first,
 * because ListBeanResolver finds beans in channelBeans through findChannelByStatus and
 * refreshChannelList reads from that list.
 */
package com.eltevio.dgc.main.channel;

import com.eltevio.dgc.entity.OfficialChannelClass;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ChannelListMapper implements Func1 {
    final ChannelListFragment fragment;
    final boolean fromCache;

    ChannelListMapper(ChannelListFragment fragment, boolean fromCache) {
        this.fragment = fragment;
        this.fromCache = fromCache;
    }

    @Override
    public Object call(Object beans) {
        return applyChannels((List<OfficialChannelClass.ListBean>) beans);
    }

    public Observable<List<OfficialChannelClass.ListBean>> applyChannels(List<OfficialChannelClass.ListBean> beans) {
        // Clearing and refilling the list keeps the same list object that the fragment and the
        // other mappers hold.
        fragment.channelBeans.clear();
        fragment.channelBeans.addAll(beans);
        return fragment.processChannels(beans, fromCache);
    }
}
