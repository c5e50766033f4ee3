package com.eltevio.dgc;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ibuger.qiezhuli.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the forum server at the server_address setting (start
 * the stand-in first; see the README), lets its loads finish and prints the rows on the screen.
 * Its name keeps it out of the test command; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
        for (int i = 0; i < 100 && refresh.isRefreshing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.ry_channel);
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(rows.getChildAt(i), row);
            System.out.println(row);
        }
    }

    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(into.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
