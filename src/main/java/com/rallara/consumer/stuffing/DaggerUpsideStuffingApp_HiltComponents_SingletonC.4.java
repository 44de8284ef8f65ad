package com.rallara.consumer.stuffing;

import supplier.ValueSupplier;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;
import com.rallara.consumer.android.common.AppMonitorInterface;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.SharedPreferencesProvider;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource;
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource;
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;
import com.rallara.consumer.android.di.ApplicationModule_AppDependencyProviderFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideAppResourcesFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideAuthProviderManagerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideConfigProviderFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideMobileUIApiClientFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideOneLinkHandlerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidePrefsManagerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideScreenshotProtectorFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvideSharedPreferencesProviderFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesAnalyticUtilsFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesAppMonitorFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesAppMonitorInterfaceFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesAppsFlyerTrackerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesCashOutApiClientFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesDwollaPrefsFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesEarnMoreClientSupplierFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesFullStoryHelperFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGeofenceManagerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGlobalAnalyticTrackerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesHistoryOffersPrefsFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesInitialPageLoadTrackerFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesMobileUIClientSupplierFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesOfferDiscountUtilsFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesPlaidWrapperFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesRealmHelperFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesSiteHelperFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesUserUuidSupplierFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesCcpaDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesIntentionRemoteDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesOfferLocalDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesReceiptUploadDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesSiteLocalDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory;
import com.rallara.consumer.android.di.DataSourceModule_ProvidesUserInformationLocalDataSourceFactory;
import com.rallara.consumer.android.di.FlavorModule_ProvidesPayFtuxPrefsFactory;
import com.rallara.consumer.android.di.FlavorModule_ProvidesQaFlagEmulationFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesCashOutRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesCcpaSupportRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesEmailVerificationRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesLandingRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesOfferRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesPaymentIntentRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesPlaidRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesPromoCodeRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesSiteRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesUserInformationRepositoryFactory;
import com.rallara.consumer.android.di.RepositoryModule_ProvidesYourGiftCardRepositoryFactory;
import com.rallara.consumer.android.di.RxJavaModule_ProvideIoSchedulerFactory;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.history.di.HistoryModule_ProvidesHistoryRebrandArgsFactory;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesFusedLocationProviderClientFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesUserLocationDataSourceFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesUserLocationProviderFactory;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPatpApiClientFactory;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPayAtThePumpDataSourceFactory;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksApiClientFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.stuffing.bindings.AppModuleHolder;

import provider.GetStaticMapInfoUseCase;

import j$.util.Optional;

import location.LocationClientSupplier;

import apiclient.ApiSupplier;
import apiclient.EarnMoreClientSupplier;

import appmodule.SingleAppModule;

