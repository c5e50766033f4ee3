/*
 * Robolectric tests that open the main activity against the local forum server and check the
 * channel catalogue: its rows and grid placement, the fallback to cached responses, cache
 * eviction, pull-to-refresh, failure toasts and the handling of channel events posted on the
 * default EventBus. Tests that stop the inherited server either leave it null or start a
 * replacement on the same port before the app calls again.
 */
package com.eltevio.dgc.main.channel;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.cache.HttpCacheManager;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.AppTestSupport;
import com.eltevio.dgc.MainActivity;
import com.eltevio.dgc.entity.HttpCacheEntity;
import com.eltevio.dgc.entity.event.GroupChatEvent;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.entity.event.ScrollEvent;
import com.eltevio.dgc.mvp.ChannelManager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import ibuger.qiezhuli.R;
import server.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChannelListFragmentTest extends AppTestSupport {
    /**
     * Expected row texts, top to bottom, for the default data; two tests compare against it, so a
     * change to that data must be mirrored here.
     */
    private static final List<String> CATALOGUE = Arrays.asList("科技 | 生活 | 娱乐", "热门频道", "手机", "摄影", "美食", "旅行",
            "官方精选", "读书", "电影", "更多频道", "点击登录查看更多", "关注",
            "跑步 | 跑友打卡 | 关注", "骑行群 | 周末骑行约伴 | 加入", "茶友群 | 品茶聊天 | 加入");

    @Test
    public void showsTheCatalogueFromTheServer() {
        MainActivity activity = openMain();
        assertEquals(CATALOGUE, rows(activity));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Channel cells take one of four spans: the four of 热门频道 share a row.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.ry_channel);
        // At a width of 1080 the quarter is 270, so children 2 to 5 (手机 to 旅行) must start at 0,
        // 270, 540 and 810.
        int quarter = list.getWidth() / 4;
        for (int i = 2; i <= 5; i++) {
            assertEquals(list.getChildAt(2).getTop(), list.getChildAt(i).getTop());
            assertEquals((i - 2) * quarter, list.getChildAt(i).getLeft());
        }
        // Child 6, 官方精选, must start at or below that row's bottom, so it wrapped to a new row.
        assertTrue(list.getChildAt(6).getTop() >= list.getChildAt(2).getBottom());

        // The official classes row is as high as its first name with that name's margins.
        ViewGroup classes = (ViewGroup) list.getChildAt(0);
        View first = classes.getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        assertEquals(first.getMeasuredHeight() + lp.topMargin + lp.bottomMargin, classes.getHeight());
        assertTrue(classes.getChildAt(1).getLeft() >= first.getRight());
    }

    @Test
    public void secondOpeningPaintsTheCachedPassFirst() {
        openMain();
        server.stop();
        server = null;
        MainActivity again = openMain();
        // The fresh pass fails with the server gone, so all that shows came from the cache.
        assertEquals(CATALOGUE, rows(again));
        // A pass that cannot connect shows this message, not the shorter one the 500 test expects.
        assertEquals("获取数据失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheDropsTheOldestResponsesOnceTheirBytesPassAnEighthOfTheHeap() {
        // Each char counts two bytes, so two of these pass the limit by a few bytes.
        String json = "x".repeat((int) Runtime.getRuntime().maxMemory() / 8 / 4);
        HttpCacheManager.INSTANCE.saveEntity("a", new HttpCacheEntity(json));
        HttpCacheManager.INSTANCE.saveEntity("b", new HttpCacheEntity(json));
        // Saving b takes the total over the limit, so the older a is evicted and b stays.
        assertNull(HttpCacheManager.INSTANCE.getEntity("a"));
        assertEquals(json, HttpCacheManager.INSTANCE.getEntity("b").getJson());
    }

    @Test
    public void pullToRefreshLoadsFreshData() throws Exception {
        MainActivity activity = openMain();
        server.stop();
        Path renamed = Files.createTempFile("forum", ".txt");
        Files.writeString(renamed, Files.readString(DATA).replace("跑步", "夜跑"));
        // The replacement serves a copy of the data with 跑步 renamed 夜跑 on the same port, so the
        // row text tells a fresh response from the cached one.
        server = new ForumServer(port(), renamed);
        server.start();

        pull(refreshLayout(activity));
        assertTrue(refreshLayout(activity).isRefreshing());
        waitUntil(() -> !refreshLayout(activity).isRefreshing());
        assertEquals("夜跑 | 跑友打卡 | 关注", rowText(activity, "夜跑"));
    }

    @Test
    public void failingServerShowsTheMessageAndStopsTheSpinner() throws Exception {
        serveInstead(exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        MainActivity activity = openMain();
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        assertFalse(refreshLayout(activity).isRefreshing());
    }

    @Test
    public void handlesChannelEvents() {
        MainActivity activity = openMain();
        Channel running = new Gson().fromJson("{\"id\":\"c7\",\"title\":\"跑步\",\"desc\":\"跑友打卡\",\"k_status\":64,\"is_stared\":true}", Channel.class);
        // The stored channel is starred, which its row then shows as 已关注 instead of 关注.
        ChannelManager.INSTANCE.updateChannel(running, false);

        EventBus.getDefault().post(new GroupChatEvent("notify_data"));
        assertEquals("跑步 | 跑友打卡 | 已关注", rowText(activity, "跑步"));

        EventBus.getDefault().post(new PindaoListEvent("pin_dao_refresh"));
        assertEquals(Arrays.asList("关注", "跑步 | 跑友打卡 | 已关注"), subscribedSection(activity));

        EventBus.getDefault().post(new PindaoListEvent("pin_dao_load"));
        assertTrue(refreshLayout(activity).isRefreshing());
        waitUntil(() -> !refreshLayout(activity).isRefreshing());
        assertEquals(Arrays.asList("关注", "跑步 | 跑友打卡 | 已关注", "骑行群 | 周末骑行约伴 | 加入", "茶友群 | 品茶聊天 | 加入"),
                subscribedSection(activity));

        SwipeRefreshLayout refresh = refreshLayout(activity);
        // ScrollEvent(false) must keep a pull from refreshing; ScrollEvent(true) must let the next
        // pull refresh.
        EventBus.getDefault().post(new ScrollEvent(false));
        pull(refresh);
        assertFalse(refresh.isRefreshing());
        EventBus.getDefault().post(new ScrollEvent(true));
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> !refresh.isRefreshing());
    }

    private static List<String> subscribedSection(MainActivity activity) {
        List<String> rows = rows(activity);
        // Without the 关注 header, indexOf gives -1 and subList throws.
        return rows.subList(rows.indexOf("关注"), rows.size());
    }

    private static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {10, 200, 300, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
    }
}
