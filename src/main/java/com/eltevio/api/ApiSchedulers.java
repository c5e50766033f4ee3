package com.eltevio.api;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Schedulers for requests: the work runs on an io thread and its results reach the Android main
 * thread through a Handler, an error only after the items before it.
 */
public class ApiSchedulers {
    public static <T> Observable.Transformer<T, T> mainThread() {
        Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        // With delayError true, an error waits until the items before it are delivered instead of
        // cutting them off.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(main, true);
    }
}
