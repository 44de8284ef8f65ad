package com.rallara.consumer.stuffing;
import android.content.Context;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel;
import com.rallara.consumer.android.account.promocode.PromoCodeViewModel;
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen;
import com.rallara.consumer.android.auth.error.SignInErrorViewModel;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverInstantClaimOfferUiModelMapper;
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;
import com.rallara.consumer.android.landing.LandingViewModel;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData;
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.LoginHelper;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint;

import hm0.g_2;

/**
 * Root of the application-wide component; FragmentCImpl below builds fragment-level objects on top
 * of the singleton graph it holds.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Singleton-level dependencies come through singletonCImpl;
   * fragment-level ones come from this instance's own static helpers and providers.
   */
  public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self-reference so a SwitchingProvider can be handed this component next to the singleton
     * one, and the switch cases can reach both scopes.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * One provider class serves every fragment binding: the id chooses which object get() builds,
     * so no separate provider class is needed for each binding.
     */
    public static final class SwitchingProvider<T> implements g_2<T> {
      private final SingletonCImpl singletonCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Must equal one of the case labels in get(); any other value fails only when get() is
       * called, not when the provider is built.
       */
      private final int id;

      /**
       * Each case casts to T without a check. A caller that asks for a type other than the one its
       * id builds gets a ClassCastException where the result is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Cases 0 to 24 return a factory rather than a view model. Every create() call builds a
          // new view model from the caller's arguments plus dependencies looked up at that moment.
          case 0: // com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel$Factory 
          return (T) new CashOutVerificationViewModel.Factory() {
            @Override
            public CashOutVerificationViewModel create(CashOutVerificationViewModel.Arguments arguments) {
              // Constructor arguments are passed by position, so this order must follow the
              // constructor exactly; the caller's arguments come first here. Singleton providers
              // are read inside create(), so each view model gets whatever the provider returns at
              // that time, not a value captured when the factory was built.
              return new CashOutVerificationViewModel(arguments,
                  (AppDependencyProvider) SingletonCImpl.appDependencyProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  FragmentCImpl.resolveInitPlaidUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveCashOutDestinationsUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveLocalCashOutDestinationsUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveProcessBankAccountUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.processEmailUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.createBankAccountCashOutDestinationUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.removeCashOutDestinationIntentionUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.removeCashOutDestinationUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (PlaidWrapper) SingletonCImpl.plaidWrapperProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
            }
          };

          // The caller's origin is passed second to last, ahead of the analytics tracker; it is
          // not the first argument.
          case 1: // com.rallara.consumer.android.account.promocode.PromoCodeViewModel$Factory 
          return (T) new PromoCodeViewModel.Factory() {
            @Override
            public PromoCodeViewModel create(PromoCodeOrigin origin) {
              return new PromoCodeViewModel(FragmentCImpl.resolveUserUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (PrefsManager) SingletonCImpl.providePrefsManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  FragmentCImpl.claimPromoCodeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (ConfigProvider) SingletonCImpl.configProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  origin, SingletonCImpl.promoCodeAnalyticTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
            }
          };

          // The caller's flag goes last, after the gas type analytics tracker from the fragment
          // component.
          case 2: // com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel$Factory 
          return (T) new PromoCodeAndGasTypeViewModel.Factory() {
            @Override
            public PromoCodeAndGasTypeViewModel create(boolean flag) {
              return new PromoCodeAndGasTypeViewModel((AppMonitor) SingletonCImpl.providesAppMonitorProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  FragmentCImpl.claimPromoCodeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.saveGasTypeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (ConfigProvider) SingletonCImpl.configProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  SingletonCImpl.promoCodeAndGasAnalyticTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveGasTypeSelectionAnalyticsTracker(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), flag);
            }
          };

          case 3: // com.rallara.consumer.android.auth.error.SignInErrorViewModel$Factory 
          return (T) new SignInErrorViewModel.Factory() {
            @Override
            public SignInErrorViewModel create(LoginHelper loginHelper) {
              // Nothing comes from the graph here: the view model gets only the LoginHelper the
              // caller passes in.
              return new SignInErrorViewModel(loginHelper);
            }
          };

          case 4: // com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel$Factory 
          return (T) new CcpaSupportViewModel.Factory() {
            @Override
            public CcpaSupportViewModel create(boolean flag) {
              return new CcpaSupportViewModel(FragmentCImpl.resolveUserEmailUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.createCcpaUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  SingletonCImpl.privacyDataInfoAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), flag);
            }
          };

          case 5: // com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel$Factory 
          return (T) new DiscoverOfferDetailsViewModel.Factory() {
            @Override
            public DiscoverOfferDetailsViewModel create(DiscoverOfferDetailsViewModel.Arguments arguments,
                androidx.lifecycle.s0_2 handle) {
              // This view model takes two of the caller's values at separate positions: the saved
              // state handle after the offer details tracker, and the arguments after the shared
              // preferences provider. DiscoverInstantClaimOfferUiModelMapper is built with new on
              // every call rather than looked up in the graph.
              return new DiscoverOfferDetailsViewModel(FragmentCImpl.resolveDiscoverOfferDetailsUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveDiscoverPaymentMethodStateUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  SingletonCImpl.userInsideRangeUseCaseOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolvePatpPumpObservabilityUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolvePatpPumpOptionsUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.discoverOfferDetailsUIModelMapper(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveOneStepRedemptionPrefs(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  SingletonCImpl.offerDetailsAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), handle,
                  new DiscoverInstantClaimOfferUiModelMapper(),
                  FragmentCImpl.discoverIsScreenExpiredUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.schedulePostClaimNotificationUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (AppMonitor) SingletonCImpl.providesAppMonitorProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  SingletonCImpl.getCurrentUserLocationUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  (BaseSharedPreferencesProvider) SingletonCImpl.providesBaseSharedPreferencesProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  arguments,
                  (GeofenceManager) SingletonCImpl.getGeofenceManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (PayFtuxPrefs) SingletonCImpl.payFtuxPrefsProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (ConfigProvider) SingletonCImpl.configProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          case 6: // com.rallara.consumer.android.offer.banner.OfferBannerViewModel$Factory 
          return (T) new OfferBannerViewModel.Factory() {
            @Override
            public OfferBannerViewModel create(String value) {
              // The caller's string is the second argument, after the offer banner data source
              // from the singleton component.
              return new OfferBannerViewModel((OfferBannerDataSource) SingletonCImpl.offerBannerLocalDataSourceProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), value);
            }
          };

          case 7: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel$Factory 
          return (T) new PayFtuxCompletionDialogViewModel.Factory() {
            @Override
            public PayFtuxCompletionDialogViewModel create(PayFtuxParams params, String first,
                String second, String third) {
              // The three strings share one type, so swapping any two would still compile. They
              // are forwarded in the order received, first to third, and that order must match the
              // constructor.
              return new PayFtuxCompletionDialogViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params, first, second, third);
            }
          };

          // Cases 8 to 12 have the same shape: the pay FTUX analytics tracker first, then the
          // caller's params.
          case 8: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel$Factory 
          return (T) new PayFtuxEnterAmountViewModel.Factory() {
            @Override
            public PayFtuxEnterAmountViewModel create(PayFtuxParams params) {
              return new PayFtuxEnterAmountViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 9: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel$Factory 
          return (T) new PayFtuxGiftCardViewModel.Factory() {
            @Override
            public PayFtuxGiftCardViewModel create(PayFtuxParams params) {
              return new PayFtuxGiftCardViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 10: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel$Factory 
          return (T) new PayFtuxHubviewViewModel.Factory() {
            @Override
            public PayFtuxHubviewViewModel create(PayFtuxParams params) {
              return new PayFtuxHubviewViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 11: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel$Factory 
          return (T) new PayFtuxMomentsViewModel.Factory() {
            @Override
            public PayFtuxMomentsViewModel create(PayFtuxParams params) {
              return new PayFtuxMomentsViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 12: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel$Factory 
          return (T) new PayFtuxOfferDetailsViewModel.Factory() {
            @Override
            public PayFtuxOfferDetailsViewModel create(PayFtuxParams params) {
              return new PayFtuxOfferDetailsViewModel(SingletonCImpl.payFtuxAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 13: // com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel$Factory 
          return (T) new HistoryDetailsPwgcViewModel.Factory() {
            @Override
            public HistoryDetailsPwgcViewModel create(String value) {
              // The caller's string sits fifth, between the analytics utilities and the site
              // helper, not at either end.
              return new HistoryDetailsPwgcViewModel((RealmHelper) SingletonCImpl.realmHelperProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (OfferDiscountUtils) SingletonCImpl.offerDiscountUtilsProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (AnalyticUtils) SingletonCImpl.providesAnalyticUtilsProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), value,
                  (SiteHelper) SingletonCImpl.providesSiteHelperProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          case 14: // com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel$Factory 
          return (T) new HistoryDetailsIssuesViewModel.Factory() {
            @Override
            public HistoryDetailsIssuesViewModel create(String value) {
              // The caller's string comes first here, ahead of the two offer use cases and the
              // prefs manager.
              return new HistoryDetailsIssuesViewModel(value,
                  FragmentCImpl.resolveOfferByUuidUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveOfferLocalDeleteUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (PrefsManager) SingletonCImpl.providePrefsManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          case 15: // com.rallara.consumer.android.landing.LandingViewModel$Factory 
          return (T) new LandingViewModel.Factory() {
            @Override
            public LandingViewModel create(Auth0LoginScreen screen) {
              // The caller's login screen goes last, after the singleton config and analytics
              // dependencies.
              return new LandingViewModel(FragmentCImpl.resolveLogoutUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (PrefsManager) SingletonCImpl.providePrefsManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (AuthProviderManager) SingletonCImpl.authProviderManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (ConfigProvider) SingletonCImpl.configProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), screen);
            }
          };

          case 16: // com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel$Factory 
          return (T) new PayNonSelfCheckoutExplainerViewModel.Factory() {
            @Override
            public PayNonSelfCheckoutExplainerViewModel create(WalletEntryPoint.PwGCClaim claim) {
              return new PayNonSelfCheckoutExplainerViewModel(SingletonCImpl.payExplainerAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), claim);
            }
          };

          case 17: // com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel$Factory 
          return (T) new NcrExplainerViewModel.Factory() {
            @Override
            public NcrExplainerViewModel create(NcrExplainerParams params) {
              return new NcrExplainerViewModel(params,
                  (PaymentIntentRepository) SingletonCImpl.paymentIntentRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          case 18: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel$Factory 
          return (T) new PatpNotAtSiteBottomSheetViewModel.Factory() {
            @Override
            public PatpNotAtSiteBottomSheetViewModel create(DiscoverNotAtSiteUiModel model,
                PatpNotAtSiteParams params) {
              // The tracker comes first, then the caller's UI model and params in the order
              // received.
              return new PatpNotAtSiteBottomSheetViewModel(SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), model, params);
            }
          };

          case 19: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel$Factory 
          return (T) new PatpCanceledViewModel.Factory() {
            @Override
            public PatpCanceledViewModel create(PatpCanceledParams params) {
              return new PatpCanceledViewModel(SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 20: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel$Factory 
          return (T) new PatpConfirmViewModel.Factory() {
            @Override
            public PatpConfirmViewModel create(PatpConfirmParams params) {
              // The caller's params are the last argument, after the singleton resources provider.
              return new PatpConfirmViewModel(FragmentCImpl.resolvePatpPumpOptionsUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolveDiscoverPaymentMethodStateUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.reservePumpUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  SingletonCImpl.userInsideRangeUseCaseOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  (AppResourcesProvider) SingletonCImpl.appResourcesProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), params);
            }
          };

          case 21: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel$Factory 
          return (T) new PatpFuelingViewModel.Factory() {
            @Override
            public PatpFuelingViewModel create(String first, String second, PumpOptionUiModel model) {
              // The two caller strings go between the observability use case and the pump option
              // model, in the order received. Both are Strings, so swapping them would still
              // compile.
              return new PatpFuelingViewModel(FragmentCImpl.resolvePatpPumpObservabilityUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  first, second, model, SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
            }
          };

          case 22: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel$Factory 
          return (T) new PatpPumpUnlockedViewModel.Factory() {
            @Override
            public PatpPumpUnlockedViewModel create(PatpCanceledParams params) {
              // The caller's params go last, after the cancel use case and the tracker.
              return new PatpPumpUnlockedViewModel(FragmentCImpl.resolvePatpPumpObservabilityUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  FragmentCImpl.resolvePatpCancelUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
            }
          };

          case 23: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel$Factory 
          return (T) new PatpReceiptViewModel.Factory() {
            @Override
            public PatpReceiptViewModel create(String value, PatpReceiptData data) {
              // The caller's string and receipt data sit between the receipt use case and the
              // tracker. The extra view model dependency is resolved last from the fragment
              // component.
              return new PatpReceiptViewModel(FragmentCImpl.resolvePatpReceiptUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  value, data, SingletonCImpl.patpAnalyticsTrackerOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                  FragmentCImpl.patpReceiptViewModelDependency(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
            }
          };

          case 24: // com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel$Factory 
          return (T) new ReceiptUploadRebrandViewModel.Factory() {
            @Override
            public ReceiptUploadRebrandViewModel create(String value, boolean flag,
                ReceiptUploadConfigModel model, androidx.lifecycle.s0_2 handle) {
              // The four caller arguments go together at the end in the order received: string,
              // flag, config model, then the saved state handle.
              return new ReceiptUploadRebrandViewModel((AppMonitor) SingletonCImpl.providesAppMonitorProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  FragmentCImpl.uploadReceiptUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                  (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                  value, flag, model, handle);
            }
          };

          // Cases 25 to 27 return the built object itself, not a factory. Because get() runs
          // inside the provider, they read the singletonCImpl and fragmentCImpl fields directly
          // instead of the accessor methods the factories use.
          case 25: // ReceiptRepository 
          // The receipt part data source and the composite disposable come from this fragment
          // component, and the other data sources come from the singleton component. Case 26 reads
          // the same composite disposable provider, so whether the two share one instance depends
          // on how that provider is kept.
          return (T) FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory.providesReceiptRepository(FragmentCImpl.fragmentScopedRepositoryModule(fragmentCImpl),
              (AppDependencyProvider) SingletonCImpl.appDependencyProvider(singletonCImpl).get(),
              (UnabandonOfferDataSource) SingletonCImpl.providesUnabandonOfferRemoteDataSourceProvider(singletonCImpl).get(),
              (ReceiptPartDataSource) FragmentCImpl.providesReceiptPartUploadDataSourceProvider(fragmentCImpl).get(),
              (ReceiptDataSource) SingletonCImpl.receiptUploadDataSourceProvider(singletonCImpl).get(),
              (IntentionDataSource) SingletonCImpl.provideIntentionRemoteDataSourceProvider(singletonCImpl).get(),
              (xo0.a_2) FragmentCImpl.providesCompositeDisposableProvider(fragmentCImpl).get());

          // Built in a block so the module and context can be held in locals and the context call
          // can run before the factory call.
          case 26: // com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource 
          {
            FragmentScopedDataSourceModule module = FragmentCImpl.fragmentScopedDataSourceModule(fragmentCImpl);
            // The context comes from the singleton component's application context module, not
            // from the fragment.
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            // Runs on the context before it is handed to the data source factory; keep it ahead of
            // that call.
            s0_2.c(context);
            // Argument order is module, context, app dependencies, then the fragment's composite
            // disposable.
            return (T) FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory.providesReceiptPartUploadDataSource(module,
                context, (AppDependencyProvider) SingletonCImpl.appDependencyProvider(singletonCImpl).get(),
                (xo0.a_2) FragmentCImpl.providesCompositeDisposableProvider(fragmentCImpl).get());
          }

          case 27: // composite disposable 
          // Only needs the fragment's repository module; nothing else from either scope is passed.
          return (T) FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable(FragmentCImpl.fragmentScopedRepositoryModule(fragmentCImpl));

          // An id outside 0 to 27 means the provider was built for a binding this switch does not
          // know. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
