/*
 * Supplies a DiscoverOfferDetailsUIModelMapper by delegating to DiscoverVMModule. The constructor,
 * or the equivalent static create, stores the module and nine providers. Each get() pulls one
 * value from every provider and passes them, with the module, to the static
 * provideDiscoverOfferDetailsUIModelMapper, which calls the module's method and null-checks its
 * result. Nothing is cached here, so each get() makes a fresh module call, and any reuse of
 * objects comes from the module or from what the providers return.
 */
package com.rallara.consumer.android.discover.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersTimerUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPostClaimNotificationUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPwGCMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverVMModule_ProvideDiscoverOfferDetailsUIModelMapperFactory implements Factory<DiscoverOfferDetailsUIModelMapper> {
    private final Provider<AppSession> appSessionProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider;
    private final Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider;
    private final Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider;
    private final Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider;
    private final Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider;
    private final Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider;
    /**
     * Module instance whose non-static provideDiscoverOfferDetailsUIModelMapper actually builds
     * the mapper; it is fixed at construction and shared by every get() on this factory.
     */
    private final DiscoverVMModule module;

    /**
     * Parameters arrive in a different order from the field declarations, and the assignments
     * match them by name. Every provider has a distinct type argument, so passing one in the wrong
     * position fails to compile rather than silently mixing dependencies.
     */
    public DiscoverVMModule_ProvideDiscoverOfferDetailsUIModelMapperFactory(DiscoverVMModule module, Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider, Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.discoverOfferDetailsMarkerProvider = discoverOfferDetailsMarkerProvider;
        this.discoverOfferRedemptionStateMapperProvider = discoverOfferRedemptionStateMapperProvider;
        this.discoverOffersTimerUiModelMapperProvider = discoverOffersTimerUiModelMapperProvider;
        this.discoverFreemiumMapperProvider = discoverFreemiumMapperProvider;
        this.discoverPostClaimNotificationUiModelMapperProvider = discoverPostClaimNotificationUiModelMapperProvider;
        this.discoverPwGCMapperProvider = discoverPwGCMapperProvider;
        this.configProvider = configProvider;
        this.appSessionProvider = appSessionProvider;
    }

    /**
     * Static counterpart of the constructor, with the same parameter order, so the wiring code can
     * obtain a factory without calling new.
     */
    public static DiscoverVMModule_ProvideDiscoverOfferDetailsUIModelMapperFactory create(DiscoverVMModule module, Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider, Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
        return new DiscoverVMModule_ProvideDiscoverOfferDetailsUIModelMapperFactory(module, contextProvider, discoverOfferDetailsMarkerProvider, discoverOfferRedemptionStateMapperProvider, discoverOffersTimerUiModelMapperProvider, discoverFreemiumMapperProvider, discoverPostClaimNotificationUiModelMapperProvider, discoverPwGCMapperProvider, configProvider, appSessionProvider);
    }

    /**
     * Static so a caller that already holds resolved dependencies can build the mapper directly
     * without providers. The arguments are forwarded to the module in the same order they arrive
     * here.
     */
    public static DiscoverOfferDetailsUIModelMapper provideDiscoverOfferDetailsUIModelMapper(DiscoverVMModule module, Context context, DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider, DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper, DiscoverOffersTimerUiModelMapper discoverOffersTimerUiModelMapper, DiscoverFreemiumMapper discoverFreemiumMapper, DiscoverPostClaimNotificationUiModelMapper discoverPostClaimNotificationUiModelMapper, DiscoverPwGCMapper discoverPwGCMapper, ConfigProvider configProvider, AppSession appSession) {
        DiscoverOfferDetailsUIModelMapper uiModelMapper = module.provideDiscoverOfferDetailsUIModelMapper(context, discoverOfferDetailsMarkerProvider, discoverOfferRedemptionStateMapper, discoverOffersTimerUiModelMapper, discoverFreemiumMapper, discoverPostClaimNotificationUiModelMapper, discoverPwGCMapper, configProvider, appSession);
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is
        // returned. Keep this call between building and returning so every path through this
        // factory goes through it.
        Preconditions.checkNotNullFromProvides(uiModelMapper);
        // A null from the module never reaches this return, because checkNotNullFromProvides
        // throws NullPointerException first.
        return uiModelMapper;
    }

    @Override // javax.inject.Provider
    public DiscoverOfferDetailsUIModelMapper get() {
        // Java evaluates arguments left to right, so the providers are called in this order:
        // context, marker provider, redemption-state mapper, timer mapper, freemium mapper,
        // post-claim notification mapper, PwGC mapper, config, session. An exception from any of
        // them stops the chain before the module is called.
        return provideDiscoverOfferDetailsUIModelMapper(this.module, this.contextProvider.get(), this.discoverOfferDetailsMarkerProvider.get(), this.discoverOfferRedemptionStateMapperProvider.get(), this.discoverOffersTimerUiModelMapperProvider.get(), this.discoverFreemiumMapperProvider.get(), this.discoverPostClaimNotificationUiModelMapperProvider.get(), this.discoverPwGCMapperProvider.get(), this.configProvider.get(), this.appSessionProvider.get());
    }
}
