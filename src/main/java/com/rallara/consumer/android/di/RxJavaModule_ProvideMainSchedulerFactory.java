/*
 * Supplies the main RxJava Scheduler to Dagger's object graph. The factory takes no inputs and
 * holds no state, so create hands out one shared instance. Each get() asks RxJavaModule.INSTANCE
 * for the scheduler.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class RxJavaModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {

    /**
     * Holder idiom: INSTANCE is created once, on first access to this class, with the JVM
     * guaranteeing thread-safe initialization.
     */
    public static final class InstanceHolder {
        private static final RxJavaModule_ProvideMainSchedulerFactory INSTANCE = new RxJavaModule_ProvideMainSchedulerFactory();

        public static RxJavaModule_ProvideMainSchedulerFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Every call returns the same shared instance.
     */
    public static RxJavaModule_ProvideMainSchedulerFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Callable without a factory. The result goes through Preconditions.checkNotNullFromProvides first.
     */
    public static Scheduler provideMainScheduler() {
        Scheduler scheduler = RxJavaModule.INSTANCE.provideMainScheduler();
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    @Override // javax.inject.Provider
    public Scheduler get() {
        return provideMainScheduler();
    }
}
