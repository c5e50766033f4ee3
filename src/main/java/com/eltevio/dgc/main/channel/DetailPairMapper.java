/*
 * A Func1 that ChannelDetailLoader creates for one class bean. It wraps each ChannelDetail emitted
 * for that bean in a Pair with the bean, so ListBeanResolver can match the detail back to its
 * class by k_status.
 */
package com.eltevio.dgc.main.channel;

import android.support.v4.util.Pair;

import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.OfficialChannelClass;

import rx.Observable;
import rx.functions.Func1;

class DetailPairMapper implements Func1 {
    final ChannelDetailLoader loader;
    final OfficialChannelClass.ListBean listBean;

    DetailPairMapper(ChannelDetailLoader loader, OfficialChannelClass.ListBean bean) {
        this.loader = loader;
        this.listBean = bean;
    }

    @Override
    public Object call(Object detail) {
        return pairWithBean((ChannelDetail) detail);
    }

    public Observable<Pair<ChannelDetail, OfficialChannelClass.ListBean>> pairWithBean(ChannelDetail detail) {
        return Observable.just(Pair.create(detail, listBean));
    }
}
