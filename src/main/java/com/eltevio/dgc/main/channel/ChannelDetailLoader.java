/*
 * An RxJava Func1 used in processChannels' flatMap that turns each class bean into an Observable
 * of its ChannelDetail paired with that same bean. With fromCache true it reads the cache entry
 * that fragment.channelCache maps to the bean's k_status; otherwise it calls
 * fragment.loadChannelDetail. DetailPairMapper attaches the bean so that ListBeanResolver can tell
 * which class each detail belongs to.
 */
package com.eltevio.dgc.main.channel;

import android.support.v4.util.Pair;

import com.eltevio.cache.CacheManager;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.OfficialChannelClass;

import rx.Observable;
import rx.functions.Func1;

class ChannelDetailLoader implements Func1 {
    final ChannelListFragment fragment;
    final boolean fromCache;

    ChannelDetailLoader(ChannelListFragment fragment, boolean fromCache) {
        this.fragment = fragment;
        this.fromCache = fromCache;
    }

    @Override
    public Object call(Object bean) {
        // The raw Func1 receives Object, so an element that is not a ListBean throws
        // ClassCastException here.
        return loadDetail((OfficialChannelClass.ListBean) bean);
    }

    public Observable<Pair<ChannelDetail, OfficialChannelClass.ListBean>> loadDetail(OfficialChannelClass.ListBean catalog) {
        return (fromCache ?
                CacheManager.load(true, fragment.channelCache.get(catalog.getK_status()), ChannelDetail.class) :
                fragment.loadChannelDetail(catalog))
                .flatMap(new DetailPairMapper(this, catalog));
    }

}
