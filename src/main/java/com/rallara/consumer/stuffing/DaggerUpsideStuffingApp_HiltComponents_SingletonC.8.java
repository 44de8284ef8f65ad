package com.rallara.consumer.stuffing;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCaseImpl;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker;
import com.rallara.consumer.android.account.email.verification.di.EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory;
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCaseImpl;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.di.FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.UtilsModule_ProvideCashOutUtilsFactory;
import com.rallara.consumer.android.di.UtilsModule_ProvideDecorUtilsFactory;
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferDetailsUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersTimerUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPostClaimNotificationUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPwGCMapper;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideMainDispatcherFactory;
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCaseImpl;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.utils.DecorUtils;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;

import disposables.CompositeDisposable;

import inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Dependencies taken from singletonCImpl through a provider's get()
   * are shared with the rest of the app, while every object built with new or a module factory
   * here is a fresh instance on each call. Nothing in this class caches those fresh instances.
   */
  public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
    /**
     * These two provider fields are not final, unlike the module and component references below,
     * and are handed out as they stand by the static getters. A caller can get whatever the field
     * holds at that moment, including null if it has not been assigned.
     */
    private Provider<CompositeDisposable> providesCompositeDisposableProvider;

    private Provider<ReceiptPartDataSource> providesReceiptPartUploadDataSourceProvider;

    /**
     * Every singleton dependency is reached through this reference, so it must be set before any
     * factory method runs.
     */
    private final SingletonCImpl singletonCImpl;

    private final DiscoveryDIModule discoveryDIModule;

    private final FragmentScopedRepositoryModule fragmentScopedRepositoryModule;

    private final FragmentScopedDataSourceModule fragmentScopedDataSourceModule;

    /**
     * The static accessors take the component as an argument so other code can reach the private
     * factory methods. Each call returns a new use case, not a shared one.
     */
    public static ProcessEmailUseCaseImpl processEmailUseCase(FragmentCImpl impl) {
      return impl.processEmailUseCaseImpl();
    }

    public static ReceiptUploadConfigUseCase receiptUploadConfigUseCase2(FragmentCImpl impl) {
      return impl.receiptUploadConfigUseCase();
    }

    public static RemoveCashOutDestinationIntentionUseCaseImpl removeCashOutDestinationIntentionUseCase(
        FragmentCImpl impl) {
      return impl.removeCashOutDestinationIntentionUseCaseImpl();
    }

    public static RemoveCashOutDestinationUseCaseImpl removeCashOutDestinationUseCase(
        FragmentCImpl impl) {
      return impl.removeCashOutDestinationUseCaseImpl();
    }

    public static ReservePumpUseCase reservePumpUseCase2(FragmentCImpl impl) {
      return impl.reservePumpUseCase();
    }

    public static SaveGasTypeUseCaseImpl saveGasTypeUseCase(FragmentCImpl impl) {
      return impl.saveGasTypeUseCaseImpl();
    }

    public static SchedulePostClaimNotificationUseCase schedulePostClaimNotificationUseCase2(
        FragmentCImpl impl) {
      return impl.schedulePostClaimNotificationUseCase();
    }

    public static UploadReceiptUseCaseImpl uploadReceiptUseCase(FragmentCImpl impl) {
      return impl.uploadReceiptUseCaseImpl();
    }

    /**
     * These return the module instances held by this component, so callers share the same module
     * objects rather than new ones.
     */
    public static FragmentScopedDataSourceModule getFragmentScopedDataSourceModule(
        FragmentCImpl impl) {
      return impl.fragmentScopedDataSourceModule;
    }

    public static FragmentScopedRepositoryModule getFragmentScopedRepositoryModule(
        FragmentCImpl impl) {
      return impl.fragmentScopedRepositoryModule;
    }

    /**
     * The return type is a raw Provider, so the element type is lost. Callers must cast the result
     * of get() to CompositeDisposable themselves.
     */
    public static Provider getProvidesCompositeDisposableProvider(FragmentCImpl impl) {
      return impl.providesCompositeDisposableProvider;
    }

    private ClaimPromoCodeUseCaseImpl claimPromoCodeUseCaseImpl() {
      // Both repositories come from singleton providers. The casts narrow each provider's result
      // to the constructor's parameter types, and a wrong binding fails here with
      // ClassCastException.
      return new ClaimPromoCodeUseCaseImpl((PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(), (UserInformationRepository) SingletonCImpl.getProvidesUserInformationRepositoryProvider(singletonCImpl).get());
    }

    private CreateBankAccountCashOutDestinationUseCaseImpl createBankAccountCashOutDestinationUseCaseImpl(
        ) {
      // A new GetUserEmailUseCaseImpl is built for this use case only. It is not the instance a
      // separate getUserEmailUseCaseImpl() call would return.
      return new CreateBankAccountCashOutDestinationUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get(), UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(), getUserEmailUseCaseImpl());
    }

    private CreateCcpaUseCaseImpl createCcpaUseCaseImpl() {
      return new CreateCcpaUseCaseImpl((CcpaSupportRepository) SingletonCImpl.getCcpaSupportRepositoryProvider(singletonCImpl).get());
    }

    public static Provider getProvidesReceiptPartUploadDataSourceProvider(
        FragmentCImpl impl) {
      return impl.providesReceiptPartUploadDataSourceProvider;
    }

    private DecorUtils decorUtils() {
      // The context comes from Hilt's ApplicationContextModule rather than a fragment. Objects
      // built from it therefore do not hold a fragment or activity reference. The same lookup is
      // repeated in every method that needs a Context.
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return UtilsModule_ProvideDecorUtilsFactory.provideDecorUtils(context);
    }

    private DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase() {
      return new DiscoverIsScreenExpiredUseCase((DiscoverOfferExpiryRepository) SingletonCImpl.getDiscoverOfferExpiryRepositoryProvider(singletonCImpl).get());
    }

    private DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      // Marker work gets the IO dispatcher, unlike getLocalCashOutDestinationsUseCaseImpl, which
      // gets the main dispatcher.
      CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
      ConfigProvider provider = (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get();
      return new DiscoverOfferDetailsMarkerProvider(context, ioDispatcher, provider);
    }

    private DiscoverOfferDetailsUIModelMapper discoverOfferDetailsUIModelMapper() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      // Each call builds the whole mapper graph anew: the marker provider, the redemption-state
      // mapper, the timer and notification mappers, and two DiscoverFreemiumMapper objects. One of
      // those is created directly here and the other inside
      // discoverOfferDetailsRedemptionStateMapper(), so they are distinct instances. The arguments
      // are positional and must stay in the order the module factory declares.
      return DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory.provideDiscoverOfferDetailsUIModelMapper(discoveryDIModule, context, discoverOfferDetailsMarkerProvider(), discoverOfferRedemptionStateMapper(), discoverOffersTimerUiModelMapper(), new DiscoverFreemiumMapper(), discoverPostClaimNotificationUiModelMapper(), new DiscoverPwGCMapper(), (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get(), (AppSession) SingletonCImpl.getAppSessionProvider(singletonCImpl).get());
    }

    private DiscoverOfferDetailsUseCase discoverOfferDetailsUseCase() {
      // This mixes shared and fresh inputs. The offer-expiry repository is the singleton instance,
      // the same one discoverIsScreenExpiredUseCase() receives, so both see the same expiry state.
      // The redemption repository is newly built for this use case.
      return new DiscoverOfferDetailsUseCase(SingletonCImpl.getDiscoverOffersRepository(singletonCImpl), SingletonCImpl.getCurrentUserLocationUseCase2(singletonCImpl), (DiscoverOfferExpiryRepository) SingletonCImpl.getDiscoverOfferExpiryRepositoryProvider(singletonCImpl).get(), discoverOfferRedemptionRepository());
    }

    private DiscoverOfferRedemptionRepository discoverOfferRedemptionRepository() {
      // The redemption repository is not constructed directly. It is produced by DiscoveryDIModule
      // from the shared AppDependencyProvider, so its concrete type is chosen by that module.
      return DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory.providesDiscoverOfferRedemptionRepository(discoveryDIModule, (AppDependencyProvider) SingletonCImpl.getAppDependencyProviderProvider(singletonCImpl).get());
    }

    private DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper() {
      // This freemium mapper belongs to this redemption-state mapper alone.
      return new DiscoverOfferRedemptionStateMapper(new DiscoverFreemiumMapper());
    }

    private DiscoverOffersTimerUiModelMapper discoverOffersTimerUiModelMapper() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return new DiscoverOffersTimerUiModelMapper(context);
    }

    private DiscoverPaymentMethodStateUseCase discoverPaymentMethodStateUseCase() {
      return DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory.providesDiscoverPaymentMethodStateUseCase(discoveryDIModule, (PaymentMethodsRepository) SingletonCImpl.getPaymentsMethodsRepositoryProvider(singletonCImpl).get());
    }

    private DiscoverPostClaimNotificationRepository discoverPostClaimNotificationRepository() {
      // Each notification repository gets its own newly built work scheduler, and the scheduler is
      // built from the application context.
      return DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory.providesDiscoverPostClaimNotificationRepository(discoveryDIModule, discoverPostClaimWorkScheduler());
    }

    private DiscoverPostClaimNotificationUiModelMapper discoverPostClaimNotificationUiModelMapper(
        ) {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return new DiscoverPostClaimNotificationUiModelMapper(context);
    }

    private DiscoverPostClaimWorkScheduler discoverPostClaimWorkScheduler() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory.providesDiscoverPostClaimWorkScheduler(discoveryDIModule, context);
    }

    public static ClaimPromoCodeUseCaseImpl claimPromoCodeUseCase(FragmentCImpl impl) {
      return impl.claimPromoCodeUseCaseImpl();
    }

    private EmailVerificationAnalyticsTracker emailVerificationAnalyticsTracker() {
      return EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory.providesEmailVerificationAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.getPrefsManagerProvider(singletonCImpl).get());
    }

    public static CreateBankAccountCashOutDestinationUseCaseImpl createBankAccountCashOutDestinationUseCase(
        FragmentCImpl impl) {
      return impl.createBankAccountCashOutDestinationUseCaseImpl();
    }

    public static CreateCcpaUseCaseImpl createCcpaUseCase(FragmentCImpl impl) {
      return impl.createCcpaUseCaseImpl();
    }

    private GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker() {
      return FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory.providesGasTypeSelectionAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
    }

    private GetCashOutDestinationsUseCaseImpl getCashOutDestinationsUseCaseImpl() {
      return new GetCashOutDestinationsUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get());
    }

    private GetInstalledEmailAppsUseCaseImpl getInstalledEmailAppsUseCaseImpl() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return new GetInstalledEmailAppsUseCaseImpl(context);
    }

    private GetLocalCashOutDestinationsUseCaseImpl getLocalCashOutDestinationsUseCaseImpl() {
      // Cash-out destinations are read with the main dispatcher, not the IO dispatcher used for
      // the offer markers.
      return new GetLocalCashOutDestinationsUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get(), CoroutineModule_ProvideMainDispatcherFactory.provideMainDispatcher());
    }

    private GetOfferByUuidUseCaseImpl getOfferByUuidUseCaseImpl() {
      return new GetOfferByUuidUseCaseImpl((OfferRepository) SingletonCImpl.getOfferRepositoryProvider(singletonCImpl).get());
    }

    private GetUserEmailUseCaseImpl getUserEmailUseCaseImpl() {
      // This is the same singleton CcpaSupportRepository that createCcpaUseCaseImpl() uses, so
      // user email and CCPA requests go through one shared repository.
      return new GetUserEmailUseCaseImpl((CcpaSupportRepository) SingletonCImpl.getCcpaSupportRepositoryProvider(singletonCImpl).get());
    }

    private GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase() {
      return UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory.providesGetUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.getUserStreaksRepositoryProvider(singletonCImpl).get());
    }

    private GetUserUseCaseImpl getUserUseCaseImpl() {
      // This reads from the singleton local data source for user information.
      // ClaimPromoCodeUseCaseImpl goes through the UserInformationRepository provider instead.
      return new GetUserUseCaseImpl((UserInformationLocalDataSource) SingletonCImpl.getProvidesUserInformationLocalDataSourceProvider(singletonCImpl).get());
    }

    public static DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase2(FragmentCImpl impl) {
      return impl.discoverIsScreenExpiredUseCase();
    }

    /**
     * The numeric suffix only keeps this static accessor's name apart from the private instance
     * method it calls.
     */
    public static DiscoverOfferDetailsUIModelMapper discoverOfferDetailsUIModelMapper2(
        FragmentCImpl impl) {
      return impl.discoverOfferDetailsUIModelMapper();
    }

    private InitPlaidUseCaseImpl initPlaidUseCaseImpl() {
      return new InitPlaidUseCaseImpl((PlaidRepository) SingletonCImpl.getPlaidRepositoryProvider(singletonCImpl).get());
    }
  }
}
