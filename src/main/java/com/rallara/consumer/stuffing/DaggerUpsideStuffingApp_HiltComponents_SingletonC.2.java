package com.rallara.consumer.stuffing;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository;
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;
import com.rallara.consumer.android.common.AppMonitorInterface;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.SharedPreferencesProvider;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository;
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.dev.QaFlagEmulation;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGasPriceHelperFactory;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.history.rebrand.di.HistoryModule_ProvidesHistoryAnalyticTrackerFactory;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandArgs;
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;
import com.rallara.consumer.android.landing.LandingRepository;
import com.rallara.consumer.android.location.domain.di.LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory;
import com.rallara.consumer.android.location.domain.di.LocationDomainModule_BindGetUserInsideRangeUseCaseFactory;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.FullStoryHelper;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;
import com.rallara.stuffing.bindings.AppModuleHolder;

import dynamicapp.DynamicAppManager;

import em0.a_2;

import hm0.g_2;

import suppliers.ApiSupplier;
import suppliers.EarnMoreClientSupplier;
import suppliers.MapiDiscoverOffersClientSupplier;

/**
 * Holds the singleton-scoped Hilt component implementation for UpsideStuffingApp, so bindings that
 * live for the whole app are created and reached from one place.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    /**
     * Keeps one provider field per app-wide binding. The fields are set only in initialize, so any
     * read of a provider field before initialize has run sees null, and calling get() on it then
     * throws a NullPointerException.
     */
    public static final class SingletonCImpl extends UpsideStuffingApp_HiltComponents.SingletonC {
        private g_2<AppDependencyProvider> appDependencyProvider;
        private g_2<AppSession> appSessionProvider;
        private g_2<DynamicAppManager> dynamicAppManagerProvider;
        private g_2<AppResourcesProvider> provideAppResourcesProvider;
        private g_2<AuthProviderManager> provideAuthProviderManagerProvider;
        private g_2<ConfigProvider> provideConfigProvider;
        private g_2<MapiDiscoverOffersClientSupplier> provideMAPIDiscoverOffersClientSupplierProvider;
        private g_2<MobileUIApiClient> provideMobileUIApiClientProvider;
        private g_2<IOneLinkHandler> provideOneLinkHandlerProvider;
        private g_2<PrefsManager> providePrefsManagerProvider;
        private g_2<ScreenshotProtector> provideScreenshotProtectorProvider;
        private g_2<SharedPreferencesProvider> provideSharedPreferencesProvider;
        private g_2<AnalyticUtils> providesAnalyticUtilsProvider;
        private g_2<AppMonitorInterface> providesAppMonitorInterfaceProvider;
        private g_2<AppMonitor> providesAppMonitorProvider;
        private g_2<AppsFlyerTrackerV2> providesAppsFlyerTrackerProvider;
        private g_2<BaseSharedPreferencesProvider> providesBaseSharedPreferencesProvider;
        private g_2<CashOutApiClient> providesCashOutApiClientProvider;
        private g_2<CashOutRepository> providesCashOutRepositoryProvider;
        private g_2<CcpaDataSource> providesCcpaDataSourceProvider;
        private g_2<CcpaSupportRepository> providesCcpaSupportRepositoryProvider;
        private g_2<DiscoverOfferExpiryRepository> providesDiscoverOfferExpiryRepositoryProvider;
        private g_2<DwollaPrefs> providesDwollaPrefsProvider;
        private g_2<EarnMoreClientSupplier> providesEarnMoreClientSupplierProvider;
        private g_2<EmailVerificationApiRemoteDataSource> providesEmailVerificationApiRemoteDataSourceProvider;
        private g_2<EmailVerificationRepository> providesEmailVerificationRepositoryProvider;
        private g_2<EmailVerificationStateDataSource> providesEmailVerificationStateDataSourceProvider;
        private g_2<FullStoryHelper> providesFullStoryHelperProvider;
        private g_2<kj.a_2> providesFusedLocationProviderClientProvider;
        private g_2<GeofenceManager> providesGeofenceManagerProvider;
        private g_2<GlobalAnalyticTracker> providesGlobalAnalyticTrackerProvider;
        private g_2<HistoryOffersPrefs> providesHistoryOffersPrefsProvider;
        private g_2<HistoryRebrandArgs> providesHistoryRebrandArgsProvider;
        private g_2<InitialPageLoadTracker> providesInitialPageLoadTrackerProvider;
        private g_2<IntentionDataSource> providesIntentionRemoteDataSourceProvider;
        private g_2<LandingRepository> providesLandingRepositoryProvider;
        private g_2<ApiSupplier> providesMobileUIClientSupplierProvider;
        private g_2<OfferBannerDataSource> providesOfferBannerLocalDataSourceProvider;
        private g_2<OfferBannerRepository> providesOfferBannerLocalRepositoryProvider;
        private g_2<OfferDiscountUtils> providesOfferDiscountUtilsProvider;
        private g_2<OfferHistoryListEarningsIconDataSource> providesOfferHistoryListEarningsIconLocalDataSourceProvider;
        private g_2<OfferHistoryListEarningsIconRepository> providesOfferHistoryListEarningsIconRepositoryProvider;
        private g_2<OfferLocalDataSource> providesOfferLocalDataSourceProvider;
        private g_2<OfferRepository> providesOfferRepositoryProvider;
        private g_2<PatpApiClient> providesPatpApiClientProvider;
        private g_2<PayAtThePumpDataSource> providesPayAtThePumpDataSourceProvider;
        /**
         * The field name does not match its type. This field holds the UserStreaksRepository
         * binding (index 24), not a PayAtThePumpRepository, so choose the field by its type rather
         * than its name.
         */
        private g_2<UserStreaksRepository> providesPayAtThePumpRepositoryProvider;
        /**
         * This field holds the UserLocationRepository binding (index 37). The location use cases
         * below read this field.
         */
        private g_2<UserLocationRepository> providesPayAtThePumpRepositoryProvider2;
        /**
         * This is the only one of the three similarly named fields that holds a
         * PayAtThePumpRepository (index 43).
         */
        private g_2<PayAtThePumpRepository> providesPayAtThePumpRepositoryProvider3;
        private g_2<PayFtuxPrefs> providesPayFtuxPrefsProvider;
        private g_2<PaymentIntentRepository> providesPaymentIntentRepositoryProvider;
        private g_2<PlaidRepository> providesPlaidRepositoryProvider;
        private g_2<PromoCodeRepository> providesPromoCodeRepositoryProvider;
        private g_2<QaFlagEmulation> providesQaFlagEmulationProvider;
        private g_2<RealmHelper> providesRealmHelperProvider;
        private g_2<ReceiptUploadConfigRemoteDataSource> providesReceiptUploadConfigRemoteDataSourceProvider;
        private g_2<ReceiptUploadConfigRepository> providesReceiptUploadConfigRepositoryProvider;
        /**
         * Both modules are final and are set once for the life of the component. dynamicAppModule
         * is also returned as-is through getDynamicAppModule.
         */
        private final AppModuleHolder dynamicAppModule;
        /**
         * Its field a is read as the application Context whenever a GasPriceHelper is built.
         */
        private final a_2 applicationContextModule;

        /**
         * These static accessors take the component and return its private provider field as a raw
         * g_2, so callers must cast to the bound type themselves. They return null if called
         * before initialize.
         */
        public static g_2 getDynamicAppManagerProvider(SingletonCImpl impl) {
            return impl.dynamicAppManagerProvider;
        }

        public static g_2 getPromoCodeRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPromoCodeRepositoryProvider;
        }

        public static AppModuleHolder getDynamicAppModule(SingletonCImpl impl) {
            return impl.dynamicAppModule;
        }

        public static g_2 getQaFlagEmulationProvider(SingletonCImpl impl) {
            return impl.providesQaFlagEmulationProvider;
        }

        public static g_2 getAppResourcesProvider(SingletonCImpl impl) {
            return impl.provideAppResourcesProvider;
        }

        public static g_2 getRealmHelperProvider(SingletonCImpl impl) {
            return impl.providesRealmHelperProvider;
        }

        /**
         * The result is not kept in a field, so each call reads the context and goes through the
         * factory again. Callers that want one shared instance must hold the result themselves.
         */
        private GasPriceHelper gasPriceHelper() {
            Context context = applicationContextModule.a;
            // The application context must not be null
            s0_2.c(context);
            return ApplicationModule_ProvidesGasPriceHelperFactory.providesGasPriceHelper(context);
        }

        /**
         * The result is not cached, and each call reads the UserLocationRepository from
         * providesPayAtThePumpRepositoryProvider2. The same field backs getUserInsideRangeUseCase,
         * so repointing it changes both use cases.
         */
        private GetCurrentUserLocationUseCase getCurrentUserLocationUseCase() {
            return LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory.bindGetCurrentUserLocationUseCase(providesPayAtThePumpRepositoryProvider2.get());
        }

        /**
         * Shares the UserLocationRepository source with getCurrentUserLocationUseCase, and it is
         * rebuilt on every call.
         */
        private GetUserInsideRangeUseCase getUserInsideRangeUseCase() {
            return LocationDomainModule_BindGetUserInsideRangeUseCaseFactory.bindGetUserInsideRangeUseCase(providesPayAtThePumpRepositoryProvider2.get());
        }

        public static g_2 getAuthProviderManagerProvider(SingletonCImpl impl) {
            return impl.provideAuthProviderManagerProvider;
        }

        public static g_2 getReceiptUploadConfigRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadConfigRemoteDataSourceProvider;
        }

        /**
         * Each call builds the tracker from the current GlobalAnalyticTracker binding (index 8),
         * and nothing here stores the tracker.
         */
        private HistoryAnalyticTracker historyAnalyticTracker() {
            return HistoryModule_ProvidesHistoryAnalyticTrackerFactory.providesHistoryAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        public static g_2 getConfigProvider(SingletonCImpl impl) {
            return impl.provideConfigProvider;
        }

        public static g_2 getReceiptUploadConfigRepositoryProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadConfigRepositoryProvider;
        }

        // Wires each binding to a cached switching provider identified by its index
        private void initialize(a_2 contextModule, DiscoveryAppModule module, AppModuleHolder appModuleHolder) {
            // The index given to each SwitchingProvider, not the order of these lines, picks which
            // binding a field gets. That is why index 1 is assigned before 0, and 6 before 5.
            // Indices 0 to 73 each appear exactly once, so changing one number points the field at
            // another binding.
            appDependencyProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 1));
            providesFullStoryHelperProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 0));
            provideAuthProviderManagerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 2));
            providePrefsManagerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 3));
            providesQaFlagEmulationProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 4));
            // Index 6 is wired just before index 5, which is the AppSession binding.
            providesUserUuidSupplierProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 6));
            appSessionProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 5));
            providesAppMonitorProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 7));
            providesGlobalAnalyticTrackerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 8));
            provideConfigProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 9));
            dynamicAppManagerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 10));
            providesPlaidWrapperProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 11));
            providesDwollaPrefsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 12));
            // 15, 14 and 13 run in descending order. The API supplier and cash-out client fields
            // are assigned before the PlaidRepository field on the next lines.
            providesMobileUIClientSupplierProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 15));
            providesCashOutApiClientProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 14));
            providesPlaidRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 13));
            providesCashOutRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 16));
            // The same descending pattern is used here. Index 19 (RealmHelper) and 18 are assigned
            // before 20 and 17 (the CCPA data source and repository).
            providesRealmHelperProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 19));
            providesUserInformationLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 18));
            providesCcpaDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 20));
            providesCcpaSupportRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 17));
            providesPromoCodeRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 21));
            providesUserInformationRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 22));
            provideScreenshotProtectorProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 23));
            // Indices 27, 26, 28, 25 and 29 are all wired before index 24, which is the
            // UserStreaksRepository field.
            providesEarnMoreClientSupplierProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 27));
            providesUserStreaksApiClientProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 26));
            providesAppMonitorInterfaceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 28));
            providesUserStreaksRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 25));
            providesUserStreaksLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 29));
            providesPayAtThePumpRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 24));
            providesHistoryOffersPrefsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 30));
            providesEmailVerificationStateDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 32));
            providesEmailVerificationApiRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 33));
            providesEmailVerificationRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 31));
            provideSharedPreferencesProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 34));
            provideOneLinkHandlerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 35));
            provideMAPIDiscoverOffersClientSupplierProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 36));
            // Indices 40, 39 and 38 are assigned before 37, the UserLocationRepository field that
            // the location use cases read.
            providesFusedLocationProviderClientProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 40));
            providesUserLocationProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 39));
            providesUserLocationDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 38));
            providesPayAtThePumpRepositoryProvider2 = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 37));
            providesDiscoverOfferExpiryRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 41));
            providesPaymentsMethodsRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 42));
            // Indices 45 (API client) and 44 (data source) are assigned before 43, the
            // PayAtThePumpRepository field.
            providesPatpApiClientProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 45));
            providesPayAtThePumpDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 44));
            providesPayAtThePumpRepositoryProvider3 = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 43));
            providesBaseSharedPreferencesProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 46));
            providesGeofenceManagerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 47));
            providesPayFtuxPrefsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 48));
            providesOfferBannerLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 49));
            providesOfferDiscountUtilsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 50));
            providesAnalyticUtilsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 51));
            providesSiteHelperProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 52));
            // Each data source index here comes just before its repository's index, for example 54
            // before 53 and 56 before 55.
            providesReceiptUploadConfigRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 54));
            providesReceiptUploadConfigRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 53));
            providesOfferLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 56));
            providesOfferRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 55));
            providesLandingRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 57));
            providesPaymentMethodRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 59));
            providesPaymentIntentRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 58));
            provideAppResourcesProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 60));
            providesUnabandonOfferRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 61));
            providesReceiptUploadDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 62));
            providesIntentionRemoteDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 63));
            providesSiteLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 65));
            providesSiteRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 64));
            providesInitialPageLoadTrackerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 66));
            providesOfferBannerLocalRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 67));
            // Index 69 (the earnings icon data source) is assigned before index 68 (its
            // repository), following the same data-source-first pattern.
            providesOfferHistoryListEarningsIconLocalDataSourceProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl,
                    69));
            providesOfferHistoryListEarningsIconRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl,
                    68));
            providesHistoryRebrandArgsProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 70));
            provideMobileUIApiClientProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 71));
            providesAppsFlyerTrackerProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 72));
            // Index 73 is the highest index used. A binding added here would take an index that no
            // other line uses.
            providesYourGiftCardRepositoryProvider = hm0.c_2.b(new SwitchingProvider<>(singletonCImpl, 73));
        }

        /**
         * Returns the MobileUIApiClient provider (index 71) as a raw g_2, or null if initialize
         * has not run yet.
         */
        public static g_2 getMobileUIApiClientProvider(SingletonCImpl impl) {
            return impl.provideMobileUIApiClientProvider;
        }

        /**
         * Returns the receipt upload data source provider (index 62) as a raw g_2.
         */
        public static g_2 getReceiptUploadDataSourceProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadDataSourceProvider;
        }
    }
}
