package com.eltevio.dgc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the forum server at the server_address setting (start
 * the stand-in first; see the README), lets its loads finish and prints the rows on the screen.
 * Its name keeps it out of the test command; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> !AppTestSupport.refreshLayout(activity).isRefreshing());
        AppTestSupport.rows(activity).forEach(System.out::println);
    }
}
