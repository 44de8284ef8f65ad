package com.rallara.consumer.stuffing;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import bm0.e_2;
import bm0.f_2;
import com.google.common.collect.ImmutableSet;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.CashOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.gasselector.GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.promocode.PromoCodeViewModel;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel;
import com.rallara.consumer.android.account.sign.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.error.SignInErrorViewModel;
import com.rallara.consumer.android.auth.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.camera.presentation.CameraRebrandActivity;
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity;
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.landing.LandingViewModel;
import com.rallara.consumer.android.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.stuffing.lib.AppSwitchActivity;
import com.rallara.stuffing.lib.DynamicLaunchActivity;

import hm0.g_2;
import java.util.Set;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

  public static final class ActivityCImpl extends UpsideStuffingApp_HiltComponents.ActivityC {
    private g_2<PayFtuxActivityViewModel.Factory> factoryProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    /**
     * The activity component passes itself to the fragment and view builders and to
     * SwitchingProvider, so children share this activity's bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    /**
     * The fields are assigned before initialize is called, so initialize may read them. Reordering
     * these lines would let initialize see null parents.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * AppSwitchActivity has no members to inject. The override must still exist because the parent
     * component declares it.
     */
    @Override
    public void injectAppSwitchActivity(AppSwitchActivity appSwitchActivity) {
    }

    @Override
    public void injectCameraRebrandActivity(CameraRebrandActivity cameraRebrandActivity) {
      injectCameraRebrandActivity2(cameraRebrandActivity);
    }

    @Override
    public void injectDynamicLaunchActivity(DynamicLaunchActivity dynamicLaunchActivity) {
      injectDynamicLaunchActivity2(dynamicLaunchActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPayFtuxActivity(PayFtuxActivity payFtuxActivity) {
      injectPayFtuxActivity2(payFtuxActivity);
    }

    /**
     * Each call returns a new fragment builder. The trailing 0 goes to the overload that ignores
     * it.
     */
    @Override
    public bm0.c_2 fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Each call returns a new view builder. The trailing 0 goes to the overload that ignores it.
     */
    @Override
    public e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Reads factoryProvider at injection time, so it must already be set by the time the activity
     * is injected. Each injection receives whatever that provider's get() returns.
     */
    private PayFtuxActivity injectPayFtuxActivity2(PayFtuxActivity instance) {
      PayFtuxActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Each call makes a new ViewModelCBuilder and pairs it with the current key set. The builder
     * receives only the singleton and activity-retained parents and no ActivityCImpl, so view
     * models built through it cannot depend on activity-level bindings.
     */
    @Override
    public cm0.a_2.c_2 getHiltInternalFactoryFactory() {
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
      return new cm0.a_2.c_2(viewModelKeys, builder);
    }

    /**
     * Lists the view model keys handed to cm0.a_2.c_2 above. A view model whose key is absent is
     * not covered by that builder. ImmutableSet.of keeps the first occurrence of a repeated key
     * and drops the rest, so a duplicate here does not throw. The list is kept in alphabetical
     * order by class name.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CashOutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PwGCIssueFaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call, with the same two parents as in
     * getHiltInternalFactoryFactory.
     */
    @Override
    public f_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * A single provider class serves several bindings, chosen by id. Every get() builds a new
     * object, so callers that need one shared instance must hold on to the result.
     */
    public static final class SwitchingProvider<T> implements g_2<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Static accessor so the anonymous factory in get() can reach the singleton component
       * through its enclosing provider.
       */
      public static SingletonCImpl singletonCImplOf(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 are the only valid values. Any other id throws AssertionError rather than
        // returning null, so a new binding needs both a new case and a matching id at
        // construction.
        switch (id) {
          case 0: // ForcedLogoutUseCase
          // Built with this component's activity, so the use case is tied to one activity and must
          // not be kept past it.
          return (T) new ForcedLogoutUseCase(activityCImpl.activity, (AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.providePrefsManagerProvider(singletonCImpl).get());

          case 1: // PayFtuxActivityViewModel.Factory
          // Each create() call returns a new view model built from the caller's PayFtuxParams.
          // Only the analytics tracker comes from the singleton component.
          return (T) new PayFtuxActivityViewModel.Factory()  {
            @Override
            public PayFtuxActivityViewModel create(PayFtuxParams payFtuxParams) {
              // Uses SwitchingProvider.this because inside the anonymous factory a bare "this"
              // means the factory. The singleton component is looked up when create() runs, not
              // when the factory is built.
              return new PayFtuxActivityViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.singletonCImplOf(SwitchingProvider.this)), payFtuxParams);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ViewCImpl extends UpsideStuffingApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept in the same shape as the other components. Nothing in this class reads
     * it.
     */
    private final ViewCImpl viewCImpl = this;

    // Overload used by the builder; the trailing int is ignored.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    /**
     * The view is not stored. The injections below need only singleton-level bindings.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView(
        DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView discoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView) {
      injectDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView2(discoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView);
    }

    @Override
    public void injectDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView(
        DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView discoverOfferDetailsFooterReceiptlesAcceptedRebrandView) {
      injectDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView2(discoverOfferDetailsFooterReceiptlesAcceptedRebrandView);
    }

    @Override
    public void injectDiscoverOnboardingBannersCarouselView(
        DiscoverOnboardingBannersCarouselView discoverOnboardingBannersCarouselView) {
      injectDiscoverOnboardingBannersCarouselView2(discoverOnboardingBannersCarouselView);
    }

    /**
     * ConfigProvider is fetched on every injection. The analytics tracker comes straight from the
     * singleton component, with no provider in between.
     */
    private DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView injectDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView2(
        DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView instance) {
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.offerDetailsAnalyticsTrackerOf(singletonCImpl));
      return instance;
    }

    /**
     * Same as the no-card variant, plus AppSession. All three dependencies are resolved from the
     * singleton component.
     */
    private DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView injectDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView2(
        DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance) {
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectAppSession(instance, (AppSession) SingletonCImpl.appSessionProvider(singletonCImpl).get());
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.offerDetailsAnalyticsTrackerOf(singletonCImpl));
      return instance;
    }

    /**
     * The carousel needs only ConfigProvider.
     */
    private DiscoverOnboardingBannersCarouselView injectDiscoverOnboardingBannersCarouselView2(
        DiscoverOnboardingBannersCarouselView instance) {
      DiscoverOnboardingBannersCarouselView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Fragment component holding one factory provider for each fragment view model that takes
   * runtime arguments. The numbered fields are declared in text order (10 after 1, 2 after 19),
   * which has no effect on behaviour.
   */
  public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
    private g_2<CashOutVerificationViewModel.Factory> factoryProvider;

    private g_2<PayFtuxGiftCardViewModel.Factory> factoryProvider10;

    private g_2<PayFtuxHubviewViewModel.Factory> factoryProvider11;

    private g_2<PayFtuxMomentsViewModel.Factory> factoryProvider12;

    private g_2<PayFtuxOfferDetailsViewModel.Factory> factoryProvider13;

    private g_2<HistoryDetailsPwgcViewModel.Factory> factoryProvider14;

    private g_2<HistoryDetailsIssuesViewModel.Factory> factoryProvider15;

    private g_2<LandingViewModel.Factory> factoryProvider16;

    private g_2<PayNonSelfCheckoutExplainerViewModel.Factory> factoryProvider17;

    private g_2<NcrExplainerViewModel.Factory> factoryProvider18;

    private g_2<PatpNotAtSiteBottomSheetViewModel.Factory> factoryProvider19;

    private g_2<PromoCodeViewModel.Factory> factoryProvider2;

    private g_2<PatpCanceledViewModel.Factory> factoryProvider20;

    private g_2<PatpConfirmViewModel.Factory> factoryProvider21;

    private g_2<PatpFuelingViewModel.Factory> factoryProvider22;

    private g_2<PatpPumpUnlockedViewModel.Factory> factoryProvider23;

    private g_2<PatpReceiptViewModel.Factory> factoryProvider24;

    private g_2<ReceiptUploadRebrandViewModel.Factory> factoryProvider25;

    private g_2<PromoCodeAndGasTypeViewModel.Factory> factoryProvider3;

    private g_2<SignInErrorViewModel.Factory> factoryProvider4;

    private g_2<CcpaSupportViewModel.Factory> factoryProvider5;

    private g_2<DiscoverOfferDetailsViewModel.Factory> factoryProvider6;

    private g_2<OfferBannerViewModel.Factory> factoryProvider7;

    private g_2<PayFtuxCompletionDialogViewModel.Factory> factoryProvider8;

    private g_2<PayFtuxEnterAmountViewModel.Factory> factoryProvider9;

    /**
     * Provider of a per-fragment xo0.a_2 value. It lives as long as this component.
     */
    private g_2<xo0.a_2> providesCompositeDisposableProvider;

    /**
     * Receipt part data source provider held by this fragment component. A separate fragment
     * component holds its own provider.
     */
    private g_2<ReceiptPartDataSource> providesReceiptPartUploadDataSourceProvider;

    /**
     * Receipt repository provider held by this fragment component, alongside the data source
     * provider above.
     */
    private g_2<ReceiptRepository> providesReceiptRepositoryProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Module instances are supplied by the builder and held for this fragment's lifetime.
     */
    private final DiscoveryDIModule discoveryDIModule;

    private final FragmentScopedUseCaseModule fragmentScopedUseCaseModule;

    private final FragmentScopedRepositoryModule fragmentScopedRepositoryModule;

    private final FragmentScopedDataSourceModule fragmentScopedDataSourceModule;

    // Overload used by the builder; the trailing int is ignored.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, DiscoveryDIModule discoveryDIModule,
        FragmentScopedDataSourceModule fragmentScopedDataSourceModule,
        FragmentScopedRepositoryModule fragmentScopedRepositoryModule,
        FragmentScopedUseCaseModule fragmentScopedUseCaseModule, Fragment fragment, int marker) {
      // The Fragment argument is forwarded to the private constructor.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, discoveryDIModule,
          fragmentScopedDataSourceModule, fragmentScopedRepositoryModule,
          fragmentScopedUseCaseModule, fragment);
    }
  }
}
