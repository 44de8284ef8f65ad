package com.rallara.consumer.android.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the legacy screens hand their Rx work to: results on the main thread, work on
 * the io pool.
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    /** Where results that touch views are delivered. */
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler backgroundScheduler() {
        return Schedulers.io();
    }
}
