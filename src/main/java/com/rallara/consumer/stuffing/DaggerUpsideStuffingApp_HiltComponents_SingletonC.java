package com.rallara.consumer.stuffing;

import am.ValueSupplier;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppBuildConfiguration;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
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
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.dev.QaFlagEmulation;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTrackerImpl;
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandArgs;
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;
import com.rallara.consumer.android.landing.LandingRepository;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepository;
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.FullStoryHelper;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;
import com.rallara.stuffing.bindings.AppModuleHolder;

import em0.ApplicationContextModule;

import hm0.Provider;

import java.util.List;
import java.util.Objects;

import kj.FusedLocationProviderClient;

import ml0.ApiSupplier;
import ml0.EarnMoreClientSupplier;
import ml0.MapiDiscoverOffersClientSupplier;

import ol0.DynamicAppManager;

/**
 * Raw Provider and List types in the accessor signatures below would otherwise raise unchecked and
 * rawtypes warnings.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {
    // There are no instances of this outer class; builder() is the only entry point.
    private DaggerUpsideStuffingApp_HiltComponents_SingletonC() {
    }

    // Each call returns a new Builder, so module choices made on one builder never leak into
    // another.
    public static Builder builder() {
        // The int argument exists only to reach the public constructor and carries no meaning.
        return new Builder(0);
    }

    // Collects the modules for one SingletonC. Only ApplicationContextModule has no fallback; the
    // other two get defaults in build().
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private DiscoveryAppModule discoveryAppModule;

        private AppModuleHolder dynamicAppModule;

        /**
         * The int is ignored; this only forwards to the private no-argument constructor.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Must be called before build(), because build() creates no default
         * ApplicationContextModule.
         */
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule
        ) {
            // A null module is rejected here with NullPointerException rather than surfacing later
            // inside build().
            Objects.requireNonNull(applicationContextModule);
            // Calling this again replaces the earlier module; the last value set wins.
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Passes the three modules to SingletonCImpl. An explicitly set module always takes
         * precedence over a default.
         */
        public UpsideStuffingApp_HiltComponents.SingletonC build() {
            s0_2.a(ApplicationContextModule.class, applicationContextModule);
            // The default is written back into the builder field. A second build() on the same
            // builder therefore passes the same DiscoveryAppModule instance instead of a new one.
            if (discoveryAppModule == null) {
                this.discoveryAppModule = new DiscoveryAppModule();
            }
            // Same write-back as above. Repeated build() calls share one AppModuleHolder unless it
            // is replaced through dynamicAppModule(...) in between.
            if (dynamicAppModule == null) {
                this.dynamicAppModule = new AppModuleHolder();
            }
            // The trailing 0 fills the ignored int parameter of the four-argument constructor.
            return new SingletonCImpl(
                    applicationContextModule,
                    discoveryAppModule,
                    dynamicAppModule,
                    0
            );
        }

        /**
         * Optional. Rejects null with NullPointerException; if never called, build() uses a new
         * DiscoveryAppModule().
         */
        public Builder discoveryAppModule(DiscoveryAppModule discoveryAppModule) {
            Objects.requireNonNull(discoveryAppModule);
            this.discoveryAppModule = discoveryAppModule;
            return this;
        }

        /**
         * Optional. Rejects null with NullPointerException; if never called, build() uses a new
         * AppModuleHolder().
         */
        public Builder dynamicAppModule(AppModuleHolder dynamicAppModule) {
            Objects.requireNonNull(dynamicAppModule);
            this.dynamicAppModule = dynamicAppModule;
            return this;
        }

        /**
         * Only reachable through Builder(int) inside this class.
         */
        private Builder() {
        }
    }

    // The SingletonC returned by build(). Each binding is held behind a Provider field, and the
    // three modules are kept in final fields so the access methods below can hand them out.
    public static final class SingletonCImpl extends UpsideStuffingApp_HiltComponents.SingletonC {
        private Provider<AppDependencyProvider> appDependencyProvider;

        private Provider<AppSession> appSessionProvider;

        private Provider<DynamicAppManager> dynamicAppManagerProvider;

        private Provider<AppResourcesProvider> provideAppResourcesProvider;

        private Provider<AuthProviderManager> provideAuthProviderManagerProvider;

        private Provider<ConfigProvider> provideConfigProvider;

        private Provider<MapiDiscoverOffersClientSupplier> provideMAPIDiscoverOffersClientSupplierProvider;

        private Provider<MobileUIApiClient> provideMobileUIApiClientProvider;

        private Provider<IOneLinkHandler> provideOneLinkHandlerProvider;

        private Provider<PrefsManager> providePrefsManagerProvider;

        private Provider<ScreenshotProtector> provideScreenshotProtectorProvider;

        private Provider<SharedPreferencesProvider> provideSharedPreferencesProvider;

        private Provider<AnalyticUtils> providesAnalyticUtilsProvider;

        private Provider<AppMonitorInterface> providesAppMonitorInterfaceProvider;

        private Provider<AppMonitor> providesAppMonitorProvider;

        private Provider<AppsFlyerTrackerV2> providesAppsFlyerTrackerProvider;

        private Provider<BaseSharedPreferencesProvider> providesBaseSharedPreferencesProvider;

        private Provider<CashOutApiClient> providesCashOutApiClientProvider;

        private Provider<CashOutRepository> providesCashOutRepositoryProvider;

        private Provider<CcpaDataSource> providesCcpaDataSourceProvider;

        private Provider<CcpaSupportRepository> providesCcpaSupportRepositoryProvider;

        private Provider<DiscoverOfferExpiryRepository> providesDiscoverOfferExpiryRepositoryProvider;

        private Provider<DwollaPrefs> providesDwollaPrefsProvider;

        private Provider<EarnMoreClientSupplier> providesEarnMoreClientSupplierProvider;

        private Provider<EmailVerificationApiRemoteDataSource> providesEmailVerificationApiRemoteDataSourceProvider;

        private Provider<EmailVerificationRepository> providesEmailVerificationRepositoryProvider;

        private Provider<EmailVerificationStateDataSource> providesEmailVerificationStateDataSourceProvider;

        private Provider<FullStoryHelper> providesFullStoryHelperProvider;

        private Provider<FusedLocationProviderClient> providesFusedLocationProviderClientProvider;

        private Provider<GeofenceManager> providesGeofenceManagerProvider;

        private Provider<GlobalAnalyticTracker> providesGlobalAnalyticTrackerProvider;

        private Provider<HistoryOffersPrefs> providesHistoryOffersPrefsProvider;

        private Provider<HistoryRebrandArgs> providesHistoryRebrandArgsProvider;

        private Provider<InitialPageLoadTracker> providesInitialPageLoadTrackerProvider;

        private Provider<IntentionDataSource> providesIntentionRemoteDataSourceProvider;

        private Provider<LandingRepository> providesLandingRepositoryProvider;

        private Provider<ApiSupplier> providesMobileUIClientSupplierProvider;

        private Provider<OfferBannerDataSource> providesOfferBannerLocalDataSourceProvider;

        private Provider<OfferBannerRepository> providesOfferBannerLocalRepositoryProvider;

        private Provider<OfferDiscountUtils> providesOfferDiscountUtilsProvider;

        private Provider<OfferHistoryListEarningsIconDataSource> providesOfferHistoryListEarningsIconLocalDataSourceProvider;

        private Provider<OfferHistoryListEarningsIconRepository> providesOfferHistoryListEarningsIconRepositoryProvider;

        private Provider<OfferLocalDataSource> providesOfferLocalDataSourceProvider;

        private Provider<OfferRepository> providesOfferRepositoryProvider;

        private Provider<PatpApiClient> providesPatpApiClientProvider;

        private Provider<PayAtThePumpDataSource> providesPayAtThePumpDataSourceProvider;

        /**
         * Despite its name, this field is typed for UserStreaksRepository. The
         * PayAtThePumpRepository binding is the Provider3 field, and the Provider2 field holds
         * UserLocationRepository.
         */
        private Provider<UserStreaksRepository> providesPayAtThePumpRepositoryProvider;

        private Provider<UserLocationRepository> providesPayAtThePumpRepositoryProvider2;

        private Provider<PayAtThePumpRepository> providesPayAtThePumpRepositoryProvider3;

        private Provider<PayFtuxPrefs> providesPayFtuxPrefsProvider;

        private Provider<PaymentIntentRepository> providesPaymentIntentRepositoryProvider;

        private Provider<PaymentMethodIntentDataSource> providesPaymentMethodRemoteDataSourceProvider;

        private Provider<PaymentMethodsRepository> providesPaymentsMethodsRepositoryProvider;

        private Provider<PlaidRepository> providesPlaidRepositoryProvider;

        private Provider<PlaidWrapper> providesPlaidWrapperProvider;

        private Provider<PromoCodeRepository> providesPromoCodeRepositoryProvider;

        private Provider<QaFlagEmulation> providesQaFlagEmulationProvider;

        private Provider<RealmHelper> providesRealmHelperProvider;

        private Provider<ReceiptUploadConfigRemoteDataSource> providesReceiptUploadConfigRemoteDataSourceProvider;

        private Provider<ReceiptUploadConfigRepository> providesReceiptUploadConfigRepositoryProvider;

        private Provider<ReceiptDataSource> providesReceiptUploadDataSourceProvider;

        private Provider<SiteHelper> providesSiteHelperProvider;

        private Provider<SiteLocalDataSource> providesSiteLocalDataSourceProvider;

        private Provider<SiteRepository> providesSiteRepositoryProvider;

        private Provider<UnabandonOfferDataSource> providesUnabandonOfferRemoteDataSourceProvider;

        private Provider<UserInformationLocalDataSource> providesUserInformationLocalDataSourceProvider;

        private Provider<UserInformationRepository> providesUserInformationRepositoryProvider;

        private Provider<UserLocationDataSource> providesUserLocationDataSourceProvider;

        private Provider<UserLocationProvider> providesUserLocationProvider;

        private Provider<UserStreaksApiClient> providesUserStreaksApiClientProvider;

        private Provider<UserStreaksLocalDataSource> providesUserStreaksLocalDataSourceProvider;

        private Provider<UserStreaksRemoteDataSource> providesUserStreaksRemoteDataSourceProvider;

        /**
         * Supplies the user UUID as a ValueSupplier<String> rather than a fixed String, so readers
         * get the value when they ask for it.
         */
        private Provider<ValueSupplier<String>> providesUserUuidSupplierProvider;

        private Provider<YourGiftCardRepository> providesYourGiftCardRepositoryProvider;

        /**
         * Always the same object as this component.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Final, so the constructor must assign it. It is the instance chosen or defaulted in
         * Builder.build().
         */
        private final AppModuleHolder dynamicAppModule;

        private final ApplicationContextModule applicationContextModule;

        private final DiscoveryAppModule discoveryAppModule;

        /**
         * The int is ignored; construction is delegated to the three-argument constructor with the
         * same modules.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                              DiscoveryAppModule discoveryAppModuleParam,
                              AppModuleHolder dynamicAppModuleParam,
                              int i) {
            this(applicationContextModuleParam, discoveryAppModuleParam, dynamicAppModuleParam);
        }

        // Static accessors that expose the component's providers and bindings to its nested implementations.

        public static Provider accessProvidesEmailVerificationApiRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesEmailVerificationApiRemoteDataSourceProvider;
        }

        /**
         * Returns the result of the instance method, not a Provider. Callers get whatever
         * getUserInsideRangeUseCase() yields on each call.
         */
        public static GetUserInsideRangeUseCase accessGetUserInsideRangeUseCase(SingletonCImpl impl) {
            return impl.getUserInsideRangeUseCase();
        }

        public static Provider accessProvidesEmailVerificationRepositoryProvider(SingletonCImpl impl) {
            return impl.providesEmailVerificationRepositoryProvider;
        }

        public static HistoryAnalyticTracker accessHistoryAnalyticTracker(SingletonCImpl impl) {
            return impl.historyAnalyticTracker();
        }

        public static Provider accessProvidesEmailVerificationStateDataSourceProvider(SingletonCImpl impl) {
            return impl.providesEmailVerificationStateDataSourceProvider;
        }

        /**
         * Returned as a raw List, so the element type (String, per the method name) is not checked
         * at this point.
         */
        public static List accessNamedListOfString(SingletonCImpl impl) {
            return impl.namedListOfString();
        }

        public static Provider accessProvidesFullStoryHelperProvider(SingletonCImpl impl) {
            return impl.providesFullStoryHelperProvider;
        }

        public static OfferDetailsAnalyticsTrackerImpl accessOfferDetailsAnalyticsTrackerImpl(SingletonCImpl impl) {
            return impl.offerDetailsAnalyticsTrackerImpl();
        }

        public static Provider accessProvidesFusedLocationProviderClientProvider(SingletonCImpl impl) {
            return impl.providesFusedLocationProviderClientProvider;
        }

        public static PatpAnalyticsTracker accessPatpAnalyticsTracker(SingletonCImpl impl) {
            return impl.patpAnalyticsTracker();
        }

        public static Provider accessProvidesGeofenceManagerProvider(SingletonCImpl impl) {
            return impl.providesGeofenceManagerProvider;
        }

        public static PayExplainerAnalyticsTracker accessPayExplainerAnalyticsTracker(SingletonCImpl impl) {
            return impl.payExplainerAnalyticsTracker();
        }

        public static Provider accessProvidesGlobalAnalyticTrackerProvider(SingletonCImpl impl) {
            return impl.providesGlobalAnalyticTrackerProvider;
        }

        public static PayFtuxAnalyticsTracker accessPayFtuxAnalyticsTracker(SingletonCImpl impl) {
            return impl.payFtuxAnalyticsTracker();
        }

        public static Provider accessProvidesHistoryOffersPrefsProvider(SingletonCImpl impl) {
            return impl.providesHistoryOffersPrefsProvider;
        }

        public static PrivacyDataInfoAnalyticsTracker accessPrivacyDataInfoAnalyticsTracker(SingletonCImpl impl) {
            return impl.privacyDataInfoAnalyticsTracker();
        }

        public static Provider accessProvidesHistoryRebrandArgsProvider(SingletonCImpl impl) {
            return impl.providesHistoryRebrandArgsProvider;
        }

        public static PromoCodeAnalyticTracker accessPromoCodeAnalyticTracker(SingletonCImpl impl) {
            return impl.promoCodeAnalyticTracker();
        }

        public static Provider accessProvidesInitialPageLoadTrackerProvider(SingletonCImpl impl) {
            return impl.providesInitialPageLoadTrackerProvider;
        }

        public static PromoCodeAndGasAnalyticTracker accessPromoCodeAndGasAnalyticTracker(SingletonCImpl impl) {
            return impl.promoCodeAndGasAnalyticTracker();
        }

        public static Provider accessProvidesIntentionRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesIntentionRemoteDataSourceProvider;
        }

        public static PwGCEnterAmountUIModelMapper accessPwGCEnterAmountUIModelMapper(SingletonCImpl impl) {
            return impl.pwGCEnterAmountUIModelMapper();
        }

        public static Provider accessProvidesLandingRepositoryProvider(SingletonCImpl impl) {
            return impl.providesLandingRepositoryProvider;
        }

        public static WalletAnalyticsTracker accessWalletAnalyticsTracker(SingletonCImpl impl) {
            return impl.walletAnalyticsTracker();
        }

        public static Provider accessProvidesMobileUIClientSupplierProvider(SingletonCImpl impl) {
            return impl.providesMobileUIClientSupplierProvider;
        }

        public static Provider accessProvidesOfferBannerLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferBannerLocalDataSourceProvider;
        }

        public static Provider accessProvidesOfferBannerLocalRepositoryProvider(SingletonCImpl impl) {
            return impl.providesOfferBannerLocalRepositoryProvider;
        }

        public static Provider accessProvidesOfferDiscountUtilsProvider(SingletonCImpl impl) {
            return impl.providesOfferDiscountUtilsProvider;
        }

        public static Provider accessProvidesOfferHistoryListEarningsIconLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferHistoryListEarningsIconLocalDataSourceProvider;
        }

        public static Provider accessProvidesOfferHistoryListEarningsIconRepositoryProvider(SingletonCImpl impl) {
            return impl.providesOfferHistoryListEarningsIconRepositoryProvider;
        }

        public static Provider accessProvidesOfferLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferLocalDataSourceProvider;
        }

        public static Provider accessProvidesOfferRepositoryProvider(SingletonCImpl impl) {
            return impl.providesOfferRepositoryProvider;
        }

        public static Provider accessProvidesPatpApiClientProvider(SingletonCImpl impl) {
            return impl.providesPatpApiClientProvider;
        }

        public static Provider accessProvidesPayAtThePumpDataSourceProvider(SingletonCImpl impl) {
            return impl.providesPayAtThePumpDataSourceProvider;
        }

        /**
         * Returns the UserStreaksRepository provider, even though the name points at PayAtThePump.
         * Use the Provider3 accessor for PayAtThePumpRepository.
         */
        public static Provider accessProvidesPayAtThePumpRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPayAtThePumpRepositoryProvider;
        }

        /**
         * This one is the PayAtThePumpRepository provider.
         */
        public static Provider accessProvidesPayAtThePumpRepositoryProvider3(SingletonCImpl impl) {
            return impl.providesPayAtThePumpRepositoryProvider3;
        }

        public static Provider accessProvidesPayFtuxPrefsProvider(SingletonCImpl impl) {
            return impl.providesPayFtuxPrefsProvider;
        }

        public static Provider accessProvidesPaymentIntentRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPaymentIntentRepositoryProvider;
        }

        public static Provider accessAppDependencyProvider(SingletonCImpl impl) {
            return impl.appDependencyProvider;
        }

        public static Provider accessProvidesPaymentMethodRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesPaymentMethodRemoteDataSourceProvider;
        }

        public static Provider accessAppSessionProvider(SingletonCImpl impl) {
            return impl.appSessionProvider;
        }

        public static Provider accessProvidesPaymentsMethodsRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPaymentsMethodsRepositoryProvider;
        }

        /**
         * Exposes the same ApplicationContextModule instance that Builder.build() received.
         */
        public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        public static Provider accessProvidesPlaidRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPlaidRepositoryProvider;
        }

        /**
         * Exposes the DiscoveryAppModule given to the builder, or its default new
         * DiscoveryAppModule().
         */
        public static DiscoveryAppModule accessDiscoveryAppModule(SingletonCImpl impl) {
            return impl.discoveryAppModule;
        }

        public static Provider accessProvidesPlaidWrapperProvider(SingletonCImpl impl) {
            return impl.providesPlaidWrapperProvider;
        }

        /**
         * Nothing here is cached in a field. Every call goes through the factory again and
         * constructs a new AppBuildConfiguration.
         */
        private DiscoverOffersRemoteDataSource discoverOffersRemoteDataSource() {
            // Read from the module at call time, so it reflects the module's applicationContext
            // field at that moment.
            Context context = applicationContextModule.applicationContext;
            s0_2.c(context);
            // Java evaluates the arguments left to right: IO dispatcher, MAPI supplier, user UUID
            // supplier, AppBuildConfiguration, then AppMonitor. Any provider that has side effects
            // runs in that order. If one of these Provider fields is still null, get() throws
            // NullPointerException.
            return DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory.provideDiscoverOffersRemoteDataSource(discoveryAppModule, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), provideMAPIDiscoverOffersClientSupplierProvider.get(), providesUserUuidSupplierProvider.get(), new AppBuildConfiguration(), providesAppMonitorProvider.get());
        }

        /**
         * Each call builds a fresh DiscoverOffersRemoteDataSource through
         * discoverOffersRemoteDataSource(), so two repositories obtained here do not share one
         * data source object.
         */
        private DiscoverOffersRepository discoverOffersRepository() {
            return DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory.providesDiscoverOffersRepository(discoveryAppModule, discoverOffersRemoteDataSource());
        }
    }
}
