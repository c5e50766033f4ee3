package com.eltevio.dgc;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.cache.HttpCacheManager;
import com.eltevio.dgc.mvp.ChannelManager;
import com.eltevio.dgc.util.session.SessionManager;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ibuger.qiezhuli.R;
import server.ForumServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh forum server stand-in on the server_address port, with the
 * process-wide session, subscriptions and cache emptied as at a new start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static final Path DATA = Paths.get("stubs/server/forum-data.txt");

    protected ForumServer server;
    private HttpServer replacement;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        clearField(SessionManager.getInstance(), "user");
        ((Map<?, ?>) field(SessionManager.getInstance(), "unreadCounts").get(SessionManager.getInstance())).clear();
        clearField(ChannelManager.INSTANCE, "channels");
        Object cache = field(HttpCacheManager.INSTANCE, "cache").get(HttpCacheManager.INSTANCE);
        cache.getClass().getMethod("evictAll").invoke(cache);
        server = new ForumServer(port(), DATA);
        server.start();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
        if (replacement != null) {
            replacement.stop(0);
        }
    }

    /** Stops the forum server and answers on its port with the handler instead, until the test ends. */
    protected void serveInstead(HttpHandler handler) throws IOException {
        server.stop();
        server = null;
        replacement = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        replacement.createContext("/", handler);
        replacement.start();
    }

    protected static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_address)).getPort();
    }

    /** Clears the field, as a new process would find it. */
    protected static void clearField(Object owner, String name) throws Exception {
        field(owner, name).set(owner, null);
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected <A extends Activity> A launch(ActivityController<A> controller) {
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Opens the app and waits until its loads have finished. */
    protected MainActivity openMain() {
        MainActivity activity = launch(Robolectric.buildActivity(MainActivity.class));
        waitUntil(() -> !refreshLayout(activity).isRefreshing());
        return activity;
    }

    protected static SwipeRefreshLayout refreshLayout(Activity activity) {
        return (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
    }

    /** Runs the main looper until the condition holds, while requests go on in the background. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The screen's rows, each as the texts that it shows, joined by " | ". */
    protected static List<String> rows(Activity activity) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.ry_channel);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        }
        return rows;
    }

    /** The row whose first text is the title. */
    protected static View row(Activity activity, String title) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.ry_channel);
        for (int i = 0; i < list.getChildCount(); i++) {
            String texts = texts(list.getChildAt(i), new StringBuilder()).toString();
            if (texts.equals(title) || texts.startsWith(title + " | ")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(activity));
    }

    protected static String rowText(Activity activity, String title) {
        return texts(row(activity, title), new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(into.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
