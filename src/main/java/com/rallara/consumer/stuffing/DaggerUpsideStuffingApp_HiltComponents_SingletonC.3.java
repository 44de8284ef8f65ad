package com.rallara.consumer.stuffing;

import am.ValueSupplier;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.google.common.collect.ImmutableSet;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker;
import com.rallara.consumer.android.account.promocode.di.PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
import com.rallara.consumer.android.account.promocodes.di.PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory;
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;
import com.rallara.consumer.android.common.AppMonitorInterface;
import com.rallara.consumer.android.config.SharedPreferencesProvider;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGasTypesListFactory;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTrackerImpl;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.di.PayFtuxModule_ProvidesPayFtuxAnalyticsFactory;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepository;
import com.rallara.consumer.android.pay.giftcard.enteramount.di.PayEnterAmountModule_ProvideUiMapperFactory;
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;
import com.rallara.consumer.android.pay.giftcard.explainer.di.PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory;
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.di.PatpModule_ProvidesPatpAnalyticsFactory;
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;
import com.rallara.consumer.android.profile.privacy.data.di.PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;
import com.rallara.consumer.android.wallet.di.WalletModule_ProvidesWalletAnalyticsFactory;
import com.rallara.stuffing.bindings.AppModuleHolder;

import em0.CameraAction;

import hm0.GetStaticMapInfoUseCase;

import ml0.AnalyticEvent;

import bm0.ActivityRetainedComponentBuilder;
import bm0.ServiceComponentBuilder;

import java.util.List;
import java.util.Set;

