package com.eltevio.api;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import ibuger.qiezhuli.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * The one Retrofit client of the forum server, whose address is the server_address setting. It
 * hands out both of the server's interfaces.
 */
public class ChannelApi {
    private static ChannelApi instance;

    private final ApiService apiService;
    private final ForumApi forumApi;

    private ChannelApi() {
        // Needs MainApplication.onCreate to have run, since getContext is null before it; Retrofit
        // also rejects a base URL that does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MainApplication.getContext().getString(R.string.server_address))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        forumApi = retrofit.create(ForumApi.class);
    }

    /**
     * Synchronized so that two threads asking at once cannot each build a client.
     */
    public static synchronized ChannelApi getInstance() {
        if (instance == null) {
            instance = new ChannelApi();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ForumApi getForumApi() {
        return forumApi;
    }

    /**
     * Joins the user to a group channel (sns/join_group).
     */
    public Observable<ChannelPermissionApi> concernKind(String uid, String appKind, String id) {
        // The request is sent only once the returned Observable is subscribed.
        return apiService.joinGroup(uid, appKind, id);
    }
}
