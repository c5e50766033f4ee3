package com.eltevio.dgc.main.channel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.eltevio.api.ChannelApi;
import com.eltevio.api.lifecycle.LifecycleEvent;
import com.eltevio.cache.CacheManager;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.OfficialChannelClass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the channel screens: inflates getLayoutId(), hands the view to initView and starts
 * loadData; loads the catalogue and each kind's channels, fresh or from the cache.
 */
public abstract class BaseChannelStyleFragment extends Fragment {
    private static final String CHANNEL_CLASSES_KEY = "official_channel_classes";
    private static final int DETAIL_PAGE_SIZE = 20;

    /**
     * A PublishSubject replays nothing: a stream bound after DESTROY was emitted is never ended by
     * it.
     */
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    protected SwipeRefreshLayout refreshLayout;
    /**
     * The cache key of each kind's channels, by the kind's k_status. Filled as each catalogue
     * arrives, so the cached pass finds the keys that the fresh pass saved under.
     */
    final Map<String, String> channelCache = new HashMap<>();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract ListView getListView();

    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view; attaching it here
        // would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        // initView runs before loadData, so refreshLayout and the list exist when loading starts.
        initView(view);
        loadData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Emitted before super so that bound requests stop before the fragment is torn down.
        lifecycle.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    public void setRefreshing(boolean refreshing) {
        // refreshLayout must have been set by initView before this is called.
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the message as a Toast; a missing message shows nothing.
     */
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the stream when this fragment reaches the event.
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(LifecycleEvent event) {
        // Ends on the first matching event only; other events pass by.
        return observable -> observable.takeUntil(lifecycle.filter(e -> e == event));
    }

    /**
     * The catalogue, fresh from the server (tried again up to retryCount times), saved in the cache.
     */
    public Observable<List<OfficialChannelClass.ListBean>> loadChannelClasses(int retryCount) {
        return ChannelApi.getInstance().getApiService().fetchOfficialChannels()
                .retry(retryCount)
                .doOnNext(classes -> CacheManager.save(CHANNEL_CLASSES_KEY, classes))
                .map(this::keyKinds);
    }

    /**
     * The catalogue from the cache; completes without emitting when none is cached.
     */
    public Observable<List<OfficialChannelClass.ListBean>> loadCachedChannelClasses(int retryCount) {
        return CacheManager.load(true, CHANNEL_CLASSES_KEY, OfficialChannelClass.class)
                .retry(retryCount)
                .map(this::keyKinds);
    }

    /**
     * The first page of a kind's channels, fresh from the server, saved in the cache.
     */
    public Observable<ChannelDetail> loadChannelDetail(OfficialChannelClass.ListBean bean) {
        // Expects the catalogue holding bean to have passed keyKinds first; until then
        // channelCache has no key for its k_status.
        return ChannelApi.getInstance().getApiService().fetchChannelDetail(0, DETAIL_PAGE_SIZE, "list", bean.getK_status())
                .doOnNext(detail -> CacheManager.save(channelCache.get(bean.getK_status()), detail));
    }

    private List<OfficialChannelClass.ListBean> keyKinds(OfficialChannelClass classes) {
        for (OfficialChannelClass.ListBean bean : classes.getList()) {
            // For example, k_status "3" gets key "channel_detail_3"; a repeated k_status maps to
            // the same key.
            channelCache.put(bean.getK_status(), "channel_detail_" + bean.getK_status());
        }
        return classes.getList();
    }
}
