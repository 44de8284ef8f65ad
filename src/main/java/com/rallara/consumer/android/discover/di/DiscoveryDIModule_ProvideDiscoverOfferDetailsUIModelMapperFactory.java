/*
 * Builds a DiscoverOfferDetailsUIModelMapper by passing nine dependencies to
 * DiscoveryDIModule.provideDiscoverOfferDetailsUIModelMapper. The constructor and create only
 * store one Provider per dependency plus the module instance. Each get call resolves all nine
 * providers and hands the values to the static provideDiscoverOfferDetailsUIModelMapper, which
 * calls the module and rejects a null result. Nothing is cached here, so every get resolves the
 * providers again and calls the module again. Whether callers share one mapper depends only on
 * what those providers and the module return.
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

public final class DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory implements Factory<DiscoverOfferDetailsUIModelMapper> {
    /**
     * Fields are declared in alphabetical order, which is not the constructor's parameter order.
     * Only the assignments in the constructor decide which argument ends up in which field, so a
     * reordered parameter list must be matched there.
     */
    private final Provider<AppSession> appSessionProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider;
    private final Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider;
    private final Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider;
    private final Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider;
    private final Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider;
    private final Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider;
    /**
     * The module instance whose provide method does the real construction; this factory never
     * builds a mapper itself and only forwards resolved values to it.
     */
    private final DiscoveryDIModule module;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved at
     * construction time. The parameter order, with context first and appSession last, is the same
     * order that create and get use.
     */
    public DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory(DiscoveryDIModule module, Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider, Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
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
     * Adds no checks of its own: it forwards its ten arguments unchanged and in the same order to
     * the constructor. The result behaves exactly like a factory built with new.
     */
    public static DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory create(DiscoveryDIModule module, Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> discoverOfferDetailsMarkerProvider, Provider<DiscoverOfferRedemptionStateMapper> discoverOfferRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
        return new DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory(module, contextProvider, discoverOfferDetailsMarkerProvider, discoverOfferRedemptionStateMapperProvider, discoverOffersTimerUiModelMapperProvider, discoverFreemiumMapperProvider, discoverPostClaimNotificationUiModelMapperProvider, discoverPwGCMapperProvider, configProvider, appSessionProvider);
    }

    /**
     * The nine values are passed to the module method in its declared parameter order. get uses
     * this path with freshly resolved values, and callers that already hold the dependencies can
     * use it too.
     */
    public static DiscoverOfferDetailsUIModelMapper provideDiscoverOfferDetailsUIModelMapper(DiscoveryDIModule instance, Context context, DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider, DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper, DiscoverOffersTimerUiModelMapper discoverOffersTimerUiModelMapper, DiscoverFreemiumMapper discoverFreemiumMapper, DiscoverPostClaimNotificationUiModelMapper discoverPostClaimNotificationUiModelMapper, DiscoverPwGCMapper discoverPwGCMapper, ConfigProvider configProvider, AppSession appSession) {
        DiscoverOfferDetailsUIModelMapper uiModelMapper = instance.provideDiscoverOfferDetailsUIModelMapper(context, discoverOfferDetailsMarkerProvider, discoverOfferRedemptionStateMapper, discoverOffersTimerUiModelMapper, discoverFreemiumMapper, discoverPostClaimNotificationUiModelMapper, discoverPwGCMapper, configProvider, appSession);
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is
        // returned. Callers receive the same reference the module produced.
        Preconditions.checkNotNullFromProvides(uiModelMapper);
        return uiModelMapper;
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved from contextProvider
     * through appSessionProvider before the module runs. If any provider throws, the module method
     * is never reached. Two calls to get mean two module calls, because this class keeps no copy
     * of the result.
     */
    @Override
    public DiscoverOfferDetailsUIModelMapper get() {
        return provideDiscoverOfferDetailsUIModelMapper(this.module, this.contextProvider.get(), this.discoverOfferDetailsMarkerProvider.get(), this.discoverOfferRedemptionStateMapperProvider.get(), this.discoverOffersTimerUiModelMapperProvider.get(), this.discoverFreemiumMapperProvider.get(), this.discoverPostClaimNotificationUiModelMapperProvider.get(), this.discoverPwGCMapperProvider.get(), this.configProvider.get(), this.appSessionProvider.get());
    }
}
