/*
 * Produces a DiscoverOffersUiModelMapper through DiscoverVMModule. The factory keeps the module
 * plus nine dependency providers. get() resolves each provider once per call and forwards the
 * values to the static providesDiscoverOffersUiModelMapper, which invokes the module's method and
 * rejects a null result before returning it. No result is stored, so repeated get() calls repeat
 * the module call and the provider lookups.
 */
package com.rallara.consumer.android.discover.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverImageProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory implements Factory<DiscoverOffersUiModelMapper> {
    private final Provider<DiscoverAtSiteOffersRedemptionUiModelMapper> discoverAtSiteOffersRedemptionUiModelMapperProvider;
    private final Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider;
    private final Provider<DiscoverVerticalFiltersUiMapper> discoverVerticalFiltersUiMapperProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DiscoverImageProvider> discoverImageProvider;
    private final Provider<DiscoverMarkerProvider> discoverMarkerProvider;
    /**
     * Holds DiscoverOfferDetailsMarkerProvider, which is separate from discoverMarkerProvider and
     * its DiscoverMarkerProvider. The two feed different module parameters: the marker provider
     * goes second and this one goes sixth.
     */
    private final Provider<DiscoverOfferDetailsMarkerProvider> offerDetailsMarkerProvider;
    /**
     * Holds DiscoverOffersRedemptionUiModelMapper. The at-site variant in
     * discoverAtSiteOffersRedemptionUiModelMapperProvider is a distinct type and goes to a
     * different module parameter.
     */
    private final Provider<DiscoverOffersRedemptionUiModelMapper> offersRedemptionUiModelMapperProvider;
    /**
     * Module whose providesDiscoverOffersUiModelMapper does the construction; it is set once and
     * reused by every get().
     */
    private final DiscoverVMModule module;

    /**
     * The parameter order here, not the field order, is what create and callers must follow. The
     * two marker providers and the two redemption mappers have different type arguments, so
     * swapping them is a compile error.
     */
    public DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory(DiscoverVMModule module, Provider<Context> contextProvider, Provider<DiscoverMarkerProvider> discoverMarkerProvider, Provider<DiscoverImageProvider> discoverImageProvider, Provider<DiscoverOffersRedemptionUiModelMapper> offersRedemptionUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverOfferDetailsMarkerProvider> offerDetailsMarkerProvider, Provider<DiscoverAtSiteOffersRedemptionUiModelMapper> discoverAtSiteOffersRedemptionUiModelMapperProvider, Provider<DiscoverVerticalFiltersUiMapper> discoverVerticalFiltersUiMapperProvider, Provider<ConfigProvider> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.discoverMarkerProvider = discoverMarkerProvider;
        this.discoverImageProvider = discoverImageProvider;
        this.offersRedemptionUiModelMapperProvider = offersRedemptionUiModelMapperProvider;
        this.discoverFreemiumMapperProvider = discoverFreemiumMapperProvider;
        this.offerDetailsMarkerProvider = offerDetailsMarkerProvider;
        this.discoverAtSiteOffersRedemptionUiModelMapperProvider = discoverAtSiteOffersRedemptionUiModelMapperProvider;
        this.discoverVerticalFiltersUiMapperProvider = discoverVerticalFiltersUiMapperProvider;
        this.configProvider = configProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor, which it simply calls.
     */
    public static DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory create(DiscoverVMModule module, Provider<Context> contextProvider, Provider<DiscoverMarkerProvider> discoverMarkerProvider, Provider<DiscoverImageProvider> discoverImageProvider, Provider<DiscoverOffersRedemptionUiModelMapper> offersRedemptionUiModelMapperProvider, Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider, Provider<DiscoverOfferDetailsMarkerProvider> offerDetailsMarkerProvider, Provider<DiscoverAtSiteOffersRedemptionUiModelMapper> discoverAtSiteOffersRedemptionUiModelMapperProvider, Provider<DiscoverVerticalFiltersUiMapper> discoverVerticalFiltersUiMapperProvider, Provider<ConfigProvider> configProvider) {
        return new DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory(module, contextProvider, discoverMarkerProvider, discoverImageProvider, offersRedemptionUiModelMapperProvider, discoverFreemiumMapperProvider, offerDetailsMarkerProvider, discoverAtSiteOffersRedemptionUiModelMapperProvider, discoverVerticalFiltersUiMapperProvider, configProvider);
    }

    /**
     * Public static entry point taking already-resolved values, so it can be called directly when
     * no providers are at hand. Plain values replace providers, and after the module the order
     * matches the constructor.
     */
    public static DiscoverOffersUiModelMapper providesDiscoverOffersUiModelMapper(DiscoverVMModule module, Context context, DiscoverMarkerProvider discoverMarkerProvider, DiscoverImageProvider discoverImageProvider, DiscoverOffersRedemptionUiModelMapper discoverOffersRedemptionUiModelMapper, DiscoverFreemiumMapper discoverFreemiumMapper, DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider, DiscoverAtSiteOffersRedemptionUiModelMapper discoverAtSiteOffersRedemptionUiModelMapper, DiscoverVerticalFiltersUiMapper discoverVerticalFiltersUiMapper, ConfigProvider configProvider) {
        DiscoverOffersUiModelMapper uiModelMapper = module.providesDiscoverOffersUiModelMapper(context, discoverMarkerProvider, discoverImageProvider, discoverOffersRedemptionUiModelMapper, discoverFreemiumMapper, discoverOfferDetailsMarkerProvider, discoverAtSiteOffersRedemptionUiModelMapper, discoverVerticalFiltersUiMapper, configProvider);
        // The mapper passes through Preconditions.checkNotNullFromProvides before it is handed
        // back. Keep this step ahead of the return.
        Preconditions.checkNotNullFromProvides(uiModelMapper);
        // A null from the module never gets here, because checkNotNullFromProvides throws
        // NullPointerException first.
        return uiModelMapper;
    }

    @Override // javax.inject.Provider
    public DiscoverOffersUiModelMapper get() {
        // Arguments are evaluated left to right, so each provider's get() runs in the listed
        // order, from contextProvider through configProvider. If one throws, later providers are
        // not asked and the module method is never called.
        return providesDiscoverOffersUiModelMapper(this.module, this.contextProvider.get(), this.discoverMarkerProvider.get(), this.discoverImageProvider.get(), this.offersRedemptionUiModelMapperProvider.get(), this.discoverFreemiumMapperProvider.get(), this.offerDetailsMarkerProvider.get(), this.discoverAtSiteOffersRedemptionUiModelMapperProvider.get(), this.discoverVerticalFiltersUiMapperProvider.get(), this.configProvider.get());
    }
}
