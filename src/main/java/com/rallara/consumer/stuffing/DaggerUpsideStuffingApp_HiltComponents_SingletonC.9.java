package com.rallara.consumer.stuffing;

import androidx.fragment.app.Fragment;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment_MembersInjector;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment_MembersInjector;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment_MembersInjector;
import com.rallara.consumer.android.account.promocode.PromoCodeViewModel;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel;
import com.rallara.consumer.android.auth.error.SignInErrorViewModel;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment_MembersInjector;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment_MembersInjector;
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog_MembersInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.fragments.BaseSignUpFragment;
import com.rallara.consumer.android.fragments.BaseSignUpFragment_MembersInjector;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment_MembersInjector;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment_MembersInjector;
import com.rallara.consumer.android.landing.LandingViewModel;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment_MembersInjector;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;

import hm0.c_2;
import hm0.g_2;
import hm0.i_2;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {
  // Fragment-scoped component: holds the providers for fragment view-model factories and
  // the helpers that inject them and singleton-scoped dependencies into fragments and dialogs.
  public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
    /**
     * This, activityRetainedCImpl and activityCImpl must be assigned before initialize is called.
     * Every SwitchingProvider built there captures all three.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This is passed to every SwitchingProvider alongside the parent components, so
     * fragment-scoped bindings resolve against this instance.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private g_2<CashOutVerificationViewModel.Factory> factoryProvider;

    private g_2<PromoCodeViewModel.Factory> factoryProvider2;

    private g_2<PromoCodeAndGasTypeViewModel.Factory> factoryProvider3;

    private g_2<SignInErrorViewModel.Factory> factoryProvider4;

    private g_2<CcpaSupportViewModel.Factory> factoryProvider5;

    private g_2<DiscoverOfferDetailsViewModel.Factory> factoryProvider6;

    private g_2<OfferBannerViewModel.Factory> factoryProvider7;

    private g_2<PayFtuxCompletionDialogViewModel.Factory> factoryProvider8;

    private g_2<PayFtuxEnterAmountViewModel.Factory> factoryProvider9;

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

    private g_2<PatpCanceledViewModel.Factory> factoryProvider20;

    private g_2<PatpConfirmViewModel.Factory> factoryProvider21;

    private g_2<PatpFuelingViewModel.Factory> factoryProvider22;

    private g_2<PatpPumpUnlockedViewModel.Factory> factoryProvider23;

    private g_2<PatpReceiptViewModel.Factory> factoryProvider24;

    private g_2<ReceiptUploadRebrandViewModel.Factory> factoryProvider25;

    /**
     * The receipt repository, receipt part data source and composite disposable providers live at
     * fragment scope, unlike the singleton values read through SingletonCImpl.
     */
    private g_2<ReceiptRepository> providesReceiptRepositoryProvider;

    private g_2<ReceiptPartDataSource> providesReceiptPartUploadDataSourceProvider;

    private g_2<xo0.a_2> providesCompositeDisposableProvider;

    /**
     * Every fragment-scoped provider field must be assigned here before any inject method runs.
     * Those methods call get() on the fields directly, with no null check.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiscoveryDIModule discoveryDIModuleParam,
        final FragmentScopedDataSourceModule fragmentScopedDataSourceModuleParam,
        final FragmentScopedRepositoryModule fragmentScopedRepositoryModuleParam,
        final FragmentScopedUseCaseModule fragmentScopedUseCaseModuleParam,
        final Fragment fragmentParam) {
      // Each SwitchingProvider gets an integer id that selects what it produces. The id must be
      // unique within this component and must match the type argument. Because the cast is
      // unchecked, a wrong pairing compiles and only fails when get() is called. Ids 0 to 23
      // follow field order: the unsuffixed factoryProvider is 0 and factoryProviderN is N - 1, so
      // factoryProvider9 is id 8.
      this.factoryProvider = i_2.b(new SwitchingProvider<CashOutVerificationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = i_2.b(new SwitchingProvider<PromoCodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = i_2.b(new SwitchingProvider<PromoCodeAndGasTypeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = i_2.b(new SwitchingProvider<SignInErrorViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = i_2.b(new SwitchingProvider<CcpaSupportViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.factoryProvider6 = i_2.b(new SwitchingProvider<DiscoverOfferDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.factoryProvider7 = i_2.b(new SwitchingProvider<OfferBannerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.factoryProvider8 = i_2.b(new SwitchingProvider<PayFtuxCompletionDialogViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider9 = i_2.b(new SwitchingProvider<PayFtuxEnterAmountViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider10 = i_2.b(new SwitchingProvider<PayFtuxGiftCardViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider11 = i_2.b(new SwitchingProvider<PayFtuxHubviewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider12 = i_2.b(new SwitchingProvider<PayFtuxMomentsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.factoryProvider13 = i_2.b(new SwitchingProvider<PayFtuxOfferDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.factoryProvider14 = i_2.b(new SwitchingProvider<HistoryDetailsPwgcViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.factoryProvider15 = i_2.b(new SwitchingProvider<HistoryDetailsIssuesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.factoryProvider16 = i_2.b(new SwitchingProvider<LandingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.factoryProvider17 = i_2.b(new SwitchingProvider<PayNonSelfCheckoutExplainerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.factoryProvider18 = i_2.b(new SwitchingProvider<NcrExplainerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.factoryProvider19 = i_2.b(new SwitchingProvider<PatpNotAtSiteBottomSheetViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.factoryProvider20 = i_2.b(new SwitchingProvider<PatpCanceledViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.factoryProvider21 = i_2.b(new SwitchingProvider<PatpConfirmViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
      this.factoryProvider22 = i_2.b(new SwitchingProvider<PatpFuelingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.factoryProvider23 = i_2.b(new SwitchingProvider<PatpPumpUnlockedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      this.factoryProvider24 = i_2.b(new SwitchingProvider<PatpReceiptViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
      // The three receipt-related providers use ids 27, 26 and 25, so ids do not follow field
      // order here. They are assigned before factoryProvider25 (id 24), so all fragment-scoped
      // receipt providers exist by the time the last factory provider is built. Keep this order
      // when adding entries. These three are wrapped with c_2.b, not i_2.b; keep each wrapper as
      // it is when moving lines.
      this.providesCompositeDisposableProvider = c_2.b(new SwitchingProvider<xo0.a_2>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
      this.providesReceiptPartUploadDataSourceProvider = c_2.b(new SwitchingProvider<ReceiptPartDataSource>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
      this.providesReceiptRepositoryProvider = c_2.b(new SwitchingProvider<ReceiptRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
      // This is id 24, the only factory assigned after the receipt providers. Moving it above line
      // 167 would break the rule stated there.
      this.factoryProvider25 = i_2.b(new SwitchingProvider<ReceiptUploadRebrandViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
    }

    /**
     * Each injectX2 method sets members on the instance it is given and returns that same
     * instance. Singleton-scoped values are read through get() at the time of the call.
     */
    private DiscoverOnboardingFlowFragment injectDiscoverOnboardingFlowFragment2(
        DiscoverOnboardingFlowFragment instance) {
      DiscoverOnboardingFlowFragment_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.sharedPreferencesProviderOf(singletonCImpl).get());
      DiscoverOnboardingFlowFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      return instance;
    }

    private DiscoverOfferDetailsFragment injectDiscoverOfferDetailsFragment2(
        DiscoverOfferDetailsFragment instance) {
      DiscoverOfferDetailsFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      DiscoverOfferDetailsFragment_MembersInjector.injectAppMonitor(instance, SingletonCImpl.appMonitorProviderOf(singletonCImpl).get());
      // The offer-details and PATP trackers, and the location use case, come from SingletonCImpl
      // methods that are not provider lookups, so no get() is called on them.
      DiscoverOfferDetailsFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.offerDetailsAnalyticsTrackerOf(singletonCImpl));
      // This reads the DiscoverOfferDetailsViewModel factory (factoryProvider6, id 5).
      DiscoverOfferDetailsFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
      DiscoverOfferDetailsFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCase2(singletonCImpl));
      DiscoverOfferDetailsFragment_MembersInjector.injectPatpAnalyticsTracker(instance, SingletonCImpl.patpAnalyticsTrackerOf(singletonCImpl));
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      // The streaks and email-verification use cases come from this component's own methods. Each
      // inject call invokes them again.
      DiscoverFragment_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
      DiscoverFragment_MembersInjector.injectObserveEmailVerificationStateUseCase(instance, observeEmailVerificationStateUseCaseImpl());
      DiscoverFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      DiscoverFragment_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.sharedPreferencesProviderOf(singletonCImpl).get());
      DiscoverFragment_MembersInjector.injectOneLinkHandler(instance, SingletonCImpl.oneLinkHandlerProviderOf(singletonCImpl).get());
      return instance;
    }

    private DiscoverLegacyLoadingDialog injectDiscoverLegacyLoadingDialog2(
        DiscoverLegacyLoadingDialog instance) {
      // The dialog takes both the sync and the get streaks use cases, while DiscoverFragment takes
      // only the sync one.
      DiscoverLegacyLoadingDialog_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
      DiscoverLegacyLoadingDialog_MembersInjector.injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCase());
      return instance;
    }

    private Auth0NativeLoginFragment injectAuth0NativeLoginFragment2(
        Auth0NativeLoginFragment instance) {
      // Auth0NativeLoginFragment receives the LandingViewModel factory (factoryProvider16).
      Auth0NativeLoginFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      Auth0NativeLoginFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.globalAnalyticTrackerProviderOf(singletonCImpl).get());
      Auth0NativeLoginFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      return instance;
    }

    private EmailVerificationFragment injectEmailVerificationFragment2(
        EmailVerificationFragment instance) {
      // Both members come from this component's own methods, not from SingletonCImpl.
      EmailVerificationFragment_MembersInjector.injectGetInstalledEmailAppsUseCase(instance, getInstalledEmailAppsUseCaseImpl());
      EmailVerificationFragment_MembersInjector.injectAnalyticsTracker(instance, emailVerificationAnalyticsTracker());
      return instance;
    }

    private BaseSignUpFragment injectBaseSignUpFragment2(BaseSignUpFragment instance) {
      // Only two members are set here. Any subclass members are set by that subclass's own
      // injector.
      BaseSignUpFragment_MembersInjector.injectMScreenshotProtector(instance, SingletonCImpl.screenshotProtectorProviderOf(singletonCImpl).get());
      BaseSignUpFragment_MembersInjector.injectMAppMonitor(instance, SingletonCImpl.appMonitorProviderOf(singletonCImpl).get());
      return instance;
    }

    private BackgroundLocationPermissionRebrandFragment injectBackgroundLocationPermissionRebrandFragment2(
        BackgroundLocationPermissionRebrandFragment instance) {
      BackgroundLocationPermissionRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.globalAnalyticTrackerProviderOf(singletonCImpl).get());
      return instance;
    }

    private ClaimedOfferFragment injectClaimedOfferFragment2(ClaimedOfferFragment instance) {
      ClaimedOfferFragment_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.globalAnalyticTrackerProviderOf(singletonCImpl).get());
      return instance;
    }

    private CashOutVerificationFragment injectCashOutVerificationFragment2(
        CashOutVerificationFragment instance) {
      CashOutVerificationFragment_MembersInjector.injectPlaidWrapper(instance, SingletonCImpl.plaidWrapperProviderOf(singletonCImpl).get());
      CashOutVerificationFragment_MembersInjector.injectDwollaPrefs(instance, SingletonCImpl.dwollaPrefsProviderOf(singletonCImpl).get());
      // decorUtils() is this component's own method. The other three members come from
      // SingletonCImpl or a fragment-scoped provider.
      CashOutVerificationFragment_MembersInjector.injectDecorUtils(instance, decorUtils());
      // This reads the CashOutVerificationViewModel factory, the unsuffixed factoryProvider with
      // id 0.
      CashOutVerificationFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private CcpaSupportFragment injectCcpaSupportFragment2(CcpaSupportFragment instance) {
      // This reads the CcpaSupportViewModel factory (factoryProvider5, id 4).
      CcpaSupportFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * No view-model factory is set for CashOutFragment; only config, analytics and app monitor are
     * set.
     */
    private CashOutFragment injectCashOutFragment2(CashOutFragment instance) {
      CashOutFragment_MembersInjector.injectMConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      CashOutFragment_MembersInjector.injectMAnalyticsTracker(instance, SingletonCImpl.globalAnalyticTrackerProviderOf(singletonCImpl).get());
      CashOutFragment_MembersInjector.injectAppMonitor(instance, SingletonCImpl.appMonitorProviderOf(singletonCImpl).get());
      return instance;
    }

    private HistoryDetailsIssuesFragment injectHistoryDetailsIssuesFragment2(
        HistoryDetailsIssuesFragment instance) {
      // This reads the HistoryDetailsIssuesViewModel factory (factoryProvider15, id 14).
      HistoryDetailsIssuesFragment_MembersInjector.injectFactory(instance, factoryProvider15.get());
      HistoryDetailsIssuesFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.configProviderOf(singletonCImpl).get());
      return instance;
    }

    private HistoryDetailsFragment injectHistoryDetailsFragment2(HistoryDetailsFragment instance) {
      HistoryDetailsFragment_MembersInjector.injectMAnalyticTracker(instance, SingletonCImpl.globalAnalyticTrackerProviderOf(singletonCImpl).get());
      // The numbered field names hide which factory is used. HistoryDetailsFragment receives the
      // OfferBannerViewModel factory (factoryProvider7) as its view-model factory, not a
      // history-details one.
      HistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }
  }
}
