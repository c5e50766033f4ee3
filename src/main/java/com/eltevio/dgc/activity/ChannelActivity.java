/*
 * Shows one channel: its title from the intent, then the subjects of its newest posts. They are
 * fetched once in onCreate on an io thread and appended to the list on the main thread. A failed
 * fetch shows the error's message as a Toast when there is one.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSchedulers;
import com.eltevio.api.ChannelApi;
import com.eltevio.api.ErrorHandlingSubscriber;
import com.eltevio.dgc.entity.api.PostsCollectionApi;

import ibuger.qiezhuli.R;

/**
 * One channel: its title and the subjects of its newest posts.
 */
public class ChannelActivity extends Activity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_KIND_ID = "kind_id";
    public static final String EXTRA_TITLE = "title";
    /**
     * Size of the single page fetched; no later pages are loaded.
     */
    private static final int PAGE_SIZE = 20;

    private ArrayAdapter<String> subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        ((TextView) findViewById(R.id.tv_channel_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        subjects = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_posts)).setAdapter(subjects);
        String kindId = getIntent().getStringExtra(EXTRA_KIND_ID);
        // Prefers the kind id and falls back to the channel id when the kind id is null or empty;
        // for example, kind_id "" with id "42" fetches with "42".
        String id = TextUtils.isEmpty(kindId) ? getIntent().getStringExtra(EXTRA_ID) : kindId;
        // Asks for the first PAGE_SIZE posts from offset 0, and mainThread() brings onNext onto
        // the main thread so it can touch the adapter.
        ChannelApi.getInstance().getApiService()
                .fetchNewPosts(id, 0, PAGE_SIZE, "0", false, "0")
                .compose(ApiSchedulers.<PostsCollectionApi>mainThread())
                .subscribe(new ErrorHandlingSubscriber<PostsCollectionApi>() {
                    @Override
                    public void onNext(PostsCollectionApi posts) {
                        for (PostsCollectionApi.ListBean post : posts.getList()) {
                            subjects.add(post.getSubject());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiError e) {
                        // An ApiError's message stays null unless it was set, so a null or empty
                        // one shows no Toast.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(ChannelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
