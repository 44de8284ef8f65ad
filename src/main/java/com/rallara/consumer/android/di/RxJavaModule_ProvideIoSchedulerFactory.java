/*
 * Supplies the I/O RxJava Scheduler to Dagger's object graph. The factory has no inputs and no
 * state, so one shared instance is handed out by create. Each get() asks RxJavaModule.INSTANCE for
 * the scheduler.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class RxJavaModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on first access to this class, and does so
     * safely across threads.
     */
    public static final class InstanceHolder {
        private static final RxJavaModule_ProvideIoSchedulerFactory INSTANCE = new RxJavaModule_ProvideIoSchedulerFactory();

        public static RxJavaModule_ProvideIoSchedulerFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static RxJavaModule_ProvideIoSchedulerFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Callable directly. The module's scheduler passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Scheduler provideIoScheduler() {
        Scheduler scheduler = RxJavaModule.INSTANCE.provideIoScheduler();
        // A null scheduler from the module raises a NullPointerException here.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    @Override // javax.inject.Provider
    public Scheduler get() {
        return provideIoScheduler();
    }
}
