package com.rallara.consumer.stuffing;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment_MembersInjector;
import com.rallara.consumer.android.account.promocode.PromoCodeViewModel;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment_MembersInjector;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel;
import com.rallara.consumer.android.account.sign.signin.SignInFragment;
import com.rallara.consumer.android.account.sign.signin.SignInFragment_MembersInjector;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.error.SignInErrorFragment;
import com.rallara.consumer.android.auth.error.SignInErrorFragment_MembersInjector;
import com.rallara.consumer.android.auth.error.SignInErrorViewModel;
import com.rallara.consumer.android.auth.login.LoginFragment;
import com.rallara.consumer.android.auth.login.LoginFragment_MembersInjector;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.fragments.profile.ProfileFragment;
import com.rallara.consumer.android.fragments.profile.ProfileFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.dialog.PayFtuxCompletionDialogFragment;
import com.rallara.consumer.android.ftux.pay.presentation.dialog.PayFtuxCompletionDialogFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxEnterAmountFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxEnterAmountFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxGiftCardFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxGiftCardFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxHubviewFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxHubviewFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxMomentsFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxMomentsFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxOfferDetailsFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxOfferDetailsFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment_MembersInjector;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment_MembersInjector;
import com.rallara.consumer.android.landing.LandingFragment;
import com.rallara.consumer.android.landing.LandingFragment_MembersInjector;
import com.rallara.consumer.android.landing.LandingViewModel;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment_MembersInjector;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment_MembersInjector;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment_MembersInjector;
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment_MembersInjector;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment_MembersInjector;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment_MembersInjector;
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;
import com.rallara.consumer.android.root.RootBottomBarFragment;
import com.rallara.consumer.android.root.RootBottomBarFragment_MembersInjector;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import hm0.g_2;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

  /**
   * Fragment-level injector. Each injectX2 method writes one fragment type's dependencies into an
   * instance it is handed, then returns that same instance so the call can be used inline. No
   * fragment is constructed here. Every field write goes through that fragment's MembersInjector,
   * so the fields it fills are decided by that class and not by this one.
   */
  public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
    /**
     * None of the factory fields is final, and none is assigned in this class. Each must hold a
     * value before the inject method that reads it runs. Calling get() on a field that is still
     * null throws NullPointerException partway through injection, after earlier fields on the
     * fragment may already have been written.
     */
    private g_2<PromoCodeViewModel.Factory> factoryProvider2;

    private g_2<PromoCodeAndGasTypeViewModel.Factory> factoryProvider3;

    private g_2<SignInErrorViewModel.Factory> factoryProvider4;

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
     * This is the only link to the application-wide component. Config, analytics, resources,
     * prefs, auth and screenshot-protection values are all read through it, so every fragment
     * injected by this instance draws them from the same parent.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The Rebrand issues fragment takes factoryProvider15, the HistoryDetailsIssuesViewModel
     * factory. The field numbers do not follow the fragment names, so match each field by its
     * declared type when changing a binding.
     */
    private HistoryDetailsIssuesRebrandFragment injectHistoryDetailsIssuesRebrandFragment2(HistoryDetailsIssuesRebrandFragment instance) {
      // get() is called on every injection and the result is not kept in this class. Whether two
      // fragments receive the same factory object depends on what stands behind the field, not on
      // this method.
      HistoryDetailsIssuesRebrandFragment_MembersInjector.injectFactory(instance, factoryProvider15.get());
      // The cast narrows what get() returns to ConfigProvider. If the binding behind
      // getConfigProvider yields another type, injection fails here with ClassCastException
      // instead of later inside the fragment. The same holds for every cast below.
      HistoryDetailsIssuesRebrandFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    private HistoryDetailsPwgcFragment injectHistoryDetailsPwgcFragment2(HistoryDetailsPwgcFragment instance) {
      HistoryDetailsPwgcFragment_MembersInjector.injectFactory(instance, factoryProvider14.get());
      HistoryDetailsPwgcFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the analytics tracker is set here. Unlike its issues and Pwgc siblings, this fragment
     * receives neither a view model factory nor a ConfigProvider.
     */
    private HistoryDetailsRebrandFragment injectHistoryDetailsRebrandFragment2(HistoryDetailsRebrandFragment instance) {
      HistoryDetailsRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
      return instance;
    }

    private HistoryRebrandFragment injectHistoryRebrandFragment2(HistoryRebrandFragment instance) {
      HistoryRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
      HistoryRebrandFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    private HistoryUserStreaksInfoFragment injectHistoryUserStreaksInfoFragment2(HistoryUserStreaksInfoFragment instance) {
      // This tracker comes from historyAnalyticTrackerOf rather than a provider's get(), so no
      // cast is needed. It is still resolved through singletonCImpl on each call.
      HistoryUserStreaksInfoFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.historyAnalyticTrackerOf(singletonCImpl));
      return instance;
    }

    /**
     * LandingFragment is the only fragment here that receives a factory, the global tracker and
     * ConfigProvider together. All three are fetched fresh on each call.
     */
    private LandingFragment injectLandingFragment2(LandingFragment instance) {
      LandingFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      LandingFragment_MembersInjector.injectAnalyticTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
      LandingFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalyticTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
      LoginFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    private MomentWidgetsFragment injectMomentWidgetsFragment2(MomentWidgetsFragment instance) {
      // The location use case is obtained by a static helper on SingletonCImpl at each injection,
      // not read from a field of this class.
      MomentWidgetsFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCase2(singletonCImpl));
      return instance;
    }

    /**
     * This method matches MomentWidgetsFragment's injection, plus ConfigProvider. The two variants
     * differ only in that extra write.
     */
    private MomentWidgetsRebrandedFragment injectMomentWidgetsRebrandedFragment2(MomentWidgetsRebrandedFragment instance) {
      MomentWidgetsRebrandedFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCase2(singletonCImpl));
      MomentWidgetsRebrandedFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * NcrExplainerFragment and the confirm, fueling and pump-unlocked fragments each take a
     * factory plus AppResourcesProvider. The canceled, not-at-site and receipt fragments take a
     * factory only.
     */
    private NcrExplainerFragment injectNcrExplainerFragment2(NcrExplainerFragment instance) {
      NcrExplainerFragment_MembersInjector.injectFactory(instance, factoryProvider18.get());
      NcrExplainerFragment_MembersInjector.injectResourcesProvider(instance, (AppResourcesProvider) SingletonCImpl.getAppResourcesProvider(singletonCImpl).get());
      return instance;
    }

    private PatpCanceledFragment injectPatpCanceledFragment2(PatpCanceledFragment instance) {
      PatpCanceledFragment_MembersInjector.injectFactory(instance, factoryProvider20.get());
      return instance;
    }

    private PatpConfirmFragment injectPatpConfirmFragment2(PatpConfirmFragment instance) {
      PatpConfirmFragment_MembersInjector.injectFactory(instance, factoryProvider21.get());
      PatpConfirmFragment_MembersInjector.injectResourcesProvider(instance, (AppResourcesProvider) SingletonCImpl.getAppResourcesProvider(singletonCImpl).get());
      return instance;
    }

    private PatpFuelingFragment injectPatpFuelingFragment2(PatpFuelingFragment instance) {
      PatpFuelingFragment_MembersInjector.injectFactory(instance, factoryProvider22.get());
      PatpFuelingFragment_MembersInjector.injectResourcesProvider(instance, (AppResourcesProvider) SingletonCImpl.getAppResourcesProvider(singletonCImpl).get());
      return instance;
    }

    private PatpNotAtSiteBottomSheetFragment injectPatpNotAtSiteBottomSheetFragment2(PatpNotAtSiteBottomSheetFragment instance) {
      PatpNotAtSiteBottomSheetFragment_MembersInjector.injectFactory(instance, factoryProvider19.get());
      return instance;
    }

    private PatpPumpUnlockedFragment injectPatpPumpUnlockedFragment2(PatpPumpUnlockedFragment instance) {
      PatpPumpUnlockedFragment_MembersInjector.injectFactory(instance, factoryProvider23.get());
      PatpPumpUnlockedFragment_MembersInjector.injectResourcesProvider(instance, (AppResourcesProvider) SingletonCImpl.getAppResourcesProvider(singletonCImpl).get());
      return instance;
    }

    private PatpReceiptFragment injectPatpReceiptFragment2(PatpReceiptFragment instance) {
      PatpReceiptFragment_MembersInjector.injectFactory(instance, factoryProvider24.get());
      return instance;
    }

    private PayFtuxCompletionDialogFragment injectPayFtuxCompletionDialogFragment2(PayFtuxCompletionDialogFragment instance) {
      PayFtuxCompletionDialogFragment_MembersInjector.injectFactory(instance, factoryProvider8.get());
      return instance;
    }

    private PayFtuxEnterAmountFragment injectPayFtuxEnterAmountFragment2(PayFtuxEnterAmountFragment instance) {
      PayFtuxEnterAmountFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      return instance;
    }

    private PayFtuxGiftCardFragment injectPayFtuxGiftCardFragment2(PayFtuxGiftCardFragment instance) {
      PayFtuxGiftCardFragment_MembersInjector.injectFactory(instance, factoryProvider10.get());
      return instance;
    }

    private PayFtuxHubviewFragment injectPayFtuxHubviewFragment2(PayFtuxHubviewFragment instance) {
      PayFtuxHubviewFragment_MembersInjector.injectFactory(instance, factoryProvider11.get());
      return instance;
    }

    private PayFtuxMomentsFragment injectPayFtuxMomentsFragment2(PayFtuxMomentsFragment instance) {
      PayFtuxMomentsFragment_MembersInjector.injectFactory(instance, factoryProvider12.get());
      return instance;
    }

    private PayFtuxOfferDetailsFragment injectPayFtuxOfferDetailsFragment2(PayFtuxOfferDetailsFragment instance) {
      PayFtuxOfferDetailsFragment_MembersInjector.injectFactory(instance, factoryProvider13.get());
      return instance;
    }

    /**
     * This fragment gets no view model factory. Its auth manager and ConfigProvider both come from
     * singletonCImpl and are cast on the way in.
     */
    private PayGiftCardEnterAmountFragment injectPayGiftCardEnterAmountFragment2(PayGiftCardEnterAmountFragment instance) {
      PayGiftCardEnterAmountFragment_MembersInjector.injectAuthProviderManager(instance, (AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get());
      PayGiftCardEnterAmountFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }

    private PayNonSelfCheckoutExplainerFragment injectPayNonSelfCheckoutExplainerFragment2(PayNonSelfCheckoutExplainerFragment instance) {
      PayNonSelfCheckoutExplainerFragment_MembersInjector.injectFactory(instance, factoryProvider17.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      // The privacy tracker is produced by privacyDataInfoAnalyticsTrackerOf on singletonCImpl,
      // without a cast. It is the only dependency ProfileFragment receives here.
      ProfileFragment_MembersInjector.injectPrivacyDataInfoAnalyticsTracker(instance, SingletonCImpl.privacyDataInfoAnalyticsTrackerOf(singletonCImpl));
      return instance;
    }

    /**
     * Three separate values are written: the view model factory from factoryProvider3, the global
     * tracker, and PrefsManager. A failure in any later write leaves the earlier ones already set
     * on the fragment.
     */
    private PromoCodeAndGasTypeFragment injectPromoCodeAndGasTypeFragment2(PromoCodeAndGasTypeFragment instance) {
      PromoCodeAndGasTypeFragment_MembersInjector.injectFactory(instance, factoryProvider3.get());
      PromoCodeAndGasTypeFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get());
      PromoCodeAndGasTypeFragment_MembersInjector.injectPrefsManager(instance, (PrefsManager) SingletonCImpl.getProvidePrefsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * PromoCodeFragment uses factoryProvider2, not factoryProvider3. The two promo-code screens
     * keep separate view model factories.
     */
    private PromoCodeFragment injectPromoCodeFragment2(PromoCodeFragment instance) {
      PromoCodeFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private ReceiptUploadRebrandFragment injectReceiptUploadRebrandFragment2(ReceiptUploadRebrandFragment instance) {
      ReceiptUploadRebrandFragment_MembersInjector.injectFactory(instance, factoryProvider25.get());
      return instance;
    }

    /**
     * Both streak use cases come from methods of this class rather than through singletonCImpl.
     * Any change to how they are built belongs in this component.
     */
    private RootBottomBarFragment injectRootBottomBarFragment2(RootBottomBarFragment instance) {
      RootBottomBarFragment_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
      RootBottomBarFragment_MembersInjector.injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCase());
      return instance;
    }

    private SignInErrorFragment injectSignInErrorFragment2(SignInErrorFragment instance) {
      // decorUtils() is also taken from this class, while the factory comes from factoryProvider4.
      // The two writes use different sources.
      SignInErrorFragment_MembersInjector.injectDecorUtils(instance, decorUtils());
      SignInErrorFragment_MembersInjector.injectFactory(instance, factoryProvider4.get());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      // SignInFragment is the only fragment here that receives a ScreenshotProtector. The cast
      // fails at injection if that binding yields another type.
      SignInFragment_MembersInjector.injectScreenshotProtector(instance, (ScreenshotProtector) SingletonCImpl.getProvideScreenshotProtectorProvider(singletonCImpl).get());
      SignInFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
      return instance;
    }
  }
}
