package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

import ibuger.qiezhuli.R;

/**
 * The application: holds the theme colour and the application context for the app's singletons.
 */
public class MainApplication extends Application {
    public static int themeColor;
    private static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything can call getContext, which returns null until then.
        instance = this;
        themeColor = getResources().getColor(R.color.theme_color);
    }

    public static Context getContext() {
        return instance;
    }
}
