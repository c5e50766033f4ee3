/*
 * The last per-bean step in processChannels. It looks up the type-1 bean in fragment.channelBeans
 * that has the pair's k_status and copies the detail's channel list into it. When no bean is found
 * it returns an empty Observable, so that class is missing from the list toList emits. A bean that
 * is found always leaves with a non-null channel list.
 */
package com.eltevio.dgc.main.channel;

import android.support.v4.util.Pair;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.OfficialChannelClass;

import java.util.Collections;

import rx.Observable;
import rx.functions.Func1;

class ListBeanResolver implements Func1 {

    final ChannelListFragment fragment;

    ListBeanResolver(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object pair) {
        return resolveChannels((Pair<ChannelDetail, OfficialChannelClass.ListBean>) pair);
    }

    public Observable<OfficialChannelClass.ListBean> resolveChannels(Pair<ChannelDetail, OfficialChannelClass.ListBean> pair) {
        String status = pair.second.getK_status();
        OfficialChannelClass.ListBean bean = fragment.findChannelByStatus(status);
        return bean == null ? Observable.empty() : resolveChannels(pair.first, bean);

    }

    public Observable<OfficialChannelClass.ListBean> resolveChannels(ChannelDetail channelDetail, OfficialChannelClass.ListBean bean) {
        // Channels are replaced only when the detail reports success and has a non-null list;
        // otherwise the bean keeps its previous channels.
        if (channelDetail.isRet() && channelDetail.getList() != null) {
            bean.setChannels(channelDetail.getList());
        }
        // A null channel list becomes an empty one, so refreshChannelList can iterate it without a
        // null check.
        if (bean.getChannels() == null) {
            bean.setChannels(Collections.<Channel>emptyList());
        }
        return Observable.just(bean);
    }

}
