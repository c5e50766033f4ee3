/*
 * The predicate that processChannels uses so that only type-1 beans go on to detail loading; beans
 * of other types keep the channels they were fetched with.
 */
package com.eltevio.dgc.main.channel;

import com.eltevio.dgc.entity.OfficialChannelClass;

import rx.functions.Func1;

class ChannelTypeFilter implements Func1 {
    final ChannelListFragment fragment;

    ChannelTypeFilter(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object bean) {
        // Returned as a boxed Boolean because the raw Func1 returns Object, which is what Rx
        // filter expects.
        return isTitleType((OfficialChannelClass.ListBean) bean);
    }

    public Boolean isTitleType(OfficialChannelClass.ListBean bean) {
        return bean.getType() == 1;
    }

}