/**
 * Holds the application-wide singleton component: one instance of SingletonCImpl serves the whole
 * process, and the nested activity-retained and service components reach its bindings through it.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    /**
     * Keeps the three modules passed in at construction and one provider field per binding. Helper
     * methods below build unscoped objects from those providers on each call.
     */
    public static final class SingletonCImpl extends UpsideStuffingApp_HiltComponents.SingletonC {
        private final CameraAction applicationContextModule;

        private final DiscoveryAppModule discoveryAppModule;

        private final AppModuleHolder dynamicAppModule;

        /**
         * A self-reference handed to the nested builders, so that every child component built from
         * this one points back to the same instance.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The provider fields are not final because initialize(), not the constructor body,
         * assigns them. Java only allows a final field to be assigned directly in the constructor
         * or an initializer. Until initialize() returns, each of these fields is null.
         */
        private GetStaticMapInfoUseCase<AnalyticUtils> providesAnalyticUtilsProvider;

        private GetStaticMapInfoUseCase<ValueSupplier<String>> providesUserUuidSupplierProvider;

        private GetStaticMapInfoUseCase<BaseSharedPreferencesProvider> providesBaseSharedPreferencesProvider;

        private GetStaticMapInfoUseCase<UserInformationLocalDataSource> providesUserInformationLocalDataSourceProvider;

        private GetStaticMapInfoUseCase<PrefsManager> providePrefsManagerProvider;

        private GetStaticMapInfoUseCase<SharedPreferencesProvider> provideSharedPreferencesProvider;

        private GetStaticMapInfoUseCase<GlobalAnalyticTracker> providesGlobalAnalyticTrackerProvider;

        private GetStaticMapInfoUseCase<DwollaPrefs> providesDwollaPrefsProvider;

        private GetStaticMapInfoUseCase<UserStreaksLocalDataSource> providesUserStreaksLocalDataSourceProvider;

        private GetStaticMapInfoUseCase<UserStreaksRemoteDataSource> providesUserStreaksRemoteDataSourceProvider;

        private GetStaticMapInfoUseCase<UserStreaksApiClient> providesUserStreaksApiClientProvider;

        private GetStaticMapInfoUseCase<UnabandonOfferDataSource> providesUnabandonOfferRemoteDataSourceProvider;

        private GetStaticMapInfoUseCase<AppsFlyerTrackerV2> providesAppsFlyerTrackerProvider;

        private GetStaticMapInfoUseCase<SiteLocalDataSource> providesSiteLocalDataSourceProvider;

        private GetStaticMapInfoUseCase<SiteRepository> providesSiteRepositoryProvider;

        private GetStaticMapInfoUseCase<SiteHelper> providesSiteHelperProvider;

        private GetStaticMapInfoUseCase<AppResourcesProvider> provideAppResourcesProvider;

        private GetStaticMapInfoUseCase<UserLocationDataSource> providesUserLocationDataSourceProvider;

        private GetStaticMapInfoUseCase<UserLocationProvider> providesUserLocationProvider;

        private GetStaticMapInfoUseCase<AnalyticEvent> providesEarnMoreClientSupplierProvider;

        private GetStaticMapInfoUseCase<CcpaDataSource> providesCcpaDataSourceProvider;

        private GetStaticMapInfoUseCase<CcpaSupportRepository> providesCcpaSupportRepositoryProvider;

        private GetStaticMapInfoUseCase<UserInformationRepository> providesUserInformationRepositoryProvider;

        private GetStaticMapInfoUseCase<CashOutApiClient> providesCashOutApiClientProvider;

        private GetStaticMapInfoUseCase<CashOutRepository> providesCashOutRepositoryProvider;

        private GetStaticMapInfoUseCase<YourGiftCardRepository> providesYourGiftCardRepositoryProvider;

        private GetStaticMapInfoUseCase<DiscoverOfferExpiryRepository> providesDiscoverOfferExpiryRepositoryProvider;

        private GetStaticMapInfoUseCase<IOneLinkHandler> provideOneLinkHandlerProvider;

        private GetStaticMapInfoUseCase<AppMonitorInterface> providesAppMonitorInterfaceProvider;

        private GetStaticMapInfoUseCase<AppMonitor> providesAppMonitorProvider;

        private GetStaticMapInfoUseCase<ScreenshotProtector> provideScreenshotProtectorProvider;

        /**
         * Private, so instances come only from within this class.
         */
        private SingletonCImpl(CameraAction applicationContextModuleParam,
                DiscoveryAppModule discoveryAppModuleParam, AppModuleHolder dynamicAppModuleParam) {

            // The module fields are stored before initialize() runs, so anything initialize()
            // reads from them is already set.
            this.dynamicAppModule = dynamicAppModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.discoveryAppModule = discoveryAppModuleParam;
            // Must stay the last step. Every helper and accessor below reads provider fields that
            // are only assigned here.
            initialize(applicationContextModuleParam, discoveryAppModuleParam, dynamicAppModuleParam);
        }

        /**
         * Reads the context from applicationContextModule and calls the factory again on every
         * call. Nothing in this method caches the resulting list, so each caller gets whatever the
         * factory returns on that call.
         */
        private List<String> namedListOfString() {
            Context context = applicationContextModule.context;
            // Runs on the context before it is handed to the factory. The order of these two calls
            // is kept.
            s0_2.c(context);
            return ApplicationModule_ProvidesGasTypesListFactory.providesGasTypesList(context);
        }

        /**
         * Builds a new tracker on every call. Each tracker wraps the object that the global
         * analytic tracker provider returns at that moment, so trackers built at different times
         * share that object only if the provider returns the same one.
         */
        private OfferDetailsAnalyticsTrackerImpl offerDetailsAnalyticsTrackerImpl() {
            return new OfferDetailsAnalyticsTrackerImpl(providesGlobalAnalyticTrackerProvider.get());
        }

        /**
         * Like the other tracker helpers below, this one is unscoped and calls the module factory
         * with the current global analytic tracker each time.
         */
        private PatpAnalyticsTracker patpAnalyticsTracker() {
            return PatpModule_ProvidesPatpAnalyticsFactory.providesPatpAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PayExplainerAnalyticsTracker payExplainerAnalyticsTracker() {
            return PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory.providesPayWithAppExplainerAnalyticsTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        private PayFtuxAnalyticsTracker payFtuxAnalyticsTracker() {
            return PayFtuxModule_ProvidesPayFtuxAnalyticsFactory.providesPayFtuxAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PrivacyDataInfoAnalyticsTracker privacyDataInfoAnalyticsTracker() {
            return PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory.providesPrivacyDataInfoAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PromoCodeAnalyticTracker promoCodeAnalyticTracker() {
            return PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory.providesPromoCodeAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        private PromoCodeAndGasAnalyticTracker promoCodeAndGasAnalyticTracker() {
            return PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory.providesPromoCodeAndGasAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        /**
         * Depends on provideAppResourcesProvider, not the global tracker, so it needs that field
         * to be set by initialize().
         */
        private PwGCEnterAmountUIModelMapper pwGCEnterAmountUIModelMapper() {
            return PayEnterAmountModule_ProvideUiMapperFactory.provideUiMapper(provideAppResourcesProvider.get());
        }

        private WalletAnalyticsTracker walletAnalyticsTracker() {
            return WalletModule_ProvidesWalletAnalyticsFactory.providesWalletAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        // Static accessors through which the nested components reach this component's bindings.

        public static GetStaticMapInfoUseCase provideOneLinkHandlerProviderOf(SingletonCImpl impl) {
            // These accessors return the raw GetStaticMapInfoUseCase type. The caller's assignment
            // decides the element type, and no check happens here, so a mismatched assignment only
            // fails later, at the use site. Each one hands back the field as it stands, which is
            // null if it is read before initialize() has assigned it.
            return impl.provideOneLinkHandlerProvider;
        }

        public static GetStaticMapInfoUseCase providesSiteHelperProviderOf(SingletonCImpl impl) {
            return impl.providesSiteHelperProvider;
        }

        public static GetStaticMapInfoUseCase providePrefsManagerProviderOf(SingletonCImpl impl) {
            return impl.providePrefsManagerProvider;
        }

        public static GetStaticMapInfoUseCase providesSiteLocalDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesSiteLocalDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase provideScreenshotProtectorProviderOf(SingletonCImpl impl) {
            return impl.provideScreenshotProtectorProvider;
        }

        public static GetStaticMapInfoUseCase providesSiteRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesSiteRepositoryProvider;
        }

        public static GetStaticMapInfoUseCase provideSharedPreferencesProviderOf(SingletonCImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        public static GetStaticMapInfoUseCase providesUnabandonOfferRemoteDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUnabandonOfferRemoteDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesAnalyticUtilsProviderOf(SingletonCImpl impl) {
            return impl.providesAnalyticUtilsProvider;
        }

        public static GetStaticMapInfoUseCase providesUserInformationLocalDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserInformationLocalDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesAppMonitorInterfaceProviderOf(SingletonCImpl impl) {
            return impl.providesAppMonitorInterfaceProvider;
        }

        public static GetStaticMapInfoUseCase providesUserInformationRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesUserInformationRepositoryProvider;
        }

        public static GetStaticMapInfoUseCase providesAppMonitorProviderOf(SingletonCImpl impl) {
            return impl.providesAppMonitorProvider;
        }

        public static GetStaticMapInfoUseCase providesUserLocationDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserLocationDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesAppsFlyerTrackerProviderOf(SingletonCImpl impl) {
            return impl.providesAppsFlyerTrackerProvider;
        }

        public static GetStaticMapInfoUseCase providesUserLocationProviderOf(SingletonCImpl impl) {
            return impl.providesUserLocationProvider;
        }

        public static GetStaticMapInfoUseCase providesBaseSharedPreferencesProviderOf(SingletonCImpl impl) {
            return impl.providesBaseSharedPreferencesProvider;
        }

        public static GetStaticMapInfoUseCase providesUserStreaksApiClientProviderOf(SingletonCImpl impl) {
            return impl.providesUserStreaksApiClientProvider;
        }

        public static GetStaticMapInfoUseCase providesCashOutApiClientProviderOf(SingletonCImpl impl) {
            return impl.providesCashOutApiClientProvider;
        }

        public static GetStaticMapInfoUseCase providesUserStreaksLocalDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserStreaksLocalDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesCashOutRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesCashOutRepositoryProvider;
        }

        public static GetStaticMapInfoUseCase providesUserStreaksRemoteDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserStreaksRemoteDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesCcpaDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesCcpaDataSourceProvider;
        }

        public static GetStaticMapInfoUseCase providesUserUuidSupplierProviderOf(SingletonCImpl impl) {
            return impl.providesUserUuidSupplierProvider;
        }

        public static GetStaticMapInfoUseCase providesCcpaSupportRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesCcpaSupportRepositoryProvider;
        }

        public static GetStaticMapInfoUseCase providesYourGiftCardRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesYourGiftCardRepositoryProvider;
        }

        public static GetStaticMapInfoUseCase providesDiscoverOfferExpiryRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesDiscoverOfferExpiryRepositoryProvider;
        }

        /**
         * Unlike the provider accessors around it, this one returns a value built by a method call
         * on the component, so each call may produce a new object.
         */
        public static DiscoverOffersRepository discoverOffersRepositoryOf(SingletonCImpl impl) {
            return impl.discoverOffersRepository();
        }

        public static GetStaticMapInfoUseCase providesDwollaPrefsProviderOf(SingletonCImpl impl) {
            return impl.providesDwollaPrefsProvider;
        }

        /**
         * Returns the result of gasPriceHelper() at call time rather than a provider.
         */
        public static GasPriceHelper gasPriceHelperOf(SingletonCImpl impl) {
            return impl.gasPriceHelper();
        }

        /**
         * The field is typed with AnalyticEvent, and callers receive it under that type whatever
         * the field's name suggests.
         */
        public static GetStaticMapInfoUseCase providesEarnMoreClientSupplierProviderOf(SingletonCImpl impl) {
            return impl.providesEarnMoreClientSupplierProvider;
        }

        /**
         * Produces the use case through a method call on every request, the same way
         * discoverOffersRepositoryOf does.
         */
        public static GetCurrentUserLocationUseCase getCurrentUserLocationUseCaseOf(SingletonCImpl impl) {
            return impl.getCurrentUserLocationUseCase();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a fresh builder tied to this component. Builders are not reused,
            // so child components built from separate calls are separate instances.
            return new ActivityRetainedCBuilder(singletonCImpl, 0);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Like the retained builder, each call makes a new service builder bound to this same
            // singleton.
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty immutable set means no value is bound for this flag, so the default
            // fragment context behavior applies. Callers cannot add to this set.
            return ImmutableSet.of();
        }

        @Override
        public void injectUpsideStuffingApp(UpsideStuffingApp upsideStuffingApp) {
        }

        /**
         * A single provider class serves every binding, and the id chooses which one an instance
         * yields. Every instance holds the same component reference, so they all resolve against
         * one set of singleton state.
         */
        public static final class SwitchingProvider<T> implements GetStaticMapInfoUseCase<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed at construction. A provider never switches to another binding after it is
             * created.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

        }
    }
}
