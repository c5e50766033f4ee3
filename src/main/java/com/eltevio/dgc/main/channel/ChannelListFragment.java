/*
 * Shows the channel screen as a four-column grid. loadChannels builds an Rx chain in several
 * steps. fetchChannels gets the class list from the base class's cached or network loader, and
 * ChannelListMapper stores it in channelBeans. processChannels keeps the type-1 beans, loads each
 * one's detail, and writes the detail's channels back into the matching bean.
 * ChannelLoadSubscriber then calls refreshChannelList, which flattens channelBeans into
 * channelList. channelBeans and channelList are shared by the mappers, the span lookup and the
 * adapter, so initView must create them before loadData runs. EventBus events trigger a rebuild, a
 * reload or a change to pull-to-refresh.
 */
package com.eltevio.dgc.main.channel;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.eltevio.api.ApiSchedulers;
import com.eltevio.api.ErrorHandlingSubscriber;
import com.eltevio.api.lifecycle.LifecycleEvent;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.ChannelTitle;
import com.eltevio.dgc.entity.CustomChannel;
import com.eltevio.dgc.entity.LoginItem;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.OfficialChannelClassEntity;
import com.eltevio.dgc.entity.event.GroupChatEvent;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.entity.event.ScrollEvent;
import com.eltevio.dgc.mvp.ChannelManager;

