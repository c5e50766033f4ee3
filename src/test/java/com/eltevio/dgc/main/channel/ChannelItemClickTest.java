package com.eltevio.dgc.main.channel;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.AppTestSupport;
import com.eltevio.dgc.MainActivity;
import com.eltevio.dgc.activity.ChannelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ibuger.qiezhuli.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChannelItemClickTest extends AppTestSupport {

    @Test
    public void tappingAChannelRowListsItsNewestPosts() {
        MainActivity activity = openMain();
        assertEquals(Arrays.asList("本周打卡汇总", "晨跑路线推荐", "第一次十公里"), openPosts(activity, "跑步"));
        // A group's posts are under its kind id.
        assertEquals(Arrays.asList("周六环湖骑行集合"), openPosts(activity, "骑行群"));
    }

    @Test
    public void failedLoadShowsTheMessage() {
        MainActivity activity = openMain();
        tap(activity, "跑步");
        server.stop();
        server = null;
        launch(Robolectric.buildActivity(ChannelActivity.class, shadowOf(activity).getNextStartedActivity()));
        waitUntil(() -> "获取数据失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the channel's row, which ChannelViewBinder holds in a frame. */
    private static void tap(MainActivity activity, String title) {
        ((ViewGroup) row(activity, title)).getChildAt(0).performClick();
    }

    private List<String> openPosts(MainActivity activity, String title) {
        tap(activity, title);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChannelActivity channel = launch(Robolectric.buildActivity(ChannelActivity.class, intent));
        assertEquals(title, ((TextView) channel.findViewById(R.id.tv_channel_title)).getText().toString());
        ListAdapter posts = ((ListView) channel.findViewById(R.id.lv_posts)).getAdapter();
        waitUntil(() -> posts.getCount() > 0);
        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < posts.getCount(); i++) {
            subjects.add((String) posts.getItem(i));
        }
        return subjects;
    }
}
