package com.rallara.consumer.stuffing;

import android.app.Service;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.account.cash.out.CashOutViewModel;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.RefreshUserEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel;
import com.rallara.consumer.android.account.gasselector.GasSelectorViewModel;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl;
import com.rallara.consumer.android.account.sign.signin.SignInViewModel;
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.LoginViewModel;
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCaseImpl;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel;
import com.rallara.consumer.android.auth.reset.ResetPasswordViewModel;
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl;
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCaseImpl;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.di.ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory;
import com.rallara.consumer.android.di.ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory;
import com.rallara.consumer.android.discover.di.DiscoverVMModule;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUserLocationPingUseCase;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverImageProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper;
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapper;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapperImpl;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel;
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCaseImpl;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel;
import com.rallara.consumer.android.main.MainViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel;
import com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel;

import androidx.lifecycle.SavedStateHandle;

import injection.DoubleCheck;
import injection.GetStaticMapInfoUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

  public static final class ServiceCImpl extends UpsideStuffingApp_HiltComponents.ServiceC {
    /**
     * This is a self-reference kept for passing this component to providers and builders, in the
     * same way the other components keep one.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The int argument is ignored. It only gives this public constructor a signature distinct from
     * the private one it forwards to, so outside code can build the component without reaching the
     * private constructor.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int syntheticTag) {
      this(singletonCImpl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  public static final class ViewModelCImpl extends UpsideStuffingApp_HiltComponents.ViewModelC {
    private GetStaticMapInfoUseCase<ClaimPromoCodeUseCase> bindClaimPromoCodeUseCaseProvider;

    private GetStaticMapInfoUseCase<HistoryDetailMapper> bindsHistoryDetailMapperProvider;

    private GetStaticMapInfoUseCase<CameraRebrandViewModel> cameraRebrandViewModelProvider;

    private GetStaticMapInfoUseCase<CashOutViewModel> cashOutViewModelProvider;

    private GetStaticMapInfoUseCase<ClaimPromoCodeUseCaseImpl> claimPromoCodeUseCaseImplProvider;

    private GetStaticMapInfoUseCase<ClaimedOfferViewModel> claimedOfferViewModelProvider;

    private GetStaticMapInfoUseCase<CognitoLandingViewModel> cognitoLandingViewModelProvider;

    private GetStaticMapInfoUseCase<CognitoLoginViewModel> cognitoLoginViewModelProvider;

    private GetStaticMapInfoUseCase<DiscoverViewModel> discoverViewModelProvider;

    private GetStaticMapInfoUseCase<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private GetStaticMapInfoUseCase<GasSelectorViewModel> gasSelectorViewModelProvider;

    private GetStaticMapInfoUseCase<HistoryDetailMapperImpl> historyDetailMapperImplProvider;

    private GetStaticMapInfoUseCase<HistoryDetailViewModel> historyDetailViewModelProvider;

    private GetStaticMapInfoUseCase<HistoryViewModel> historyViewModelProvider;

    private GetStaticMapInfoUseCase<LoginViewModel> loginViewModelProvider;

    private GetStaticMapInfoUseCase<MainViewModel> mainViewModelProvider;

    private GetStaticMapInfoUseCase<NcrHelpViewModel> ncrHelpViewModelProvider;

    private GetStaticMapInfoUseCase<OnboardingFlowViewModel> onboardingFlowViewModelProvider;

    private GetStaticMapInfoUseCase<PatpExplainerViewModel> patpExplainerViewModelProvider;

    private GetStaticMapInfoUseCase<PayGiftCardEnterAmountViewModel> payGiftCardEnterAmountViewModelProvider;

    private GetStaticMapInfoUseCase<PrivacyDataInfoViewModel> privacyDataInfoViewModelProvider;

    private GetStaticMapInfoUseCase<DiscoverOffersUiModelMapper> providesDiscoverOffersUiModelMapperProvider;

    private GetStaticMapInfoUseCase<PumpSelectorViewModel> pumpSelectorViewModelProvider;

    private GetStaticMapInfoUseCase<PwGCExplainerViewModel> pwGCExplainerViewModelProvider;

    private GetStaticMapInfoUseCase<PwGCIssueFaqViewModel> pwGCIssueFaqViewModelProvider;

    private GetStaticMapInfoUseCase<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private GetStaticMapInfoUseCase<SignInViewModel> signInViewModelProvider;

    private GetStaticMapInfoUseCase<SignUpRebrandViewModel> signUpRebrandViewModelProvider;

    private GetStaticMapInfoUseCase<VoidGiftCardViewModel> voidGiftCardViewModelProvider;

    private GetStaticMapInfoUseCase<WalletViewModel> walletViewModelProvider;

    private GetStaticMapInfoUseCase<YourGiftCardViewModel> yourGiftCardViewModelProvider;

    /**
     * This is a self-reference to this ViewModel component, following the same pattern as the
     * other components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final DiscoverVMModule discoverVMModule;

    private final SavedStateHandle savedStateHandle;

    /**
     * The trailing int is ignored, and every other argument is forwarded unchanged in the same
     * order. The module, SavedStateHandle and lifecycle therefore belong to this one ViewModel
     * component instance.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        DiscoverVMModule discoverVMModule, SavedStateHandle savedStateHandle,
        componentlifecycle.ViewModelLifecycle viewModelLifecycle, int syntheticTag) {
      this(singletonCImpl, activityRetainedCImpl, discoverVMModule, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Each accessor calls the private factory for the given instance, so every call builds a new
     * use case rather than returning a cached one.
     */
    public static ObserveEmailVerificationStateUseCaseImpl accessObserveEmailVerificationStateUseCaseImpl(
        ViewModelCImpl impl) {
      return impl.observeEmailVerificationStateUseCaseImpl();
    }

    public static ObserveEmailVerificationTreatmentUseCaseImpl accessObserveEmailVerificationTreatmentUseCaseImpl(
        ViewModelCImpl impl) {
      return impl.observeEmailVerificationTreatmentUseCaseImpl();
    }

    public static RefreshUserEmailVerificationStateUseCase accessRefreshUserEmailVerificationStateUseCase(
        ViewModelCImpl impl) {
      return impl.refreshUserEmailVerificationStateUseCase();
    }

    public static SaveGasTypeUseCaseImpl accessSaveGasTypeUseCaseImpl(ViewModelCImpl impl) {
      return impl.saveGasTypeUseCaseImpl();
    }

    public static SendUserVerificationEmailUseCaseImpl accessSendUserVerificationEmailUseCaseImpl(
        ViewModelCImpl impl) {
      return impl.sendUserVerificationEmailUseCaseImpl();
    }

    public static VoluntarySignOutMigrationUseCaseImpl accessVoluntarySignOutMigrationUseCaseImpl(
        ViewModelCImpl impl) {
      return impl.voluntarySignOutMigrationUseCaseImpl();
    }

    /**
     * These static accessors hand a component's private fields and factory methods to code outside
     * this class. They return whatever the field holds at call time, so a provider that has not
     * been assigned yet comes back as null.
     */
    public static GetStaticMapInfoUseCase accessBindClaimPromoCodeUseCaseProvider(ViewModelCImpl impl) {
      return impl.bindClaimPromoCodeUseCaseProvider;
    }

    public static GetStaticMapInfoUseCase accessBindsHistoryDetailMapperProvider(ViewModelCImpl impl) {
      return impl.bindsHistoryDetailMapperProvider;
    }

    public static DiscoverVMModule accessDiscoverVMModule(ViewModelCImpl impl) {
      return impl.discoverVMModule;
    }

    public static GetStaticMapInfoUseCase accessProvidesDiscoverOffersUiModelMapperProvider(ViewModelCImpl impl) {
      return impl.providesDiscoverOffersUiModelMapperProvider;
    }

    public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    public static DiscoverAtSiteOffersRedemptionUiModelMapper accessDiscoverAtSiteOffersRedemptionUiModelMapper(
        ViewModelCImpl impl) {
      return impl.discoverAtSiteOffersRedemptionUiModelMapper();
    }

    public static DiscoverImageProvider accessDiscoverImageProvider(ViewModelCImpl impl) {
      return impl.discoverImageProvider();
    }

    public static DiscoverIsScreenExpiredUseCase accessDiscoverIsScreenExpiredUseCase(ViewModelCImpl impl) {
      return impl.discoverIsScreenExpiredUseCase();
    }

    public static DiscoverMarkerProvider accessDiscoverMarkerProvider(ViewModelCImpl impl) {
      return impl.discoverMarkerProvider();
    }

    /**
     * A new use case is built on every call. Only the repository comes from the singleton
     * component, so whether it is shared depends on that singleton provider, not on this method.
     */
    private GetUserEmailUseCaseImpl getUserEmailUseCaseImpl() {
      return new GetUserEmailUseCaseImpl((CcpaSupportRepository) SingletonCImpl.getProvidesCcpaSupportRepositoryProvider(singletonCImpl).get());
    }

    private GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase() {
      return
          UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory.providesGetUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl).get());
    }

    private GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker() {
      return
          ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory.providesGasTypeSelectionAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
    }

    private GetClaimedOffersUseCaseImpl getClaimedOffersUseCaseImpl() {
      return new GetClaimedOffersUseCaseImpl((OfferRepository) SingletonCImpl
          .getOfferRepositoryProvider(singletonCImpl).get());
    }

    private GetUserLifeTimeEarningsUseCaseImpl getUserLifeTimeEarningsUseCaseImpl() {
      return new GetUserLifeTimeEarningsUseCaseImpl((UserInformationRepository) SingletonCImpl
          .getProvidesUserInformationRepositoryProvider(singletonCImpl).get());
    }

    private GetHistoricalOffersUseCaseImpl getHistoricalOffersUseCaseImpl() {
      // Argument order matters here: the offer repository comes first and the earnings-icon
      // repository second, matching the constructor's parameter order.
      return new GetHistoricalOffersUseCaseImpl((OfferRepository) SingletonCImpl
          .getOfferRepositoryProvider(singletonCImpl).get(), (OfferHistoryListEarningsIconRepository) SingletonCImpl.getOfferHistoryListEarningsIconRepositoryProvider(singletonCImpl).get());
    }

    private GetSiteByUuidUseCaseImpl getSiteByUuidUseCaseImpl() {
      return new GetSiteByUuidUseCaseImpl((SiteRepository) SingletonCImpl.getProvidesSiteRepositoryProvider(singletonCImpl).get());
    }

    private GetOfferBannerByUuidUseCaseImpl getOfferBannerByUuidUseCaseImpl() {
      return new GetOfferBannerByUuidUseCaseImpl((OfferBannerRepository) SingletonCImpl.getOfferBannerLocalRepositoryProvider(singletonCImpl).get());
    }

    private GetOfferByUuidUseCaseImpl getOfferByUuidUseCaseImpl() {
      return new GetOfferByUuidUseCaseImpl((OfferRepository) SingletonCImpl.getOfferRepositoryProvider(singletonCImpl).get());
    }

    private DiscoverImageProvider discoverImageProvider() {
      return new DiscoverImageProvider(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
    }

    private DiscoverOnboardingAnalyticTracker discoverOnboardingAnalyticTracker() {
      return
          ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory.providesDiscoverOnboardingAnalyticTracker((GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
    }

    private DiscoverUserLocationPingUseCase discoverUserLocationPingUseCase(
    ) {
      return new DiscoverUserLocationPingUseCase(SingletonCImpl.getDiscoverOffersRepository(singletonCImpl));
    }

    /**
     * A new DiscoverFreemiumMapper is created on each call, so the two redemption UI mappers below
     * never share one instance.
     */
    private DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper() {
      return new DiscoverOfferRedemptionStateMapper(new DiscoverFreemiumMapper());
    }

    /**
     * Context comes from the application context module of the singleton component, so the mapper
     * holds the application context rather than an activity's.
     */
    private DiscoverOffersRedemptionUiModelMapper discoverOffersRedemptionUiModelMapper(
    ) {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      // s0_2.c is called on the application context before the context reaches any constructor.
      // Every context-taking factory in this class follows the same order, so keep the call ahead
      // of the constructor when adding or editing one.
      s0_2.c(context);
      DiscoverOfferRedemptionStateMapper mapper = discoverOfferRedemptionStateMapper();
      return new DiscoverOffersRedemptionUiModelMapper(context, mapper);
    }

    /**
     * This is built the same way as discoverOffersRedemptionUiModelMapper, with a separate
     * DiscoverOfferRedemptionStateMapper of its own.
     */
    private DiscoverAtSiteOffersRedemptionUiModelMapper discoverAtSiteOffersRedemptionUiModelMapper(
    ) {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      DiscoverOfferRedemptionStateMapper mapper = discoverOfferRedemptionStateMapper();
      return new DiscoverAtSiteOffersRedemptionUiModelMapper(context, mapper);
    }

    /**
     * The expiry repository here comes from the same singleton provider used by
     * discoverOfferSearchUseCase. Both use cases therefore see whatever that provider returns.
     */
    private DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase() {
      return new DiscoverIsScreenExpiredUseCase((DiscoverOfferExpiryRepository) SingletonCImpl.getProvidesDiscoverOfferExpiryRepositoryProvider(singletonCImpl).get());
    }

    private DiscoverOfferSearchUseCase discoverOfferSearchUseCase() {
      // Both the location use case and the expiry repository come from the singleton component.
      // Only the DiscoverOfferSearchUseCase wrapper itself is new on each call.
      return new DiscoverOfferSearchUseCase(SingletonCImpl.getDiscoverOffersRepository(singletonCImpl) , SingletonCImpl
          .getCurrentUserLocationUseCase2(singletonCImpl), (DiscoverOfferExpiryRepository) SingletonCImpl.getProvidesDiscoverOfferExpiryRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The IO dispatcher is obtained fresh from CoroutineModule on every call, as it is in
     * discoverImageProvider and discoverOfferDetailsMarkerProvider.
     */
    private DiscoverMarkerProvider discoverMarkerProvider() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
      return new DiscoverMarkerProvider(context, ioDispatcher);
    }

    /**
     * The arguments go in the order context, IO dispatcher, config provider. The config provider
     * is read from the singleton component each time this factory runs.
     */
    private DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider(
    ) {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
      ConfigProvider provider = (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get();
      return new DiscoverOfferDetailsMarkerProvider(context, ioDispatcher, provider);
    }

    private DiscoverVerticalFiltersUiMapper discoverVerticalFiltersUiMapper() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return new DiscoverVerticalFiltersUiMapper(context);
    }

    /**
     * The use case is built with the application context, after the same s0_2.c call used by the
     * other context-taking factories.
     */
    private GetInstalledEmailAppsUseCaseImpl getInstalledEmailAppsUseCaseImpl() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      s0_2.c(context);
      return new GetInstalledEmailAppsUseCaseImpl(context);
    }

    private GetUserUseCaseImpl getUserUseCaseImpl() {
      return new GetUserUseCaseImpl((UserInformationLocalDataSource) SingletonCImpl.getProvidesUserInformationLocalDataSourceProvider(singletonCImpl).get());
    }
  }

  public static final class ActivityRetainedCImpl extends UpsideStuffingApp_HiltComponents.ActivityRetainedC {
    private GetStaticMapInfoUseCase<componentlifecycle.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * This self-reference is passed to SwitchingProvider and ActivityCBuilder so they can reach
     * this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The int argument is ignored. The singleton component and the saved-state holder are passed
     * through to the private constructor unchanged.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, savedstate.SavedStateHolder savedStateHolder,
        int syntheticTag) {
      this(singletonCImpl, savedStateHolder);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, savedstate.SavedStateHolder savedStateHolder) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHolder);
    }

    private void initialize(final savedstate.SavedStateHolder savedStateHolderParam) {
      // This provider is set up once per component, and getActivityRetainedLifecycle always reads
      // through this one field. It must be assigned before anything calls that getter, which is
      // why the constructor runs initialize right after storing singletonCImpl.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public componentlifecycle.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public componentbuilder.ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder is returned on each call. Each one is given this retained component
      // and the singleton component as its parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * This is a single provider class that serves many bindings, with the id choosing which one.
     * Both parent components are kept so that future cases can reach their bindings.
     */
    public static final class SwitchingProvider<T> implements GetStaticMapInfoUseCase<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chosen in initialize picks what get() builds: 0 is the only id handled and yields
        // a new ActivityRetainedLifecycleImpl. Any other id throws an AssertionError carrying that
        // id, so a new binding needs both a case here and a matching id passed where the provider
        // is created.
        switch (id) {
          case 0:
          return (T) new lifecycleimpl.ActivityRetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
