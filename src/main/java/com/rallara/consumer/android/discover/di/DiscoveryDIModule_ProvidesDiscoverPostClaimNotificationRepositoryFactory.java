/*
 * Supplies a DiscoverPostClaimNotificationRepository by passing a DiscoverPostClaimWorkScheduler
 * to DiscoveryDIModule.providesDiscoverPostClaimNotificationRepository. get resolves the scheduler
 * from its stored Provider and calls the static method, which runs the module and rejects a null
 * result. In Dagger, Factory extends Provider, so the scheduler factory in this package is one
 * Provider that could fill this slot. No repository is cached here, so each get builds its request
 * again.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler;
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory implements Factory<DiscoverPostClaimNotificationRepository> {
    /**
     * Resolved once per get call, never in the constructor. The scheduler it yields is the module
     * method's sole input.
     */
    private final Provider<DiscoverPostClaimWorkScheduler> discoverPostClaimWorkSchedulerProvider;
    private final DiscoveryDIModule module;

    /**
     * Stores the module and the scheduler provider as given. No null check or resolution happens
     * here, so a bad provider only shows up when get runs.
     */
    public DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory(DiscoveryDIModule module, Provider<DiscoverPostClaimWorkScheduler> discoverPostClaimWorkSchedulerProvider) {
        this.module = module;
        this.discoverPostClaimWorkSchedulerProvider = discoverPostClaimWorkSchedulerProvider;
    }

    public static DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory create(DiscoveryDIModule module, Provider<DiscoverPostClaimWorkScheduler> discoverPostClaimWorkSchedulerProvider) {
        return new DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory(module, discoverPostClaimWorkSchedulerProvider);
    }

    /**
     * Static path for callers that already hold a scheduler. The repository from the module passes
     * through Preconditions.checkNotNullFromProvides and is returned as is.
     */
    public static DiscoverPostClaimNotificationRepository providesDiscoverPostClaimNotificationRepository(DiscoveryDIModule instance, DiscoverPostClaimWorkScheduler discoverPostClaimWorkScheduler) {
        DiscoverPostClaimNotificationRepository repository = instance.providesDiscoverPostClaimNotificationRepository(discoverPostClaimWorkScheduler);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * The scheduler is resolved before the module is invoked. A failure while obtaining it stops
     * the call before any repository exists.
     */
    @Override
    public DiscoverPostClaimNotificationRepository get() {
        return providesDiscoverPostClaimNotificationRepository(this.module, this.discoverPostClaimWorkSchedulerProvider.get());
    }
}
