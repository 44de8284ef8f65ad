/*
 * Supplies a DiscoverPostClaimWorkScheduler by passing a Context to
 * DiscoveryDIModule.providesDiscoverPostClaimWorkScheduler. get resolves the Context from its
 * stored Provider, then calls the static method, which runs the module and rejects a null
 * scheduler. Nothing is cached, so each get resolves the Context again and asks the module for a
 * scheduler again.
 */
package com.rallara.consumer.android.discover.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory implements Factory<DiscoverPostClaimWorkScheduler> {
    /**
     * Holds the Provider of the Android Context, not a Context itself. No Context is kept in this
     * object between calls.
     */
    private final Provider<Context> contextProvider;
    private final DiscoveryDIModule module;

    public DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory(DiscoveryDIModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory create(DiscoveryDIModule module, Provider<Context> contextProvider) {
        return new DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory(module, contextProvider);
    }

    /**
     * Static path taking a resolved Context. The module's scheduler passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DiscoverPostClaimWorkScheduler providesDiscoverPostClaimWorkScheduler(DiscoveryDIModule instance, Context context) {
        DiscoverPostClaimWorkScheduler scheduler = instance.providesDiscoverPostClaimWorkScheduler(context);
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    /**
     * Resolves the Context first and then calls the module through the static method. Each call is
     * independent of earlier calls.
     */
    @Override
    public DiscoverPostClaimWorkScheduler get() {
        return providesDiscoverPostClaimWorkScheduler(this.module, this.contextProvider.get());
    }
}