import ibuger.qiezhuli.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ChannelListFragment extends BaseChannelStyleFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses a binder by item class; each class registered in initView maps to exactly one
     * binder.
     */
    private com.eltevio.dgc.main.channel.adapter.ChannelMultiTypeAdapter adapter;
    /**
     * The flat display list. ChannelSpanSizeLookup indexes it by adapter position, so it must
     * match what the adapter shows.
     */
    com.eltevio.dgc.main.channel.adapter.ChannelItemList channelList;
    /**
     * The raw class beans from the latest fetch. ChannelListMapper replaces them, and
     * ListBeanResolver and the PindaoListEvent handler patch them in place.
     */
    List<OfficialChannelClass.ListBean> channelBeans;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_style3;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        RecyclerView channelView = (RecyclerView) view.findViewById(R.id.ry_channel);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(MainApplication.themeColor);
        refreshLayout.setOnRefreshListener(this);
        channelList = new com.eltevio.dgc.main.channel.adapter.ChannelItemList();
        channelBeans = new ArrayList<>();
        adapter = new com.eltevio.dgc.main.channel.adapter.ChannelMultiTypeAdapter(channelList);
        adapter.register(ChannelTitle.class, new com.eltevio.dgc.main.channel.binder.TitleViewBinder());
        adapter.register(CustomChannel.class, new com.eltevio.dgc.main.channel.binder.CustomChannelViewBinder());
        adapter.register(Channel.class, new com.eltevio.dgc.main.channel.binder.ChannelViewBinder());
        adapter.register(OfficialChannelClassEntity.class, new com.eltevio.dgc.main.channel.binder.OfficialChannelClassViewBinder());
        adapter.register(LoginItem.class, new com.eltevio.dgc.main.channel.binder.LoginItemViewBinder());
        // The span count of 4 pairs with ChannelSpanSizeLookup, which returns either 1 or 4.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup(this));
        channelView.setLayoutManager(layoutManager);
        channelView.setAdapter(adapter);
        channelView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load passes true, so cached data shows before the network result.
        loadChannels(true);
    }

    @Override
    public ListView getListView() {
        return null;
    }

    public ErrorHandlingSubscriber<List<OfficialChannelClass.ListBean>> createLoadSubscriber() {
        return new ChannelLoadSubscriber(this);
    }

    final void refreshChannelList() {
        channelList.clear();
        OfficialChannelClassEntity classEntity = new OfficialChannelClassEntity();
        List<OfficialChannelClass.ListBean> list = new ArrayList<>();
        for (OfficialChannelClass.ListBean bean : channelBeans) {
            // Type 1 adds a title with the bean name followed by CustomChannel items. Type 0 goes
            // into the class entity. Type 2 adds a fixed title followed by raw Channel items. Type
            // 4 adds a fixed title followed by CustomChannel items. Type 5 adds a title and a
            // login prompt. Any other type is dropped.
            switch (bean.getType()) {
                case 1:
                    channelList.add(new ChannelTitle(bean.getName()));
                    for (Channel channel : bean.getChannels()) {
                        channelList.add(new CustomChannel(channel));
                    }
                    break;
                case 0:
                    list.add(bean);
                    break;
                case 2:
                    channelList.add(new ChannelTitle("关注"));
                    channelList.addAll(bean.getChannels());
                    break;
                case 4:
                    channelList.add(new ChannelTitle("官方精选"));
                    for (Channel channel : bean.getChannels()) {
                        channelList.add(new CustomChannel(channel));
                    }
                    break;
                case 5:
                    channelList.add(new ChannelTitle(bean.getName()));
                    channelList.add(new LoginItem("点击登录查看更多"));
                    break;
            }
        }
        classEntity.setList(list);
        // The class entity is inserted at index 0 even when its list is empty, so it is always the
        // first grid item.
        channelList.add(0, classEntity);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载频道数据；refresh为true时依次加载fetchChannels(true)与fetchChannels(false)的数据，否则只加载fetchChannels(false)
     */
    private void loadChannels(boolean refresh) {
        Observable<List<OfficialChannelClass.ListBean>> observable;
        if (refresh) {
            // concat emits the cached result before the network one, so the subscriber's onNext
            // runs once for each source.
            observable = Observable.concat(Observable.just(fetchChannels(true), fetchChannels(false)));
        } else {
            observable = fetchChannels(false);
        }
        // The chain stops delivering after DESTROY. doOnSubscribe turns the spinner on, and the
        // subscriber turns it off on completion or error.
        observable.compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .compose(ApiSchedulers.mainThread())
                .doOnSubscribe(new RefreshStartAction(this))
                .subscribe(createLoadSubscriber());
    }

    /**
     * With fromCache true, both the class list and each kind's detail come from the cache path.
     * With false, they are fetched through the loaders.
     */
    private Observable<List<OfficialChannelClass.ListBean>> fetchChannels(boolean fromCache) {
        return (fromCache ? loadCachedChannelClasses(2) : loadChannelClasses(2)).flatMap(new ChannelListMapper(this, fromCache));
    }

    /**
     * A linear search that returns the first type-1 bean with an equal k_status, or null if there
     * is none.
     */
    OfficialChannelClass.ListBean findChannelByStatus(String status) {
        for (OfficialChannelClass.ListBean bean : channelBeans) {
            if (bean.getType() == 1 && bean.getK_status().equals(status)) {
                return bean;
            }
        }
        return null;
    }

    Observable<List<OfficialChannelClass.ListBean>> processChannels(List<OfficialChannelClass.ListBean> beans, boolean fromCache) {
        // Beans go through the filter, the detail load and the resolver. flatMap may finish them
        // out of order, and toList emits one list only after all of them complete.
        return Observable.from(beans)
                .filter(new ChannelTypeFilter(this))
                .flatMap(new ChannelDetailLoader(this, fromCache))
                .flatMap(new ListBeanResolver(this))
                .toList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent event) {
        // Only "notify_data" is acted on, and it redraws without reloading.
        if (event.action.equals("notify_data")) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PindaoListEvent event) {
        switch (event.action) {
            case "pin_dao_refresh":
            case "pin_dao_upload":
                // Puts ChannelManager's list into the last bean and rebuilds. This requires
                // channelBeans to be non-empty, because get(-1) throws on an empty list.
                channelBeans.get(channelBeans.size() - 1).setChannels(ChannelManager.INSTANCE.getChannels());
                refreshChannelList();
                break;
            case "pin_dao_load":
                loadChannels(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollEvent scrollEvent) {
        // Pull-to-refresh follows the scroll flag; the comparison skips setEnabled when the state
        // already matches.
        if (refreshLayout != null && refreshLayout.isEnabled() != scrollEvent.isScroll()) {
            refreshLayout.setEnabled(scrollEvent.isScroll());
        }
    }

    @Override
    public void onRefresh() {
        // A manual pull skips the cache and loads from the network only.
        loadChannels(false);
    }

    public static ChannelListFragment newInstance() {
        return new ChannelListFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
