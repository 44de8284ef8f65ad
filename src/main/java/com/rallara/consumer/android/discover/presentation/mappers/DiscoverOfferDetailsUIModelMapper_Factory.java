/*
 * Builds DiscoverOfferDetailsUIModelMapper objects for Dagger from ten inputs: a Context, six
 * other presentation objects from this package, a String-to-Boolean function, the AppSession and
 * the ConfigProvider. The ten providers are captured once in final fields. get() resolves every
 * one of them in a fixed order and passes the results by position through newInstance to the
 * constructor. Several inputs are types whose factories appear alongside this one, so a single
 * get() may fan out into further provider calls.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DiscoverOfferDetailsUIModelMapper_Factory implements Factory<DiscoverOfferDetailsUIModelMapper> {

    private final Provider<Context> contextProvider;

    /**
     * If this is bound through DiscoverOfferDetailsMarkerProvider_Factory, resolving it also
     * resolves a Context, an I/O dispatcher and a ConfigProvider.
     */
    private final Provider<DiscoverOfferDetailsMarkerProvider> markerProvider;

    /**
     * The redemption state mapper takes a DiscoverFreemiumMapper as well, so the details mapper
     * can receive that type twice: directly through discoverFreemiumMapperProvider, and inside
     * this mapper. With DiscoverFreemiumMapper_Factory as the binding, these are two separate
     * objects, because its get() builds a new one on each call.
     */
    private final Provider<DiscoverOfferRedemptionStateMapper> offerRedemptionStateMapperProvider;

    private final Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider;

    private final Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider;

    private final Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider;

    private final Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider;

    /**
     * A function from a String to a Boolean, passed to the mapper unchanged. The wildcard also
     * lets a function over any supertype of String, such as Function1<Object, Boolean>, be
     * supplied.
     */
    private final Provider<Function1<? super String, Boolean>> isYelpRatingEnabledProvider;

    private final Provider<AppSession> appSessionProvider;

    private final Provider<ConfigProvider> configProvider;

    public DiscoverOfferDetailsUIModelMapper_Factory(Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> markerProvider, Provider<DiscoverOfferRedemptionStateMapper> offerRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<Function1<? super String, Boolean>> isYelpRatingEnabledProvider, Provider<AppSession> appSessionProvider, Provider<ConfigProvider> configProvider) {
        this.contextProvider = contextProvider;
        this.markerProvider = markerProvider;
        this.offerRedemptionStateMapperProvider = offerRedemptionStateMapperProvider;
        this.discoverOffersTimerUiModelMapperProvider = discoverOffersTimerUiModelMapperProvider;
        this.discoverFreemiumMapperProvider = discoverFreemiumMapperProvider;
        this.discoverPwGCMapperProvider = discoverPwGCMapperProvider;
        this.discoverPostClaimNotificationUiModelMapperProvider = discoverPostClaimNotificationUiModelMapperProvider;
        this.isYelpRatingEnabledProvider = isYelpRatingEnabledProvider;
        this.appSessionProvider = appSessionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the ten providers, and none is read until get(). A null provider therefore
     * surfaces as a NullPointerException at the first get() rather than here.
     */
    public static DiscoverOfferDetailsUIModelMapper_Factory create(Provider<Context> contextProvider, Provider<DiscoverOfferDetailsMarkerProvider> markerProvider, Provider<DiscoverOfferRedemptionStateMapper> offerRedemptionStateMapperProvider, Provider<DiscoverOffersTimerUiModelMapper> discoverOffersTimerUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverPwGCMapper> discoverPwGCMapperProvider, Provider<DiscoverPostClaimNotificationUiModelMapper> discoverPostClaimNotificationUiModelMapperProvider, Provider<Function1<? super String, Boolean>> isYelpRatingEnabledProvider, Provider<AppSession> appSessionProvider, Provider<ConfigProvider> configProvider) {
        return new DiscoverOfferDetailsUIModelMapper_Factory(contextProvider, markerProvider, offerRedemptionStateMapperProvider, discoverOffersTimerUiModelMapperProvider, discoverFreemiumMapperProvider, discoverPwGCMapperProvider, discoverPostClaimNotificationUiModelMapperProvider, isYelpRatingEnabledProvider, appSessionProvider, configProvider);
    }

    /**
     * Builds the mapper from values already in hand, bypassing the providers. Each of the ten
     * parameters has a distinct type, so a reordering that misplaces an argument fails to compile.
     */
    public static DiscoverOfferDetailsUIModelMapper newInstance(Context context,
                                                                DiscoverOfferDetailsMarkerProvider markerProvider,
                                                                DiscoverOfferRedemptionStateMapper offerRedemptionStateMapper,
                                                                DiscoverOffersTimerUiModelMapper discoverOffersTimerUiModelMapper,
                                                                DiscoverFreemiumMapper discoverFreemiumMapper,
                                                                DiscoverPwGCMapper discoverPwGCMapper,
                                                                DiscoverPostClaimNotificationUiModelMapper discoverPostClaimNotificationUiModelMapper,
                                                                Function1<? super String, Boolean> isYelpRatingEnabled, AppSession appSession, ConfigProvider configProvider) {
        return new DiscoverOfferDetailsUIModelMapper(context, markerProvider, offerRedemptionStateMapper, discoverOffersTimerUiModelMapper, discoverFreemiumMapper, discoverPwGCMapper, discoverPostClaimNotificationUiModelMapper, isYelpRatingEnabled, appSession, configProvider);
    }

    @Override
    public DiscoverOfferDetailsUIModelMapper get() {
        // Providers are read in constructor order, context first and configProvider last. Every
        // call takes fresh values from them and returns a new mapper, so nothing is shared between
        // calls unless a provider itself returns the same object.
        return newInstance(contextProvider.get(), markerProvider.get(),
                offerRedemptionStateMapperProvider.get(), discoverOffersTimerUiModelMapperProvider.get(), discoverFreemiumMapperProvider.get(), discoverPwGCMapperProvider.get(), discoverPostClaimNotificationUiModelMapperProvider.get(), isYelpRatingEnabledProvider.get(), appSessionProvider.get(), configProvider.get());
    }
}