/**
 * Generated component for the application-wide object graph. Every binding is built on demand by a
 * SwitchingProvider that dispatches on an integer id.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {
  /**
   * Concrete singleton component. Providers are reached through static accessors that take the
   * component as an argument, so the nested SwitchingProvider can resolve further dependencies
   * without holding its own references to them.
   */
  public static final class SingletonCImpl extends UpsideStuffingApp_HiltComponents.SingletonC {
    /**
     * Providers for bindings that other cases consume by type. Each is read through its accessor
     * rather than built inline, so every consumer goes through the same provider object.
     */
    private GetStaticMapInfoUseCase<AppDependencyProvider> appDependencyProvider;

    private GetStaticMapInfoUseCase<ConfigProvider> provideConfigProvider;

    private GetStaticMapInfoUseCase<SharedPreferencesProvider> provideSharedPreferencesProvider;

    private GetStaticMapInfoUseCase<BaseSharedPreferencesProvider> providesBaseSharedPreferencesProvider;

    private GetStaticMapInfoUseCase<UserLocationProvider> providesUserLocationProvider;

    /**
     * Self-reference under the same name the nested classes use. Generated code can then pass
     * "singletonCImpl" the same way whether it sits in the component or in a provider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding in this component, and the id alone picks which one.
     * Ids are not checked when the provider is constructed, so an id with no case fails only when
     * get() is first called.
     */
    public static final class SwitchingProvider<T> implements GetStaticMapInfoUseCase<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(). It must match the type T the caller expects, because the
       * unchecked cast below does not check it. A mismatch surfaces as a ClassCastException at the
       * caller, not here.
       */
      private final int id;

      /**
       * Builds the value for this provider's id on every call. Dependencies are pulled through
       * other providers at that moment, so a binding is assembled only when something asks for it.
       */
      @Override
      public T get() {
        // The case numbers are fixed identifiers, not an order of construction. Renumbering one
        // case means updating every place that creates a SwitchingProvider with that id.
        switch (id) {
          case 0:
          return (T) ApplicationModule_ProvidesFullStoryHelperFactory.providesFullStoryHelper((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 1:
          // Takes no input. Most other cases depend on it through getAppDependencyProvider, so a
          // failure here propagates to nearly every binding below.
          return (T) ApplicationModule_AppDependencyProviderFactory.appDependencyProvider();

          case 2:
          return (T) ApplicationModule_ProvideAuthProviderManagerFactory.provideAuthProviderManager((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 3:
          return (T) ApplicationModule_ProvidePrefsManagerFactory.providePrefsManager((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 4:
          // Flavor-module binding with no inputs, so its value depends only on the build flavor's
          // module.
          return (T) FlavorModule_ProvidesQaFlagEmulationFactory.providesQaFlagEmulation();

          case 5:
          // Built with a constructor instead of a module factory. The user UUID supplier is
          // fetched at construction time, and each get() creates a new AppSession.
          return (T) new AppSession((ValueSupplier) SingletonCImpl.getProvidesUserUuidSupplierProvider(singletonCImpl).get());

          case 6:
          return (T) ApplicationModule_ProvidesUserUuidSupplierFactory.providesUserUuidSupplier((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 7:
          return (T) ApplicationModule_ProvidesAppMonitorFactory.providesAppMonitor((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 8:
          return (T) ApplicationModule_ProvidesGlobalAnalyticTrackerFactory.providesGlobalAnalyticTracker((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 9:
          return (T) ApplicationModule_ProvideConfigProviderFactory.provideConfigProvider((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 10: {
            // null check on the bindings module
            SingletonCImpl.getBindingsModule(singletonCImpl).getClass();
            // Read from a static field at the time get() runs, not when the component was created.
            // The returned module is whatever AppModuleHolder holds at that moment.
            SingleAppModule appModule = AppModuleHolder.appModule;
            s0_2.c(appModule);
            return (T) appModule;
          }

          case 11: {
            // Every case that needs a Context reads the same field of the application context
            // module. The Context passed to each factory is therefore the one given to that
            // module.
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) ApplicationModule_ProvidesPlaidWrapperFactory.providesPlaidWrapper(context);
          }

          case 12: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) ApplicationModule_ProvidesDwollaPrefsFactory.providesDwollaPrefs(context);
          }

          case 13: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            // Java evaluates arguments left to right. The context is checked first, then the Plaid
            // wrapper and the cash-out client are built, in that order, before the repository
            // factory runs.
            return (T) RepositoryModule_ProvidesPlaidRepositoryFactory.providesPlaidRepository(context, (PlaidWrapper) SingletonCImpl.getPlaidWrapperProvider(singletonCImpl).get(), (CashOutApiClient) SingletonCImpl.getCashOutApiClientProvider(singletonCImpl).get());
          }

          case 14:
          // Depends on the MobileUI client supplier. The CCPA, email-verification and PATP API
          // bindings below share that same supplier accessor.
          return (T) ApplicationModule_ProvidesCashOutApiClientFactory.providesCashOutApiClient((ApiSupplier) SingletonCImpl.getMobileUIClientSupplierProvider(singletonCImpl).get());

          case 15:
          return (T) ApplicationModule_ProvidesMobileUIClientSupplierFactory.providesMobileUIClientSupplier((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 16:
          return (T) RepositoryModule_ProvidesCashOutRepositoryFactory.providesCashOutRepository((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 17:
          return (T) RepositoryModule_ProvidesCcpaSupportRepositoryFactory.providesCcpaSupportRepository((UserInformationLocalDataSource) SingletonCImpl.getUserInformationLocalDataSourceProvider(singletonCImpl).get(), (CcpaDataSource) SingletonCImpl.getCcpaDataSourceProvider(singletonCImpl).get());

          case 18:
          return (T) DataSourceModule_ProvidesUserInformationLocalDataSourceFactory.providesUserInformationLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.providePrefsManagerProvider(singletonCImpl).get());

          case 19:
          return (T) ApplicationModule_ProvidesRealmHelperFactory.providesRealmHelper((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 20:
          return (T) DataSourceModule_ProvidesCcpaDataSourceFactory.providesCcpaDataSource((ApiSupplier) SingletonCImpl.getMobileUIClientSupplierProvider(singletonCImpl).get());

          case 21:
          return (T) RepositoryModule_ProvidesPromoCodeRepositoryFactory.providesPromoCodeRepository((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 22:
          return (T) RepositoryModule_ProvidesUserInformationRepositoryFactory.providesUserInformationRepository((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 23:
          return (T) ApplicationModule_ProvideScreenshotProtectorFactory.provideScreenshotProtector();

          case 24:
          // This factory method shares the name providesPayAtThePumpRepository with the
          // LocationDataModule and PatpDataModule factories. Only the module class and the
          // argument types tell the three apart, so changes must target the right module.
          return (T) UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((UserStreaksRemoteDataSource) SingletonCImpl.getUserStreaksRemoteDataSourceProvider(singletonCImpl).get(), (UserStreaksLocalDataSource) SingletonCImpl.getUserStreaksLocalDataSourceProvider(singletonCImpl).get());

          case 25: {
            // The API client is obtained before the context is read and checked. Building the
            // client, including its EarnMore supplier and user UUID supplier, therefore happens
            // even when the context check that follows fails.
            UserStreaksApiClient client = (UserStreaksApiClient) SingletonCImpl.getUserStreaksApiClientProvider(singletonCImpl).get();
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            // The IO dispatcher comes straight from the coroutine module's static factory on each
            // call, not through a provider field.
            return (T) UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory.providesUserStreaksRemoteDataSource(client, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), (AppMonitorInterface) SingletonCImpl.getAppMonitorInterfaceProvider(singletonCImpl).get());
          }

          case 26:
          return (T) UserStreaksDataModule_ProvidesUserStreaksApiClientFactory.providesUserStreaksApiClient((EarnMoreClientSupplier) SingletonCImpl.getEarnMoreClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.getProvidesUserUuidSupplierProvider(singletonCImpl).get());

          case 27:
          return (T) ApplicationModule_ProvidesEarnMoreClientSupplierFactory.providesEarnMoreClientSupplier((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 28:
          return (T) ApplicationModule_ProvidesAppMonitorInterfaceFactory.providesAppMonitorInterface((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 29:
          return (T) UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory.providesUserStreaksLocalDataSource((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

          case 30:
          return (T) ApplicationModule_ProvidesHistoryOffersPrefsFactory.providesHistoryOffersPrefs((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 31:
          return (T) RepositoryModule_ProvidesEmailVerificationRepositoryFactory.providesEmailVerificationRepository((EmailVerificationStateDataSource) SingletonCImpl.getEmailVerificationStateDataSourceProvider(singletonCImpl).get(), (EmailVerificationApiRemoteDataSource) SingletonCImpl.getEmailVerificationApiRemoteDataSourceProvider(singletonCImpl).get());

          case 32:
          // Always passes an empty Optional, so the email verification state data source is built
          // without a value for its second argument.
          return (T) DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory.providesEmailVerificationStateDataSource((AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get(), Optional.empty());

          case 33:
          return (T) DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory.providesEmailVerificationApiRemoteDataSource((ApiSupplier) SingletonCImpl.getMobileUIClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.getProvidesUserUuidSupplierProvider(singletonCImpl).get());

          case 34:
          return (T) ApplicationModule_ProvideSharedPreferencesProviderFactory.provideSharedPreferencesProvider((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 35:
          return (T) ApplicationModule_ProvideOneLinkHandlerFactory.provideOneLinkHandler((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 36:
          return (T) ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory.provideMAPIDiscoverOffersClientSupplier((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 37:
          // Location chain: the repository needs the user location data source, which needs the
          // user location provider, which needs the fused location client built from the
          // application Context.
          return (T) LocationDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((UserLocationDataSource) SingletonCImpl.getUserLocationDataSourceProvider(singletonCImpl).get());

          case 38:
          return (T) LocationDataModule_ProvidesUserLocationDataSourceFactory.providesUserLocationDataSource((UserLocationProvider) SingletonCImpl.getProvidesUserLocationProvider(singletonCImpl).get());

          case 39:
          return (T) LocationDataModule_ProvidesUserLocationProviderFactory.providesUserLocationProvider((LocationClientSupplier) SingletonCImpl.getFusedLocationProviderClientProvider(singletonCImpl).get());

          case 40: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) LocationDataModule_ProvidesFusedLocationProviderClientFactory.providesFusedLocationProviderClient(context);
          }

          case 41:
          // The first argument comes from a direct accessor on the component, with no .get().
          // Unlike the other inputs, it is not obtained through a provider.
          return (T) DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory.providesDiscoverOfferExpiryRepository(SingletonCImpl.getDiscoverOfferExpiryDependency(singletonCImpl), (ConfigProvider) SingletonCImpl.getProvideConfigProvider(singletonCImpl).get());

          case 42:
          return (T) RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory.providesPaymentsMethodsRepository((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

          case 43:
          return (T) PatpDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((PayAtThePumpDataSource) SingletonCImpl.getPayAtThePumpDataSourceProvider(singletonCImpl).get());

          case 44: {
            // Same order as the user-streaks remote data source. The PATP API client, with its
            // MobileUI supplier and user UUID supplier, is fetched before the context is checked.
            PatpApiClient client = (PatpApiClient) SingletonCImpl.getPatpApiClientProvider(singletonCImpl).get();
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) PatpDataModule_ProvidesPayAtThePumpDataSourceFactory.providesPayAtThePumpDataSource(client, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), (AppMonitorInterface) SingletonCImpl.getAppMonitorInterfaceProvider(singletonCImpl).get());
          }

          case 45:
          return (T) PatpDataModule_ProvidesPatpApiClientFactory.providesPatpApiClient((ApiSupplier) SingletonCImpl.getMobileUIClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.getProvidesUserUuidSupplierProvider(singletonCImpl).get());

          case 46:
          return (T) ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory.providesBaseSharedPreferencesProvider((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 47:
          return (T) ApplicationModule_ProvidesGeofenceManagerFactory.providesGeofenceManager((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 48:
          // No inputs, like the QA flag emulation binding. The value is determined entirely inside
          // the flavor module.
          return (T) FlavorModule_ProvidesPayFtuxPrefsFactory.providesPayFtuxPrefs();

          case 49:
          return (T) DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory.providesOfferBannerLocalDataSource((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get(), (RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get());

          case 50:
          return (T) ApplicationModule_ProvidesOfferDiscountUtilsFactory.providesOfferDiscountUtils((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 51:
          return (T) ApplicationModule_ProvidesAnalyticUtilsFactory.providesAnalyticUtils((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 52:
          return (T) ApplicationModule_ProvidesSiteHelperFactory.providesSiteHelper((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 53:
          return (T) RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory.providesReceiptUploadConfigRepository((ReceiptUploadConfigRemoteDataSource) SingletonCImpl.getReceiptUploadConfigRemoteDataSourceProvider(singletonCImpl).get());

          case 54: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory.providesReceiptUploadConfigRemoteDataSource(context, (AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
          }

          case 55:
          return (T) RepositoryModule_ProvidesOfferRepositoryFactory.providesOfferRepository((OfferLocalDataSource) SingletonCImpl.getOfferLocalDataSourceProvider(singletonCImpl).get());

          case 56:
          // Offer data is read through the Realm helper together with the user UUID supplier. The
          // supplier is passed as a whole, so the data source decides when to read the UUID.
          return (T) DataSourceModule_ProvidesOfferLocalDataSourceFactory.providesOfferLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.getProvidesUserUuidSupplierProvider(singletonCImpl).get());

          case 57:
          // The landing repository receives only the IO dispatcher and no other component
          // dependency.
          return (T) RepositoryModule_ProvidesLandingRepositoryFactory.providesLandingRepository(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

          case 58:
          return (T) RepositoryModule_ProvidesPaymentIntentRepositoryFactory.providesPaymentIntentRepository((PaymentMethodIntentDataSource) SingletonCImpl.getPaymentMethodIntentDataSourceProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

          case 59: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            // Context is checked before the AppDependencyProvider is fetched. A context failure
            // therefore stops the call before any AppDependencyProvider work happens for this
            // binding.
            return (T) DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory.providesPaymentMethodRemoteDataSource(context, (AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
          }

          case 60: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            s0_2.c(context);
            return (T) ApplicationModule_ProvideAppResourcesFactory.provideAppResources(context);
          }

          case 61:
          return (T) DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory.providesUnabandonOfferRemoteDataSource((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 62:
          return (T) DataSourceModule_ProvidesReceiptUploadDataSourceFactory.providesReceiptUploadDataSource((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 63:
          return (T) DataSourceModule_ProvidesIntentionRemoteDataSourceFactory.providesIntentionRemoteDataSource((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 64:
          return (T) RepositoryModule_ProvidesSiteRepositoryFactory.providesSiteRepository((SiteLocalDataSource) SingletonCImpl.getSiteLocalDataSourceProvider(singletonCImpl).get());

          case 65:
          return (T) DataSourceModule_ProvidesSiteLocalDataSourceFactory.providesSiteLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get());

          case 66:
          return (T) ApplicationModule_ProvidesInitialPageLoadTrackerFactory.providesInitialPageLoadTracker((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 67:
          return (T) RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory.providesOfferBannerLocalRepository((OfferBannerDataSource) SingletonCImpl.getOfferBannerDataSourceProvider(singletonCImpl).get());

          case 68:
          return (T) RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory.providesOfferHistoryListEarningsIconRepository((OfferHistoryListEarningsIconDataSource) SingletonCImpl.getOfferHistoryListEarningsIconDataSourceProvider(singletonCImpl).get());

          case 69:
          return (T) DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory.providesOfferHistoryListEarningsIconLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 70:
          // Built with no inputs, so every call returns whatever the history module's factory
          // produces without consulting the component.
          return (T) HistoryModule_ProvidesHistoryRebrandArgsFactory.providesHistoryRebrandArgs();

          case 71:
          return (T) ApplicationModule_ProvideMobileUIApiClientFactory.provideMobileUIApiClient((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 72:
          return (T) ApplicationModule_ProvidesAppsFlyerTrackerFactory.providesAppsFlyerTracker((AppDependencyProvider) SingletonCImpl.getAppDependencyProvider(singletonCImpl).get());

          case 73:
          // Receives both the coroutine IO dispatcher and the RxJava IO scheduler, each taken
          // directly from its module's static factory. Its other inputs are the config provider,
          // the MobileUI API client and the app monitor, fetched in that order.
          return (T) RepositoryModule_ProvidesYourGiftCardRepositoryFactory.providesYourGiftCardRepository((ConfigProvider) SingletonCImpl.getProvideConfigProvider(singletonCImpl).get(), (MobileUIApiClient) SingletonCImpl.getMobileUIApiClientProvider(singletonCImpl).get(), (AppMonitor) SingletonCImpl.getAppMonitorProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), RxJavaModule_ProvideIoSchedulerFactory.provideIoScheduler());

          // Reached only for an id outside 0 to 73. The id is used as the AssertionError message,
          // so the bad value shows up in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
