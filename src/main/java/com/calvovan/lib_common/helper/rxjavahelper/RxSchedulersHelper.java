/*
 * Supplies the transformer that makes upstream work run on the io pool and delivers results on the
 * Android main thread.
 */
package com.calvovan.lib_common.helper.rxjavahelper;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Work on the io threads, results on the Android main thread.
 */
public class RxSchedulersHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Wraps the main Handler's post as an Executor, so each emission is posted to the main looper.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    /**
     * Meant for compose(). subscribeOn picks the io threads, and observeOn moves each item to the
     * main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
