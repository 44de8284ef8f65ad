/*
 * Assembles the app's dependency graph as a tree of nested components. At the root is a singleton
 * component, followed by activity-retained, activity, fragment, view, view-with-fragment, view
 * model and service components, each made by a builder that holds references to its parent
 * components. Each component keeps Provider fields that its initialize method fills with a
 * SwitchingProvider, which maps an integer id to one construction expression. Shared bindings are
 * wrapped in DoubleCheck or SingleCheck so they are built once per component instance. Unwrapped
 * providers and the private factory methods build a fresh object on every call, taking their
 * cached parts from parent components through static accessors. A SwitchingProvider reads other
 * provider fields only when its get() runs, so a component must finish initialize before any of
 * its providers are used.
 */
package com.rallara.consumer.stuffing;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.rallara.consumer.android.AppBuildConfiguration;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.activities.MainActivity_MembersInjector;
import com.rallara.consumer.android.account.cash.out.CashOutViewModel;
import com.rallara.consumer.android.account.cash.out.CashOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment_MembersInjector;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment_MembersInjector;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.account.email.verification.di.EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory;
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.RefreshUserEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment_MembersInjector;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.gasselector.GasSelectorFragment;
import com.rallara.consumer.android.account.gasselector.GasSelectorViewModel;
import com.rallara.consumer.android.account.gasselector.GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment_MembersInjector;
import com.rallara.consumer.android.account.promocode.PromoCodeViewModel;
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker;
import com.rallara.consumer.android.account.promocode.di.PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory;
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository;
import com.rallara.consumer.android.account.promocodes.di.PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment_MembersInjector;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel;
import com.rallara.consumer.android.account.sign.signin.SignInFragment;
import com.rallara.consumer.android.account.sign.signin.SignInFragment_MembersInjector;
import com.rallara.consumer.android.account.sign.signin.SignInViewModel;
import com.rallara.consumer.android.account.sign.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.account.sign.up.SignUpFragment;
import com.rallara.consumer.android.account.sign.up.SignUpFragment_MembersInjector;
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel;
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.auth.LoginViewModel;
import com.rallara.consumer.android.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCaseImpl;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt_MembersInjector;
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingFragment;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginFragment;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.auth.error.SignInErrorFragment;
import com.rallara.consumer.android.auth.error.SignInErrorFragment_MembersInjector;
import com.rallara.consumer.android.auth.error.SignInErrorViewModel;
import com.rallara.consumer.android.auth.login.LoginFragment;
import com.rallara.consumer.android.auth.login.LoginFragment_MembersInjector;
import com.rallara.consumer.android.auth.reset.ResetPasswordFragment;
import com.rallara.consumer.android.auth.reset.ResetPasswordViewModel;
import com.rallara.consumer.android.auth.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.camera.presentation.CameraRebrandActivity;
import com.rallara.consumer.android.camera.domain.ContoursMatUseCaseImpl;
import com.rallara.consumer.android.camera.domain.GetLastPictureFromGalleryPathUseCaseImpl;
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCaseImpl;
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCaseImpl;
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCaseImpl;
import com.rallara.consumer.android.camera.domain.RgbMatUseCaseImpl;
import com.rallara.consumer.android.camera.domain.SavePictureUseCaseImpl;
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel;
import com.rallara.consumer.android.discover.di.DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory;
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCaseImpl;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment_MembersInjector;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel;
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCaseImpl;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment_MembersInjector;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.dev.QaFlagEmulation;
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
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGasPriceHelperFactory;
import com.rallara.consumer.android.di.ApplicationModule_ProvidesGasTypesListFactory;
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
import com.rallara.consumer.android.di.BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory;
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
import com.rallara.consumer.android.di.FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory;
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
import com.rallara.consumer.android.di.UtilsModule_ProvideCashOutUtilsFactory;
import com.rallara.consumer.android.di.UtilsModule_ProvideDecorUtilsFactory;
import com.rallara.consumer.android.di.ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory;
import com.rallara.consumer.android.di.ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTrackerImpl;
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource;
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler;
import com.rallara.consumer.android.discover.di.DiscoverVMModule;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferDetailsUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUserLocationPingUseCase;
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog_MembersInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverImageProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverInstantClaimOfferUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersTimerUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPostClaimNotificationUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPwGCMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper;
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment_MembersInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel;
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingPromoCodeGasTypeFragment;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideMainDispatcherFactory;
import com.rallara.consumer.android.fragments.BaseSignUpFragment;
import com.rallara.consumer.android.fragments.BaseSignUpFragment_MembersInjector;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment_MembersInjector;
import com.rallara.consumer.android.fragments.profile.ProfileFragment;
import com.rallara.consumer.android.fragments.profile.ProfileFragment_MembersInjector;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.ftux.pay.di.PayFtuxModule_ProvidesPayFtuxAnalyticsFactory;
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity;
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity_MembersInjector;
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
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment_MembersInjector;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment_MembersInjector;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapper;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapperImpl;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.di.HistoryModule_ProvidesHistoryRebrandArgsFactory;
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCaseImpl;
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCaseImpl;
import com.rallara.consumer.android.history.rebrand.di.HistoryModule_ProvidesHistoryAnalyticTrackerFactory;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandArgs;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment_MembersInjector;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment_MembersInjector;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment_MembersInjector;
import com.rallara.consumer.android.landing.LandingFragment;
import com.rallara.consumer.android.landing.LandingFragment_MembersInjector;
import com.rallara.consumer.android.landing.LandingRepository;
import com.rallara.consumer.android.landing.LandingViewModel;
import com.rallara.consumer.android.landing.LogoutUseCaseImpl;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesFusedLocationProviderClientFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesUserLocationDataSourceFactory;
import com.rallara.consumer.android.location.data.di.LocationDataModule_ProvidesUserLocationProviderFactory;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;
import com.rallara.consumer.android.location.domain.di.LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory;
import com.rallara.consumer.android.location.domain.di.LocationDomainModule_BindGetUserInsideRangeUseCaseFactory;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;
import com.rallara.consumer.android.main.MainViewModel;
import com.rallara.consumer.android.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment_MembersInjector;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment_MembersInjector;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment_MembersInjector;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPatpApiClientFactory;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPayAtThePumpDataSourceFactory;
import com.rallara.consumer.android.patp.data.di.PatpDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpCancelUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpReceiptUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesReservePumpUseCaseFactory;
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment_MembersInjector;
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.PwGCIssueFaqFragment;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.VoidGiftCardFragment;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel;
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment_MembersInjector;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepository;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment_MembersInjector;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.enteramount.di.PayEnterAmountModule_ProvideUiMapperFactory;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragment;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;
import com.rallara.consumer.android.pay.giftcard.explainer.di.PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory;
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment_MembersInjector;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrHelpFragment;
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.di.PatpModule_ProvidesPatpAnalyticsFactory;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpExplainerFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment_MembersInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorDialogFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorPageFragment;
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel;
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;
import com.rallara.consumer.android.profile.privacy.data.di.PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory;
import com.rallara.consumer.android.profile.privacy.data.presentation.fragment.PrivacyDataInfoFragment;
import com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel;
import com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment_MembersInjector;
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCaseImpl;
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs;
import com.rallara.consumer.android.root.RootBottomBarFragment;
import com.rallara.consumer.android.root.RootBottomBarFragment_MembersInjector;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksApiClientFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.DecorUtils;
import com.rallara.consumer.android.utils.FullStoryHelper;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.LoginHelper;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;
import com.rallara.consumer.android.wallet.di.WalletModule_ProvidesWalletAnalyticsFactory;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint;
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel;
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallara.stuffing.bindings.AppModuleHolder;
import com.rallara.stuffing.lib.DynamicAppManager;
import com.rallara.stuffing.lib.SingleAppModule;
import com.rallara.consumer.android.utils.ValueSupplier;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.rallara.consumer.android.aws.EarnMoreClientSupplier;
import com.rallara.consumer.android.aws.MobileUIClientSupplier;
import com.rallara.consumer.android.aws.DiscoverClientSupplier;

/**
 * Every SwitchingProvider returns its value through an unchecked (T) cast, and the view model map
 * stores typed providers under raw Provider casts, so both warnings are silenced for the whole
 * class. If an id is paired with the wrong field type, nothing fails here. The error surfaces as a
 * ClassCastException at the first place the value is used as its declared type.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    // Only the static builder() method and the nested classes are used, so the private constructor
    // keeps the outer class from ever being instantiated.
    private DaggerUpsideStuffingApp_HiltComponents_SingletonC() {
    }

    // Entry point for the root graph. The int argument only selects the public Builder overload,
    // which runs the private no-argument constructor. The builder therefore starts with all three
    // module fields null, and build() decides which of them get default instances.
    public static Builder builder() {
        return new Builder(0);
    }

    // Collects the three modules the root component needs. Only the application context module is
    // mandatory. build() replaces the discovery and dynamic-app modules with fresh default
    // instances when their setters were never called, so most callers only pass the context
    // module.
    public static final class Builder {

        /**
         * Mandatory input. Every binding that needs a Context reads it through this module, either
         * when a factory method runs or when a SwitchingProvider case runs, so the graph cannot
         * work without it.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Optional input. When it is left null, build() substitutes new DiscoveryAppModule(). The
         * module is later passed to the remote data source, repository and expiry repository
         * factories of the discover feature.
         */
        private DiscoveryAppModule discoveryAppModule;

        /**
         * Optional holder that binding id 10 null-checks before reading its static appModule
         * field. It defaults to a new AppModuleHolder, so the id 10 check only trips if the
         * component was built some other way.
         */
        private AppModuleHolder dynamicAppModule;

        /**
         * The int parameter carries no value and is never read. It exists only to give callers a
         * public overload that delegates to the private no-argument constructor.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Objects.requireNonNull throws NullPointerException immediately. A null can therefore
         * reach build() only if this setter was never called, and in that case build() reports a
         * missing requirement instead.
         */
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule
        ) {
            Objects.requireNonNull(applicationContextModule);
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public UpsideStuffingApp_HiltComponents.SingletonC build() {
            // Preconditions.checkBuilderRequirement throws IllegalStateException naming
            // ApplicationContextModule when the field is still null. Because this check runs
            // before the defaults are filled in, a missing context module fails before any default
            // module is created.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // The default is created only when nothing was set, so a module supplied through
            // discoveryAppModule(...) is never overwritten.
            if (discoveryAppModule == null) {
                this.discoveryAppModule = new DiscoveryAppModule();
            }
            // Same rule as above for the dynamic-app holder: a caller-supplied holder is kept, and
            // a new AppModuleHolder is created only when none was given.
            if (dynamicAppModule == null) {
                this.dynamicAppModule = new AppModuleHolder();
            }
            // Each call to build() creates a new, independent SingletonCImpl with its own
            // DoubleCheck caches. Calling build() twice on one builder gives two graphs that share
            // the same module objects but no cached singletons.
            return new SingletonCImpl(
                    applicationContextModule,
                    discoveryAppModule,
                    dynamicAppModule,
                    0
            );
        }

        public Builder discoveryAppModule(DiscoveryAppModule discoveryAppModule) {
            // Rejects null eagerly, just like the context setter. Because a later call replaces
            // the stored module, the last module set before build() wins.
            Objects.requireNonNull(discoveryAppModule);
            this.discoveryAppModule = discoveryAppModule;
            return this;
        }

        public Builder dynamicAppModule(AppModuleHolder dynamicAppModule) {
            // Rejects null eagerly. The holder stored here is the one that binding id 10 later
            // checks for null before it reads the static appModule field.
            Objects.requireNonNull(dynamicAppModule);
            this.dynamicAppModule = dynamicAppModule;
            return this;
        }

        /**
         * The no-argument constructor leaves every module field null, which is the state build()
         * expects when it applies its defaults.
         */
        private Builder() {
        }
    }

    // Root component. Every application-wide binding lives in one DoubleCheck-wrapped Provider
    // field that is assigned in initialize. Child components reach these fields through static
    // accessors or directly, since all of them are nested in the same outer class. Methods such as
    // discoverOffersRepository or gasPriceHelper are not cached and build a new object on each
    // call.
    public static final class SingletonCImpl extends UpsideStuffingApp_HiltComponents.SingletonC {

        /**
         * Binding id 1 is the hub of the singleton graph. Most singleton cases (for example 0, 2,
         * 3, 7, 8, 9, 16, 19 and 21) take AppDependencyProvider as their argument, so the first
         * get() on any of them also creates this instance.
         */
        private Provider<AppDependencyProvider> appDependencyProvider;

        private Provider<AppSession> appSessionProvider;

        /**
         * Binding id 10 does not construct anything. It returns the static
         * AppModuleHolder.appModule, and DoubleCheck caches whatever that field held at the first
         * get().
         */
        private Provider<DynamicAppManager> dynamicAppManagerProvider;

        private Provider<AppResourcesProvider> provideAppResourcesProvider;

        private Provider<AuthProviderManager> provideAuthProviderManagerProvider;

        private Provider<ConfigProvider> provideConfigProvider;

        private Provider<DiscoverClientSupplier> provideMAPIDiscoverOffersClientSupplierProvider;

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

        /**
         * Binding id 40 is the base of the location chain: 40 FusedLocationProviderClient, then 39
         * UserLocationProvider, then 38 UserLocationDataSource, then 37 UserLocationRepository.
         * Each link is cached, so all location use cases share one client.
         */
        private Provider<FusedLocationProviderClient> providesFusedLocationProviderClientProvider;

        private Provider<GeofenceManager> providesGeofenceManagerProvider;

        private Provider<GlobalAnalyticTracker> providesGlobalAnalyticTrackerProvider;

        private Provider<HistoryOffersPrefs> providesHistoryOffersPrefsProvider;

        private Provider<HistoryRebrandArgs> providesHistoryRebrandArgsProvider;

        private Provider<InitialPageLoadTracker> providesInitialPageLoadTrackerProvider;

        private Provider<IntentionDataSource> providesIntentionRemoteDataSourceProvider;

        private Provider<LandingRepository> providesLandingRepositoryProvider;

        private Provider<MobileUIClientSupplier> providesMobileUIClientSupplierProvider;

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
         * The type holds a UserStreaksRepository (id 24, from UserStreaksDataModule), not a
         * pay-at-the-pump repository. Go by the type when wiring streak use cases, which read this
         * field.
         */
        private Provider<UserStreaksRepository> providesPayAtThePumpRepositoryProvider;

        /**
         * The type holds a UserLocationRepository (id 37, from LocationDataModule). The
         * current-location and inside-range use cases are built from this field.
         */
        private Provider<UserLocationRepository> providesPayAtThePumpRepositoryProvider2;

        /**
         * The type holds the real PayAtThePumpRepository (id 43, from PatpDataModule). The
         * fragment component's cancel, observability, pump-options, receipt and reserve-pump use
         * cases all read this one.
         */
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
         * Binding id 6 is the user uuid supplier. AppSession (5), the user streaks API client
         * (26), the email verification API source (33), the pump API client (45) and the offer
         * local data source (56) all receive this same cached instance.
         */
        private Provider<ValueSupplier<String>> providesUserUuidSupplierProvider;

        private Provider<YourGiftCardRepository> providesYourGiftCardRepositoryProvider;

        /**
         * Self-reference handed to every SwitchingProvider. The cases use it to call back into
         * this component's fields and accessors when get() runs.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Kept so binding id 10 can null-check the holder; the value itself is read from a static
         * field, not from this instance.
         */
        private final AppModuleHolder dynamicAppModule;

        /**
         * Every context-taking factory, here and in the child components, calls provideContext on
         * this module at the moment it builds, so the Context is fetched per construction rather
         * than stored.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Passed to the discover remote data source, the discover repository and expiry-repository
         * binding 41. Those factories receive this same module instance every time.
         */
        private final DiscoveryAppModule discoveryAppModule;

        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                              DiscoveryAppModule discoveryAppModuleParam,
                              AppModuleHolder dynamicAppModuleParam,
                              int i) {
            // The trailing int is ignored. This public overload only forwards to the private
            // constructor, which stores the modules and then runs initialize.
            this(applicationContextModuleParam, discoveryAppModuleParam, dynamicAppModuleParam);
        }

        // Static accessors that expose the component's providers and bindings to its nested implementations.

        public static Provider<EmailVerificationApiRemoteDataSource> accessProvidesEmailVerificationApiRemoteDataSourceProvider(SingletonCImpl impl) {
            // Returns the provider field itself, not a value. Callers call get() to obtain the
            // email verification API source, which DoubleCheck builds at most once through id 33.
            return impl.providesEmailVerificationApiRemoteDataSourceProvider;
        }

        public static GetUserInsideRangeUseCase accessGetUserInsideRangeUseCase(SingletonCImpl impl) {
            // Builds a new GetUserInsideRangeUseCase on every call. All of them wrap the one
            // cached UserLocationRepository, so no range state is kept in the use case by this
            // component.
            return impl.getUserInsideRangeUseCase();
        }

        public static Provider<EmailVerificationRepository> accessProvidesEmailVerificationRepositoryProvider(SingletonCImpl impl) {
            return impl.providesEmailVerificationRepositoryProvider;
        }

        public static HistoryAnalyticTracker accessHistoryAnalyticTracker(SingletonCImpl impl) {
            // A new HistoryAnalyticTracker per call, each wrapping the single cached
            // GlobalAnalyticTracker (id 8). The HistoryViewModel and
            // HistoryUserStreaksInfoFragment paths therefore get distinct tracker objects that
            // report through the same global tracker.
            return impl.historyAnalyticTracker();
        }

        public static Provider<EmailVerificationStateDataSource> accessProvidesEmailVerificationStateDataSourceProvider(SingletonCImpl impl) {
            return impl.providesEmailVerificationStateDataSourceProvider;
        }

        public static List accessNamedListOfString(SingletonCImpl impl) {
            // Returns a freshly built gas type list on every call, because namedListOfString is
            // not cached. GasSelectorViewModel (view model id 8) receives its own list each time
            // it is created.
            return impl.namedListOfString();
        }

        public static Provider<FullStoryHelper> accessProvidesFullStoryHelperProvider(SingletonCImpl impl) {
            // Provider for binding id 0. MainActivity's injector calls get() on it, so the first
            // activity injection creates the FullStoryHelper from the AppDependencyProvider.
            return impl.providesFullStoryHelperProvider;
        }

        public static OfferDetailsAnalyticsTrackerImpl accessOfferDetailsAnalyticsTrackerImpl(SingletonCImpl impl) {
            // Constructs OfferDetailsAnalyticsTrackerImpl directly, with no module method in
            // between. It is new per call, so each view or fragment injection holds its own
            // tracker over the shared global one.
            return impl.offerDetailsAnalyticsTrackerImpl();
        }

        public static Provider<FusedLocationProviderClient> accessProvidesFusedLocationProviderClientProvider(SingletonCImpl impl) {
            // Provider for binding id 40. The location chain reaches it only through binding 39,
            // so the FusedLocationProviderClient is created the first time any location use case
            // touches the repository.
            return impl.providesFusedLocationProviderClientProvider;
        }

        public static PatpAnalyticsTracker accessPatpAnalyticsTracker(SingletonCImpl impl) {
            // Unscoped: PumpSelectorViewModel, HistoryViewModel, the pump fragments and the pump
            // view model factories each receive a new PatpAnalyticsTracker built over the cached
            // global tracker.
            return impl.patpAnalyticsTracker();
        }

        public static Provider<GeofenceManager> accessProvidesGeofenceManagerProvider(SingletonCImpl impl) {
            // Binding id 47. DiscoverViewModel and DiscoverOfferDetailsViewModel read the same
            // cached GeofenceManager through this field.
            return impl.providesGeofenceManagerProvider;
        }

        public static PayExplainerAnalyticsTracker accessPayExplainerAnalyticsTracker(SingletonCImpl impl) {
            // A new PayExplainerAnalyticsTracker per call. PwGCExplainerViewModel and the
            // non-self-checkout explainer factory both use it.
            return impl.payExplainerAnalyticsTracker();
        }

        public static Provider<GlobalAnalyticTracker> accessProvidesGlobalAnalyticTrackerProvider(SingletonCImpl impl) {
            // Binding id 8. This is the most widely shared singleton: every analytics wrapper
            // method in this component and the child components wraps this one instance.
            return impl.providesGlobalAnalyticTrackerProvider;
        }

        public static PayFtuxAnalyticsTracker accessPayFtuxAnalyticsTracker(SingletonCImpl impl) {
            // A new PayFtuxAnalyticsTracker per call. Every pay onboarding view model factory
            // calls this inside create, so each created view model gets its own tracker.
            return impl.payFtuxAnalyticsTracker();
        }

        public static Provider<HistoryOffersPrefs> accessProvidesHistoryOffersPrefsProvider(SingletonCImpl impl) {
            return impl.providesHistoryOffersPrefsProvider;
        }

        public static PrivacyDataInfoAnalyticsTracker accessPrivacyDataInfoAnalyticsTracker(SingletonCImpl impl) {
            return impl.privacyDataInfoAnalyticsTracker();
        }

        public static Provider<HistoryRebrandArgs> accessProvidesHistoryRebrandArgsProvider(SingletonCImpl impl) {
            // Binding id 70, built with no arguments and cached. Every HistoryViewModel in the
            // process therefore receives the same HistoryRebrandArgs object, and any state kept in
            // it is shared across screens.
            return impl.providesHistoryRebrandArgsProvider;
        }

        public static PromoCodeAnalyticTracker accessPromoCodeAnalyticTracker(SingletonCImpl impl) {
            return impl.promoCodeAnalyticTracker();
        }

        public static Provider<InitialPageLoadTracker> accessProvidesInitialPageLoadTrackerProvider(SingletonCImpl impl) {
            return impl.providesInitialPageLoadTrackerProvider;
        }

        public static PromoCodeAndGasAnalyticTracker accessPromoCodeAndGasAnalyticTracker(SingletonCImpl impl) {
            return impl.promoCodeAndGasAnalyticTracker();
        }

        public static Provider<IntentionDataSource> accessProvidesIntentionRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesIntentionRemoteDataSourceProvider;
        }

        public static PwGCEnterAmountUIModelMapper accessPwGCEnterAmountUIModelMapper(SingletonCImpl impl) {
            // Not cached: each PayGiftCardEnterAmountViewModel gets a new UI mapper built over the
            // shared AppResourcesProvider (id 60).
            return impl.pwGCEnterAmountUIModelMapper();
        }

        public static Provider<LandingRepository> accessProvidesLandingRepositoryProvider(SingletonCImpl impl) {
            // Binding id 57. LogoutUseCaseImpl, which the landing view model factory builds for
            // each create call, reads the single LandingRepository through this accessor.
            return impl.providesLandingRepositoryProvider;
        }

        public static WalletAnalyticsTracker accessWalletAnalyticsTracker(SingletonCImpl impl) {
            return impl.walletAnalyticsTracker();
        }

        public static Provider<MobileUIClientSupplier> accessProvidesMobileUIClientSupplierProvider(SingletonCImpl impl) {
            return impl.providesMobileUIClientSupplierProvider;
        }

        public static Provider<OfferBannerDataSource> accessProvidesOfferBannerLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferBannerLocalDataSourceProvider;
        }

        public static Provider<OfferBannerRepository> accessProvidesOfferBannerLocalRepositoryProvider(SingletonCImpl impl) {
            return impl.providesOfferBannerLocalRepositoryProvider;
        }

        public static Provider<OfferDiscountUtils> accessProvidesOfferDiscountUtilsProvider(SingletonCImpl impl) {
            return impl.providesOfferDiscountUtilsProvider;
        }

        public static Provider<OfferHistoryListEarningsIconDataSource> accessProvidesOfferHistoryListEarningsIconLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferHistoryListEarningsIconLocalDataSourceProvider;
        }

        public static Provider<OfferHistoryListEarningsIconRepository> accessProvidesOfferHistoryListEarningsIconRepositoryProvider(SingletonCImpl impl) {
            return impl.providesOfferHistoryListEarningsIconRepositoryProvider;
        }

        public static Provider<OfferLocalDataSource> accessProvidesOfferLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.providesOfferLocalDataSourceProvider;
        }

        public static Provider<OfferRepository> accessProvidesOfferRepositoryProvider(SingletonCImpl impl) {
            // Binding id 55. The repository wraps the offer local data source (56), and the
            // claimed-offer, offer-by-uuid, historical-offer and offer-delete use cases all query
            // this one instance.
            return impl.providesOfferRepositoryProvider;
        }

        public static Provider<PatpApiClient> accessProvidesPatpApiClientProvider(SingletonCImpl impl) {
            return impl.providesPatpApiClientProvider;
        }

        public static Provider<PayAtThePumpDataSource> accessProvidesPayAtThePumpDataSourceProvider(SingletonCImpl impl) {
            return impl.providesPayAtThePumpDataSourceProvider;
        }

        public static Provider<UserStreaksRepository> accessProvidesPayAtThePumpRepositoryProvider(SingletonCImpl impl) {
            // Returns the streak repository despite the method name, because it reads
            // providesPayAtThePumpRepositoryProvider, whose type is UserStreaksRepository. The
            // view model and fragment streak use cases call it.
            return impl.providesPayAtThePumpRepositoryProvider;
        }

        public static Provider<PayAtThePumpRepository> accessProvidesPayAtThePumpRepositoryProvider3(SingletonCImpl impl) {
            // Returns the actual pay-at-the-pump repository (id 43). This is the accessor the pump
            // use cases in the fragment component go through.
            return impl.providesPayAtThePumpRepositoryProvider3;
        }

        public static Provider<PayFtuxPrefs> accessProvidesPayFtuxPrefsProvider(SingletonCImpl impl) {
            return impl.providesPayFtuxPrefsProvider;
        }

        public static Provider<PaymentIntentRepository> accessProvidesPaymentIntentRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPaymentIntentRepositoryProvider;
        }

        public static Provider<AppDependencyProvider> accessAppDependencyProvider(SingletonCImpl impl) {
            // Most child bindings reach the hub binding through this accessor. Calling get() on it
            // from any component returns the single AppDependencyProvider instance.
            return impl.appDependencyProvider;
        }

        public static Provider<PaymentMethodIntentDataSource> accessProvidesPaymentMethodRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesPaymentMethodRemoteDataSourceProvider;
        }

        public static Provider<AppSession> accessAppSessionProvider(SingletonCImpl impl) {
            return impl.appSessionProvider;
        }

        public static Provider<PaymentMethodsRepository> accessProvidesPaymentsMethodsRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPaymentsMethodsRepositoryProvider;
        }

        public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            // Lets child components and singleton cases obtain a Context without a field of their
            // own: they pass this module to provideContext and then null-check the result.
            return impl.applicationContextModule;
        }

        public static Provider<PlaidRepository> accessProvidesPlaidRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPlaidRepositoryProvider;
        }

        public static DiscoveryAppModule accessDiscoveryAppModule(SingletonCImpl impl) {
            return impl.discoveryAppModule;
        }

        public static Provider<PlaidWrapper> accessProvidesPlaidWrapperProvider(SingletonCImpl impl) {
            return impl.providesPlaidWrapperProvider;
        }

        private DiscoverOffersRemoteDataSource discoverOffersRemoteDataSource() {
            // The Context is fetched again on every call rather than stored. The null check right
            // after it throws NullPointerException before the module factory is reached if the
            // context module returns null.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Builds a brand-new remote data source on each call. It gathers the discover client
            // supplier (36), the user uuid supplier (6), a new AppBuildConfiguration, the cached
            // AppMonitor (7) and the IO dispatcher. Only the suppliers and the monitor are shared
            // between calls.
            return DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory.provideDiscoverOffersRemoteDataSource(discoveryAppModule, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), provideMAPIDiscoverOffersClientSupplierProvider.get(), providesUserUuidSupplierProvider.get(), new AppBuildConfiguration(), providesAppMonitorProvider.get());
        }

        private DiscoverOffersRepository discoverOffersRepository() {
            // Not cached. Each call wraps a new remote data source. For example, DiscoverViewModel
            // calls this twice, through the ping use case and the search use case, so one view
            // model holds two separate repositories and two remote data sources.
            return DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory.providesDiscoverOffersRepository(discoveryAppModule, discoverOffersRemoteDataSource());
        }

        /**
         * These static accessors take the component and return its private provider field as a raw
         * Provider, so callers must cast to the bound type themselves. They return null if called
         * before initialize.
         */
        public static Provider<DynamicAppManager> getDynamicAppManagerProvider(SingletonCImpl impl) {
            return impl.dynamicAppManagerProvider;
        }

        public static Provider<PromoCodeRepository> getPromoCodeRepositoryProvider(SingletonCImpl impl) {
            return impl.providesPromoCodeRepositoryProvider;
        }

        public static AppModuleHolder getDynamicAppModule(SingletonCImpl impl) {
            return impl.dynamicAppModule;
        }

        public static Provider<QaFlagEmulation> getQaFlagEmulationProvider(SingletonCImpl impl) {
            return impl.providesQaFlagEmulationProvider;
        }

        public static Provider<AppResourcesProvider> getAppResourcesProvider(SingletonCImpl impl) {
            return impl.provideAppResourcesProvider;
        }

        public static Provider<RealmHelper> getRealmHelperProvider(SingletonCImpl impl) {
            return impl.providesRealmHelperProvider;
        }

        private GasPriceHelper gasPriceHelper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            // The application context must not be null
            Preconditions.checkNotNullFromProvides(context);
            // A new GasPriceHelper per call, built only from the application context. Nothing here
            // caches it, so GasSelectorViewModel instances do not share one.
            return ApplicationModule_ProvidesGasPriceHelperFactory.providesGasPriceHelper(context);
        }

        private GetCurrentUserLocationUseCase getCurrentUserLocationUseCase() {
            // Creates a new use case on every call over the cached UserLocationRepository from
            // field ...Provider2. Calling get() on that field builds the whole location chain 37,
            // 38, 39, 40 on first use.
            return LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory.bindGetCurrentUserLocationUseCase(providesPayAtThePumpRepositoryProvider2.get());
        }

        private GetUserInsideRangeUseCase getUserInsideRangeUseCase() {
            // Same repository as the current-location use case, but a separate use case object per
            // call. DiscoverOfferDetailsViewModel and PatpConfirmViewModel each get their own.
            return LocationDomainModule_BindGetUserInsideRangeUseCaseFactory.bindGetUserInsideRangeUseCase(providesPayAtThePumpRepositoryProvider2.get());
        }

        public static Provider<AuthProviderManager> getAuthProviderManagerProvider(SingletonCImpl impl) {
            return impl.provideAuthProviderManagerProvider;
        }

        public static Provider<ReceiptUploadConfigRemoteDataSource> getReceiptUploadConfigRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadConfigRemoteDataSourceProvider;
        }

        private HistoryAnalyticTracker historyAnalyticTracker() {
            // Wraps the single global tracker in a new HistoryAnalyticTracker on every call.
            // Callers that need one shared tracker must keep the instance they get.
            return HistoryModule_ProvidesHistoryAnalyticTrackerFactory.providesHistoryAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        public static Provider<ConfigProvider> getConfigProvider(SingletonCImpl impl) {
            return impl.provideConfigProvider;
        }

        public static Provider<ReceiptUploadConfigRepository> getReceiptUploadConfigRepositoryProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadConfigRepositoryProvider;
        }

        // Wires each binding to a cached switching provider identified by its index
        private void initialize(ApplicationContextModule contextModule, DiscoveryAppModule module, AppModuleHolder appModuleHolder) {
            // Assignment order inside initialize does not decide build order. A SwitchingProvider
            // reads other fields only inside get(), and nothing calls get() here. For example, id
            // 13 (PlaidRepository) needs id 14, which needs id 15, which needs id 1, and all four
            // fields only need to be set before the first get() anywhere.
            appDependencyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            // Id 0 depends on id 1, assigned on the previous line. Both are DoubleCheck providers,
            // so FullStoryHelper is built at most once and always over the same
            // AppDependencyProvider.
            providesFullStoryHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            provideAuthProviderManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            providePrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            providesQaFlagEmulationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            // AppSession (id 5, next line) is built from this user uuid supplier. Wrapping it in
            // DoubleCheck guarantees that the session and every API client see the same supplier
            // object.
            providesUserUuidSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            appSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            providesAppMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            providesGlobalAnalyticTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            // Id 10 reads a static field. Because DoubleCheck caches the first result, a value
            // assigned to AppModuleHolder.appModule after the first get() is never seen through
            // this provider.
            dynamicAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            providesPlaidWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            providesDwollaPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            // Ids 15, 14 and 13 form a chain: MobileUIClientSupplier, then CashOutApiClient, then
            // PlaidRepository. CCPA data (20), the streaks API (26), email verification (33) and
            // the pump API (45) also build on id 15.
            providesMobileUIClientSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            providesCashOutApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            providesPlaidRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            providesCashOutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            // RealmHelper (id 19) backs the user information local source (18), the offer banner
            // source (49), the offer local source (56), the site source (65) and the earnings-icon
            // source (69). All of them share this one helper.
            providesRealmHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            providesUserInformationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            providesCcpaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            providesCcpaSupportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            providesPromoCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            providesUserInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            provideScreenshotProtectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            providesEarnMoreClientSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            providesUserStreaksApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            providesAppMonitorInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            providesUserStreaksRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            providesUserStreaksLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            // The streak repository joins the remote source (25) and the local source (29). The
            // remote source in turn needs the API client (26), the monitor interface (28) and the
            // context.
            providesPayAtThePumpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            providesHistoryOffersPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            providesEmailVerificationStateDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            providesEmailVerificationApiRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            providesEmailVerificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            provideOneLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            provideMAPIDiscoverOffersClientSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            providesFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
            providesUserLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            providesUserLocationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            // The field name carries a 2, but the type is UserLocationRepository. The use case
            // factory methods above read this field, not the streak or pump repositories.
            providesPayAtThePumpRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            providesDiscoverOfferExpiryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            providesPaymentsMethodsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            providesPatpApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
            providesPayAtThePumpDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            // The pump repository (43) wraps the pump data source (44), which needs the pump API
            // client (45) plus the context, the IO dispatcher and the monitor interface (28).
            providesPayAtThePumpRepositoryProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            providesBaseSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            providesGeofenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
            providesPayFtuxPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            providesOfferBannerLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            providesOfferDiscountUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            providesAnalyticUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            providesSiteHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            providesReceiptUploadConfigRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            providesReceiptUploadConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            providesOfferLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            providesOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            providesLandingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            providesPaymentMethodRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            providesPaymentIntentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            provideAppResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            providesUnabandonOfferRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            providesReceiptUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            providesIntentionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            providesSiteLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            providesSiteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            providesInitialPageLoadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            providesOfferBannerLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            providesOfferHistoryListEarningsIconLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    69));
            providesOfferHistoryListEarningsIconRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    68));
            providesHistoryRebrandArgsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            provideMobileUIApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            providesAppsFlyerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            // This is the last singleton binding. Ids 0 to 73 are each assigned exactly once
            // above, so a new case must also get a new field line here, or its provider stays null
            // and the accessor returns null.
            providesYourGiftCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
        }

        /**
         * Returns the MobileUIApiClient provider (index 71) as a raw Provider, or null if initialize
         * has not run yet.
         */
        public static Provider<MobileUIApiClient> getMobileUIApiClientProvider(SingletonCImpl impl) {
            return impl.provideMobileUIApiClientProvider;
        }

        /**
         * Returns the receipt upload data source provider (index 62) as a raw Provider.
         */
        public static Provider<ReceiptDataSource> getReceiptUploadDataSourceProvider(SingletonCImpl impl) {
            return impl.providesReceiptUploadDataSourceProvider;
        }

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                DiscoveryAppModule discoveryAppModuleParam, AppModuleHolder dynamicAppModuleParam) {

            // The modules are stored before initialize runs. The SwitchingProvider cases read them
            // through accessors such as accessApplicationContextModule when get() is called, and
            // would find null if initialize ran first and something called get() inside it.
            this.dynamicAppModule = dynamicAppModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.discoveryAppModule = discoveryAppModuleParam;
            // Runs last in the constructor, so every provider field is set before the component is
            // returned to the builder and can hand out values.
            initialize(applicationContextModuleParam, discoveryAppModuleParam, dynamicAppModuleParam);
        }

        private List<String> namedListOfString() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // A new list is computed from the context on each call. Callers should treat it as a
            // snapshot taken when their view model was created.
            return ApplicationModule_ProvidesGasTypesListFactory.providesGasTypesList(context);
        }

        private OfferDetailsAnalyticsTrackerImpl offerDetailsAnalyticsTrackerImpl() {
            // Built with a plain constructor over the cached global tracker (id 8). It is new on
            // each call and used by the offer detail views, the offer detail fragment, the wallet
            // dialog and the offer details view model factory.
            return new OfferDetailsAnalyticsTrackerImpl(providesGlobalAnalyticTrackerProvider.get());
        }

        private PatpAnalyticsTracker patpAnalyticsTracker() {
            // The pump analytics tracker is unscoped. Each of the eight or so call sites in the
            // view model and fragment components gets a distinct instance over the shared global
            // tracker.
            return PatpModule_ProvidesPatpAnalyticsFactory.providesPatpAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PayExplainerAnalyticsTracker payExplainerAnalyticsTracker() {
            // The explainer tracker is built anew per call from the global tracker. Both the gift
            // card explainer view model and the non-self-checkout explainer factory receive their
            // own.
            return PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory.providesPayWithAppExplainerAnalyticsTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        private PayFtuxAnalyticsTracker payFtuxAnalyticsTracker() {
            // This one is called on every create of the pay onboarding factories, so a screen that
            // creates its view model twice gets two trackers.
            return PayFtuxModule_ProvidesPayFtuxAnalyticsFactory.providesPayFtuxAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PrivacyDataInfoAnalyticsTracker privacyDataInfoAnalyticsTracker() {
            // PrivacyDataInfoViewModel, CcpaSupportViewModel and ProfileFragment each obtain a
            // separate privacy tracker through this method.
            return PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory.providesPrivacyDataInfoAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        private PromoCodeAnalyticTracker promoCodeAnalyticTracker() {
            // Only PromoCodeViewModel's factory uses this tracker, and it gets a new one per
            // create call.
            return PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory.providesPromoCodeAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        private PromoCodeAndGasAnalyticTracker promoCodeAndGasAnalyticTracker() {
            // Used by the promo-code-and-gas factory. It is new per create, alongside a separate
            // gas type selection tracker that comes from the fragment-scoped module.
            return PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory.providesPromoCodeAndGasAnalyticTracker(providesGlobalAnalyticTrackerProvider.get());
        }

        private PwGCEnterAmountUIModelMapper pwGCEnterAmountUIModelMapper() {
            // The mapper takes AppResourcesProvider (id 60), which is itself built from the
            // application context. The mapper is rebuilt per call while the resources provider
            // stays shared.
            return PayEnterAmountModule_ProvideUiMapperFactory.provideUiMapper(provideAppResourcesProvider.get());
        }

        private WalletAnalyticsTracker walletAnalyticsTracker() {
            // The wallet add-card fragment and the wallet select-payment dialog each receive their
            // own tracker from this method.
            return WalletModule_ProvidesWalletAnalyticsFactory.providesWalletAnalytics(providesGlobalAnalyticTrackerProvider.get());
        }

        // Static accessors through which the nested components reach this component's bindings.

        public static Provider<IOneLinkHandler> provideOneLinkHandlerProviderOf(SingletonCImpl impl) {
            // These accessors return the raw Provider type. The caller's assignment
            // decides the element type, and no check happens here, so a mismatched assignment only
            // fails later, at the use site. Each one hands back the field as it stands, which is
            // null if it is read before initialize() has assigned it.
            return impl.provideOneLinkHandlerProvider;
        }

        public static Provider<SiteHelper> providesSiteHelperProviderOf(SingletonCImpl impl) {
            // Binding id 52, built from AppDependencyProvider. HistoryDetailsPwgcViewModel's
            // factory reads it on each create, always getting the same helper.
            return impl.providesSiteHelperProvider;
        }

        public static Provider<PrefsManager> providePrefsManagerProviderOf(SingletonCImpl impl) {
            // Binding id 3. PrefsManager is one of the most shared objects: the CCPA local source,
            // the login view models, ForcedLogoutUseCase and several factories all read this
            // instance.
            return impl.providePrefsManagerProvider;
        }

        public static Provider<SiteLocalDataSource> providesSiteLocalDataSourceProviderOf(SingletonCImpl impl) {
            // Binding id 65. It is only reached from the site repository (64), so the site local
            // source is created the first time GetSiteByUuidUseCaseImpl queries the repository.
            return impl.providesSiteLocalDataSourceProvider;
        }

        public static Provider<ScreenshotProtector> provideScreenshotProtectorProviderOf(SingletonCImpl impl) {
            // Binding id 23, built with no arguments. The sign-in, sign-up, base sign-up and
            // wallet card fragments share this one protector.
            return impl.provideScreenshotProtectorProvider;
        }

        public static Provider<SiteRepository> providesSiteRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesSiteRepositoryProvider;
        }

        public static Provider<SharedPreferencesProvider> provideSharedPreferencesProviderOf(SingletonCImpl impl) {
            // Binding id 34. The discover fragment and the onboarding flow fragment both inject
            // this one provider object.
            return impl.provideSharedPreferencesProvider;
        }

        public static Provider<UnabandonOfferDataSource> providesUnabandonOfferRemoteDataSourceProviderOf(SingletonCImpl impl) {
            // Binding id 61. The fragment-scoped receipt repository (fragment id 25) pulls it in,
            // so every fragment's repository shares this source.
            return impl.providesUnabandonOfferRemoteDataSourceProvider;
        }

        public static Provider<AnalyticUtils> providesAnalyticUtilsProviderOf(SingletonCImpl impl) {
            // Binding id 51. HistoryDetailsPwgcViewModel's factory reads it on each create.
            return impl.providesAnalyticUtilsProvider;
        }

        public static Provider<UserInformationLocalDataSource> providesUserInformationLocalDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserInformationLocalDataSourceProvider;
        }

        public static Provider<AppMonitorInterface> providesAppMonitorInterfaceProviderOf(SingletonCImpl impl) {
            // Binding id 28. The streak remote source (25) and the pump data source (44) both
            // receive this interface, which is a different binding from the AppMonitor in id 7.
            return impl.providesAppMonitorInterfaceProvider;
        }

        public static Provider<UserInformationRepository> providesUserInformationRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesUserInformationRepositoryProvider;
        }

        public static Provider<AppMonitor> providesAppMonitorProviderOf(SingletonCImpl impl) {
            // Binding id 7, distinct from the monitor interface in id 28. The discover remote data
            // source, the gift card repository and many view models use this concrete AppMonitor.
            return impl.providesAppMonitorProvider;
        }

        public static Provider<UserLocationDataSource> providesUserLocationDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserLocationDataSourceProvider;
        }

        public static Provider<AppsFlyerTrackerV2> providesAppsFlyerTrackerProviderOf(SingletonCImpl impl) {
            return impl.providesAppsFlyerTrackerProvider;
        }

        public static Provider<UserLocationProvider> providesUserLocationProviderOf(SingletonCImpl impl) {
            return impl.providesUserLocationProvider;
        }

        public static Provider<BaseSharedPreferencesProvider> providesBaseSharedPreferencesProviderOf(SingletonCImpl impl) {
            return impl.providesBaseSharedPreferencesProvider;
        }

        public static Provider<UserStreaksApiClient> providesUserStreaksApiClientProviderOf(SingletonCImpl impl) {
            // Binding id 26. The client is made from MobileUIClientSupplier (15) and the user uuid
            // supplier (6), and only the streak remote source (25) consumes it.
            return impl.providesUserStreaksApiClientProvider;
        }

        public static Provider<CashOutApiClient> providesCashOutApiClientProviderOf(SingletonCImpl impl) {
            return impl.providesCashOutApiClientProvider;
        }

        public static Provider<UserStreaksLocalDataSource> providesUserStreaksLocalDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserStreaksLocalDataSourceProvider;
        }

        public static Provider<CashOutRepository> providesCashOutRepositoryProviderOf(SingletonCImpl impl) {
            // Binding id 16. The cash-out destination, bank account, email and remove use cases in
            // the fragment component each wrap this one repository.
            return impl.providesCashOutRepositoryProvider;
        }

        public static Provider<UserStreaksRemoteDataSource> providesUserStreaksRemoteDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesUserStreaksRemoteDataSourceProvider;
        }

        public static Provider<CcpaDataSource> providesCcpaDataSourceProviderOf(SingletonCImpl impl) {
            return impl.providesCcpaDataSourceProvider;
        }

        public static Provider<ValueSupplier<String>> providesUserUuidSupplierProviderOf(SingletonCImpl impl) {
            // The same supplier instance that AppSession holds, so components reading the user id
            // through either path see the same supplier.
            return impl.providesUserUuidSupplierProvider;
        }

        public static Provider<CcpaSupportRepository> providesCcpaSupportRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesCcpaSupportRepositoryProvider;
        }

        public static Provider<YourGiftCardRepository> providesYourGiftCardRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesYourGiftCardRepositoryProvider;
        }

        public static Provider<DiscoverOfferExpiryRepository> providesDiscoverOfferExpiryRepositoryProviderOf(SingletonCImpl impl) {
            return impl.providesDiscoverOfferExpiryRepositoryProvider;
        }

        public static DiscoverOffersRepository discoverOffersRepositoryOf(SingletonCImpl impl) {
            // Each call builds a new DiscoverOffersRepository, including a new remote data source.
            // Use cases built from separate calls therefore do not share repository state.
            return impl.discoverOffersRepository();
        }

        public static Provider<DwollaPrefs> providesDwollaPrefsProviderOf(SingletonCImpl impl) {
            return impl.providesDwollaPrefsProvider;
        }

        public static GasPriceHelper gasPriceHelperOf(SingletonCImpl impl) {
            // Not cached. Each call builds a new GasPriceHelper from the application context.
            return impl.gasPriceHelper();
        }

        /**
         * The field is typed with EarnMoreClientSupplier, and callers receive it under that type whatever
         * the field's name suggests.
         */
        public static Provider<EarnMoreClientSupplier> providesEarnMoreClientSupplierProviderOf(SingletonCImpl impl) {
            return impl.providesEarnMoreClientSupplierProvider;
        }

        public static GetCurrentUserLocationUseCase getCurrentUserLocationUseCaseOf(SingletonCImpl impl) {
            // New use case per call over the shared location repository. DiscoverFragment-related
            // view models, the moment widget fragments and the offer search use case each call
            // this.
            return impl.getCurrentUserLocationUseCase();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Returns a new builder on each call. The int only picks the public constructor, and
            // build() then requires a SavedStateHandleHolder.
            return new ActivityRetainedCBuilder(singletonCImpl, 0);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new service builder per call. It must receive a Service before build(), even
            // though ServiceCImpl discards it.
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, so no flag is contributed for the fragment context setting,
            // and the library falls back to its default behavior.
            return ImmutableSet.of();
        }

        @Override
        public void injectUpsideStuffingApp(UpsideStuffingApp upsideStuffingApp) {
        }

        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed per instance. get() switches on it, so one SwitchingProvider class serves all
             * 74 singleton bindings, and each field's provider carries its own id.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Builds a new object on every call. Caching comes only from the DoubleCheck wrapper
             * placed around each instance in initialize, not from this method.
             */
            @Override
            public T get() {
              // Each case reads its dependencies through the outer accessors, so a dependency's
              // own DoubleCheck cache is respected. For example, case 2 calls
              // accessAppDependencyProvider(...).get() and receives the same instance that case 0
              // received.
              switch (id) {
                case 0:
                // FullStoryHelper needs the AppDependencyProvider from id 1. The first get() on
                // this case therefore also creates id 1 if nothing has asked for it yet.
                return (T) ApplicationModule_ProvidesFullStoryHelperFactory.providesFullStoryHelper((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 1:
                // The root of most chains takes no arguments. Every later AppDependencyProvider
                // consumer receives the instance this case builds the first time.
                return (T) ApplicationModule_AppDependencyProviderFactory.appDependencyProvider();

                case 2:
                return (T) ApplicationModule_ProvideAuthProviderManagerFactory.provideAuthProviderManager((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 3:
                return (T) ApplicationModule_ProvidePrefsManagerFactory.providePrefsManager((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 4:
                // Built from FlavorModule with no inputs. The build flavor's module decides what
                // QaFlagEmulation does; this component only caches the result.
                return (T) FlavorModule_ProvidesQaFlagEmulationFactory.providesQaFlagEmulation();

                case 5:
                // The session is constructed directly from the user uuid supplier (id 6). The raw
                // ValueSupplier cast matches the supplier type bound in case 6.
                return (T) new AppSession((ValueSupplier) SingletonCImpl.providesUserUuidSupplierProviderOf(singletonCImpl).get());

                case 6:
                // Produces the ValueSupplier<String> for the user id from AppDependencyProvider.
                // Several API clients and AppSession then share it through id 6's cache.
                return (T) ApplicationModule_ProvidesUserUuidSupplierFactory.providesUserUuidSupplier((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 7:
                return (T) ApplicationModule_ProvidesAppMonitorFactory.providesAppMonitor((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 8:
                return (T) ApplicationModule_ProvidesGlobalAnalyticTrackerFactory.providesGlobalAnalyticTracker((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 9:
                return (T) ApplicationModule_ProvideConfigProviderFactory.provideConfigProvider((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 10: {
                  // null check on the bindings module
                  SingletonCImpl.getDynamicAppModule(singletonCImpl).getClass();
                  SingleAppModule appModule = AppModuleHolder.appModule;
                  // If the static AppModuleHolder.appModule is null, this throws
                  // NullPointerException before the cast. DoubleCheck does not cache a failed
                  // get(), so a later call tries again.
                  Preconditions.checkNotNullFromProvides(appModule);
                  return (T) appModule;
                }

                case 11: {
                  // PlaidWrapper needs only the application context, fetched and null-checked at
                  // build time. Because of DoubleCheck, this happens once.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  return (T) ApplicationModule_ProvidesPlaidWrapperFactory.providesPlaidWrapper(context);
                }

                case 12: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // DwollaPrefs is built from the context alone. The cash-out verification
                  // fragment injects this shared instance.
                  return (T) ApplicationModule_ProvidesDwollaPrefsFactory.providesDwollaPrefs(context);
                }

                case 13: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // Three inputs: the context, the cached PlaidWrapper (11) and the cached
                  // CashOutApiClient (14). Resolving 14 may in turn build 15 and 1 on the first
                  // call.
                  return (T) RepositoryModule_ProvidesPlaidRepositoryFactory.providesPlaidRepository(context, (PlaidWrapper) SingletonCImpl.accessProvidesPlaidWrapperProvider(singletonCImpl).get(), (CashOutApiClient) SingletonCImpl.providesCashOutApiClientProviderOf(singletonCImpl).get());
                }

                case 14:
                // The cash-out API client sits on top of MobileUIClientSupplier (15). The Plaid
                // repository is its only consumer in this component.
                return (T) ApplicationModule_ProvidesCashOutApiClientFactory.providesCashOutApiClient((MobileUIClientSupplier) SingletonCImpl.accessProvidesMobileUIClientSupplierProvider(singletonCImpl).get());

                case 15:
                return (T) ApplicationModule_ProvidesMobileUIClientSupplierFactory.providesMobileUIClientSupplier((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 16:
                // The cash-out repository takes only AppDependencyProvider, unlike the Plaid
                // repository, which uses the API client chain.
                return (T) RepositoryModule_ProvidesCashOutRepositoryFactory.providesCashOutRepository((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 17:
                // Built from two cached sources: the user information local source (18) and the
                // CCPA remote source (20). The user email and CCPA creation use cases then share
                // this repository.
                return (T) RepositoryModule_ProvidesCcpaSupportRepositoryFactory.providesCcpaSupportRepository((UserInformationLocalDataSource) SingletonCImpl.providesUserInformationLocalDataSourceProviderOf(singletonCImpl).get(), (CcpaDataSource) SingletonCImpl.providesCcpaDataSourceProviderOf(singletonCImpl).get());

                case 18:
                // Combines RealmHelper (19) and PrefsManager (3). GetUserUseCaseImpl in both child
                // components reads this source directly, bypassing any repository.
                return (T) DataSourceModule_ProvidesUserInformationLocalDataSourceFactory.providesUserInformationLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(singletonCImpl).get());

                case 19:
                return (T) ApplicationModule_ProvidesRealmHelperFactory.providesRealmHelper((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 20:
                // The CCPA remote source uses MobileUIClientSupplier (15), the same supplier the
                // cash-out and streak clients use.
                return (T) DataSourceModule_ProvidesCcpaDataSourceFactory.providesCcpaDataSource((MobileUIClientSupplier) SingletonCImpl.accessProvidesMobileUIClientSupplierProvider(singletonCImpl).get());

                case 21:
                return (T) RepositoryModule_ProvidesPromoCodeRepositoryFactory.providesPromoCodeRepository((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 22:
                return (T) RepositoryModule_ProvidesUserInformationRepositoryFactory.providesUserInformationRepository((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 23:
                return (T) ApplicationModule_ProvideScreenshotProtectorFactory.provideScreenshotProtector();

                case 24:
                // Despite the factory's name, this builds the UserStreaksRepository from remote
                // source 25 and local source 29. Field providesPayAtThePumpRepositoryProvider
                // caches the result.
                return (T) UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((UserStreaksRemoteDataSource) SingletonCImpl.providesUserStreaksRemoteDataSourceProviderOf(singletonCImpl).get(), (UserStreaksLocalDataSource) SingletonCImpl.providesUserStreaksLocalDataSourceProviderOf(singletonCImpl).get());

                case 25: {
                  // The API client is resolved before the context, so an id 26 failure surfaces
                  // before the context null check runs.
                  UserStreaksApiClient client = (UserStreaksApiClient) SingletonCImpl.providesUserStreaksApiClientProviderOf(singletonCImpl).get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The remote source also receives the IO dispatcher and the monitor interface
                  // (28). Unlike the dispatcher, which is fetched fresh from its factory, the
                  // monitor comes from the shared singleton cache.
                  return (T) UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory.providesUserStreaksRemoteDataSource(client, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), (AppMonitorInterface) SingletonCImpl.providesAppMonitorInterfaceProviderOf(singletonCImpl).get());
                }

                case 26:
                // The streak API client pairs the MobileUIClientSupplier with the user uuid
                // supplier. The raw ValueSupplier cast reflects the generic supplier bound in id
                // 6.
                return (T) UserStreaksDataModule_ProvidesUserStreaksApiClientFactory.providesUserStreaksApiClient((MobileUIClientSupplier) SingletonCImpl.accessProvidesMobileUIClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.providesUserUuidSupplierProviderOf(singletonCImpl).get());

                case 27:
                return (T) ApplicationModule_ProvidesEarnMoreClientSupplierFactory.providesEarnMoreClientSupplier((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 28:
                return (T) ApplicationModule_ProvidesAppMonitorInterfaceFactory.providesAppMonitorInterface((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 29:
                // The local streak source needs only AppDependencyProvider and the IO dispatcher,
                // with no RealmHelper, unlike the other local sources here.
                return (T) UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory.providesUserStreaksLocalDataSource((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

                case 30:
                return (T) ApplicationModule_ProvidesHistoryOffersPrefsFactory.providesHistoryOffersPrefs((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 31:
                // The email verification repository combines the state source (32) and the API
                // source (33). All email verification use cases, whether view-model or fragment
                // scoped, share this one repository.
                return (T) RepositoryModule_ProvidesEmailVerificationRepositoryFactory.providesEmailVerificationRepository((EmailVerificationStateDataSource) SingletonCImpl.accessProvidesEmailVerificationStateDataSourceProvider(singletonCImpl).get(), (EmailVerificationApiRemoteDataSource) SingletonCImpl.accessProvidesEmailVerificationApiRemoteDataSourceProvider(singletonCImpl).get());

                case 32:
                // The second argument is always Optional.empty(), so this graph never supplies a
                // value for it. The state source runs only with the AuthProviderManager from id 2.
                return (T) DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory.providesEmailVerificationStateDataSource((AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get(), Optional.empty());

                case 33:
                // The API source pairs MobileUIClientSupplier with the user uuid supplier, like
                // the streak and pump clients.
                return (T) DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory.providesEmailVerificationApiRemoteDataSource((MobileUIClientSupplier) SingletonCImpl.accessProvidesMobileUIClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.providesUserUuidSupplierProviderOf(singletonCImpl).get());

                case 34:
                return (T) ApplicationModule_ProvideSharedPreferencesProviderFactory.provideSharedPreferencesProvider((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 35:
                return (T) ApplicationModule_ProvideOneLinkHandlerFactory.provideOneLinkHandler((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 36:
                // The discover offers client supplier. discoverOffersRemoteDataSource reads it on
                // every call, but the supplier itself is built once.
                return (T) ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory.provideMAPIDiscoverOffersClientSupplier((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 37:
                // The factory name mentions pay-at-the-pump, but the result is cached in the
                // UserLocationRepository field. It is built from the user location data source
                // (38).
                return (T) LocationDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((UserLocationDataSource) SingletonCImpl.providesUserLocationDataSourceProviderOf(singletonCImpl).get());

                case 38:
                // The user location data source wraps provider 39. Building it triggers 39 and 40
                // on the first get().
                return (T) LocationDataModule_ProvidesUserLocationDataSourceFactory.providesUserLocationDataSource((UserLocationProvider) SingletonCImpl.providesUserLocationProviderOf(singletonCImpl).get());

                case 39:
                // Wraps the FusedLocationProviderClient from id 40, the only Google Play services
                // object created in this component.
                return (T) LocationDataModule_ProvidesUserLocationProviderFactory.providesUserLocationProvider((FusedLocationProviderClient) SingletonCImpl.accessProvidesFusedLocationProviderClientProvider(singletonCImpl).get());

                case 40: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The location client is built from the application context, fetched and
                  // null-checked here. DoubleCheck makes sure only one client exists.
                  return (T) LocationDataModule_ProvidesFusedLocationProviderClientFactory.providesFusedLocationProviderClient(context);
                }

                case 41:
                // The expiry repository takes the discovery module and the ConfigProvider (9). The
                // screen-expired, offer search and offer details use cases all read this shared
                // repository.
                return (T) DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory.providesDiscoverOfferExpiryRepository(SingletonCImpl.accessDiscoveryAppModule(singletonCImpl), (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());

                case 42:
                // The payment methods repository uses AppDependencyProvider and the IO dispatcher.
                // WalletViewModel and the payment-method-state use case share it.
                return (T) RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory.providesPaymentsMethodsRepository((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

                case 43:
                // The real pump repository, built from the pump data source (44). Every pump use
                // case in the fragment component wraps this one.
                return (T) PatpDataModule_ProvidesPayAtThePumpRepositoryFactory.providesPayAtThePumpRepository((PayAtThePumpDataSource) SingletonCImpl.accessProvidesPayAtThePumpDataSourceProvider(singletonCImpl).get());

                case 44: {
                  // The client is resolved first, as in case 25, so a failure from id 45 appears
                  // before the context is fetched.
                  PatpApiClient client = (PatpApiClient) SingletonCImpl.accessProvidesPatpApiClientProvider(singletonCImpl).get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The data source gets the pump client, the context, a new IO dispatcher
                  // reference and the monitor interface (28).
                  return (T) PatpDataModule_ProvidesPayAtThePumpDataSourceFactory.providesPayAtThePumpDataSource(client, context, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), (AppMonitorInterface) SingletonCImpl.providesAppMonitorInterfaceProviderOf(singletonCImpl).get());
                }

                case 45:
                // The pump client pairs MobileUIClientSupplier with the user uuid supplier, the
                // same pattern as ids 26 and 33.
                return (T) PatpDataModule_ProvidesPatpApiClientFactory.providesPatpApiClient((MobileUIClientSupplier) SingletonCImpl.accessProvidesMobileUIClientSupplierProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.providesUserUuidSupplierProviderOf(singletonCImpl).get());

                case 46:
                return (T) ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory.providesBaseSharedPreferencesProvider((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 47:
                return (T) ApplicationModule_ProvidesGeofenceManagerFactory.providesGeofenceManager((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 48:
                // Built with no inputs from FlavorModule, so the flavor decides its behavior.
                // DiscoverOfferDetailsViewModel and PwGCExplainerViewModel share it.
                return (T) FlavorModule_ProvidesPayFtuxPrefsFactory.providesPayFtuxPrefs();

                case 49:
                // The offer banner local source takes AppDependencyProvider and RealmHelper.
                // OfferBannerViewModel's factory reads the source directly, while the banner
                // repository (67) also wraps it.
                return (T) DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory.providesOfferBannerLocalDataSource((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(), (RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get());

                case 50:
                return (T) ApplicationModule_ProvidesOfferDiscountUtilsFactory.providesOfferDiscountUtils((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 51:
                return (T) ApplicationModule_ProvidesAnalyticUtilsFactory.providesAnalyticUtils((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 52:
                return (T) ApplicationModule_ProvidesSiteHelperFactory.providesSiteHelper((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 53:
                // The upload config repository wraps remote source 54. ReceiptUploadConfigUseCase
                // in each fragment component reads through it.
                return (T) RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory.providesReceiptUploadConfigRepository((ReceiptUploadConfigRemoteDataSource) SingletonCImpl.getReceiptUploadConfigRemoteDataSourceProvider(singletonCImpl).get());

                case 54: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The remote config source needs the context, AppDependencyProvider and the IO
                  // dispatcher, resolved in that order.
                  return (T) DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory.providesReceiptUploadConfigRemoteDataSource(context, (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
                }

                case 55:
                // The offer repository wraps only the offer local source (56), so all offer
                // queries in this graph are served locally.
                return (T) RepositoryModule_ProvidesOfferRepositoryFactory.providesOfferRepository((OfferLocalDataSource) SingletonCImpl.accessProvidesOfferLocalDataSourceProvider(singletonCImpl).get());

                case 56:
                // The offer local source combines RealmHelper with the user uuid supplier.
                return (T) DataSourceModule_ProvidesOfferLocalDataSourceFactory.providesOfferLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (ValueSupplier) SingletonCImpl.providesUserUuidSupplierProviderOf(singletonCImpl).get());

                case 57:
                // The landing repository takes only the IO dispatcher. LogoutUseCaseImpl is built
                // over it per landing view model.
                return (T) RepositoryModule_ProvidesLandingRepositoryFactory.providesLandingRepository(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

                case 58:
                // The payment intent repository wraps the payment method remote source (59) and
                // the IO dispatcher. PayGiftCardEnterAmountViewModel and NcrExplainerViewModel
                // share it.
                return (T) RepositoryModule_ProvidesPaymentIntentRepositoryFactory.providesPaymentIntentRepository((PaymentMethodIntentDataSource) SingletonCImpl.accessProvidesPaymentMethodRemoteDataSourceProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

                case 59: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The remote source receives the context, AppDependencyProvider and the IO
                  // dispatcher, the same triple as the config source in case 54.
                  return (T) DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory.providesPaymentMethodRemoteDataSource(context, (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
                }

                case 60: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // The resources provider is built from the context alone. The pump fragments,
                  // NcrExplainerFragment, HistoryViewModel and PatpConfirmViewModel read it.
                  return (T) ApplicationModule_ProvideAppResourcesFactory.provideAppResources(context);
                }

                case 61:
                return (T) DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory.providesUnabandonOfferRemoteDataSource((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 62:
                // The receipt upload data source is consumed by each fragment-scoped
                // ReceiptRepository (fragment id 25), alongside the fragment's own part-upload
                // source.
                return (T) DataSourceModule_ProvidesReceiptUploadDataSourceFactory.providesReceiptUploadDataSource((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 63:
                // The intention remote source is another input to the fragment-scoped
                // ReceiptRepository.
                return (T) DataSourceModule_ProvidesIntentionRemoteDataSourceFactory.providesIntentionRemoteDataSource((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 64:
                // The site repository wraps local source 65, and GetSiteByUuidUseCaseImpl queries
                // it.
                return (T) RepositoryModule_ProvidesSiteRepositoryFactory.providesSiteRepository((SiteLocalDataSource) SingletonCImpl.providesSiteLocalDataSourceProviderOf(singletonCImpl).get());

                case 65:
                return (T) DataSourceModule_ProvidesSiteLocalDataSourceFactory.providesSiteLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get());

                case 66:
                return (T) ApplicationModule_ProvidesInitialPageLoadTrackerFactory.providesInitialPageLoadTracker((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 67:
                // The banner repository wraps the same cached banner source (49) that
                // OfferBannerViewModel reads directly.
                return (T) RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory.providesOfferBannerLocalRepository((OfferBannerDataSource) SingletonCImpl.accessProvidesOfferBannerLocalDataSourceProvider(singletonCImpl).get());

                case 68:
                // The earnings-icon repository wraps source 69. GetHistoricalOffersUseCaseImpl
                // pairs it with the offer repository.
                return (T) RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory.providesOfferHistoryListEarningsIconRepository((OfferHistoryListEarningsIconDataSource) SingletonCImpl.accessProvidesOfferHistoryListEarningsIconLocalDataSourceProvider(singletonCImpl).get());

                case 69:
                // The earnings-icon source takes RealmHelper first, then AppDependencyProvider.
                return (T) DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory.providesOfferHistoryListEarningsIconLocalDataSource((RealmHelper) SingletonCImpl.getRealmHelperProvider(singletonCImpl).get(), (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 70:
                // No inputs at all. Because of DoubleCheck, every HistoryViewModel receives this
                // one HistoryRebrandArgs object.
                return (T) HistoryModule_ProvidesHistoryRebrandArgsFactory.providesHistoryRebrandArgs();

                case 71:
                // Built from AppDependencyProvider. ResetPasswordViewModel and the gift card
                // repository (73) share it.
                return (T) ApplicationModule_ProvideMobileUIApiClientFactory.provideMobileUIApiClient((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 72:
                return (T) ApplicationModule_ProvidesAppsFlyerTrackerFactory.providesAppsFlyerTracker((AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());

                case 73:
                // Five inputs: ConfigProvider (9), MobileUIApiClient (71), AppMonitor (7), an IO
                // coroutine dispatcher and an RxJava IO scheduler. This repository therefore sits
                // on both coroutine and Rx threading.
                return (T) RepositoryModule_ProvidesYourGiftCardRepositoryFactory.providesYourGiftCardRepository((ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get(), (MobileUIApiClient) SingletonCImpl.getMobileUIApiClientProvider(singletonCImpl).get(), (AppMonitor) SingletonCImpl.providesAppMonitorProviderOf(singletonCImpl).get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), RxJavaModule_ProvideIoSchedulerFactory.provideIoScheduler());

                // Reached only if a SwitchingProvider is created with an id outside 0 to 73. The
                // AssertionError carries the bad id, which points to the initialize line that used
                // it.
                default: throw new AssertionError(id);
              }
            }
        }
    }

    // Service component with no bindings of its own. It keeps only a reference to the singleton
    // component.
    public static final class ServiceCImpl extends UpsideStuffingApp_HiltComponents.ServiceC {

        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int syntheticTag) {
          this(singletonCImpl, service);
        }

        /**
         * The Service argument is required by the builder but is not stored. Nothing in this
         * component reads it.
         */
        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
          this.singletonCImpl = singletonCImpl;
        }
    }

    // One instance is created per view model through ViewModelCBuilder. Its view model providers
    // are unscoped, so a get() builds a new view model. Three helper bindings are
    // DoubleCheck-wrapped and live as long as this component.
    public static final class ViewModelCImpl extends UpsideStuffingApp_HiltComponents.ViewModelC {

        /**
         * DoubleCheck wrapper around claimPromoCodeUseCaseImplProvider. MainViewModel and
         * OnboardingFlowViewModel built in the same component would share one
         * ClaimPromoCodeUseCase.
         */
        private Provider<ClaimPromoCodeUseCase> bindClaimPromoCodeUseCaseProvider;

        /**
         * DoubleCheck wrapper around historyDetailMapperImplProvider. HistoryDetailViewModel reads
         * the mapper only through this cached field.
         */
        private Provider<HistoryDetailMapper> bindsHistoryDetailMapperProvider;

        private Provider<CameraRebrandViewModel> cameraRebrandViewModelProvider;

        private Provider<CashOutViewModel> cashOutViewModelProvider;

        /**
         * The unwrapped provider for id 14. It builds a new ClaimPromoCodeUseCaseImpl on each
         * get() and is kept only so the cached field can delegate to it.
         */
        private Provider<ClaimPromoCodeUseCaseImpl> claimPromoCodeUseCaseImplProvider;

        private Provider<ClaimedOfferViewModel> claimedOfferViewModelProvider;

        private Provider<CognitoLandingViewModel> cognitoLandingViewModelProvider;

        private Provider<CognitoLoginViewModel> cognitoLoginViewModelProvider;

        private Provider<DiscoverViewModel> discoverViewModelProvider;

        private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

        private Provider<GasSelectorViewModel> gasSelectorViewModelProvider;

        /**
         * The unwrapped provider for id 10. Each get() creates a new HistoryDetailMapperImpl, so
         * HistoryDetailViewModel reads the mapper through the cached field instead.
         */
        private Provider<HistoryDetailMapperImpl> historyDetailMapperImplProvider;

        private Provider<HistoryDetailViewModel> historyDetailViewModelProvider;

        private Provider<HistoryViewModel> historyViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<NcrHelpViewModel> ncrHelpViewModelProvider;

        private Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider;

        private Provider<PatpExplainerViewModel> patpExplainerViewModelProvider;

        private Provider<PayGiftCardEnterAmountViewModel> payGiftCardEnterAmountViewModelProvider;

        private Provider<PrivacyDataInfoViewModel> privacyDataInfoViewModelProvider;

        /**
         * DoubleCheck-wrapped id 6. DiscoverViewModel receives the single mapper built for this
         * component, together with all of its sub-mappers.
         */
        private Provider<DiscoverOffersUiModelMapper> providesDiscoverOffersUiModelMapperProvider;

        private Provider<PumpSelectorViewModel> pumpSelectorViewModelProvider;

        private Provider<PwGCExplainerViewModel> pwGCExplainerViewModelProvider;

        private Provider<PwGCIssueFaqViewModel> pwGCIssueFaqViewModelProvider;

        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

        private Provider<SignInViewModel> signInViewModelProvider;

        private Provider<SignUpRebrandViewModel> signUpRebrandViewModelProvider;

        private Provider<VoidGiftCardViewModel> voidGiftCardViewModelProvider;

        private Provider<WalletViewModel> walletViewModelProvider;

        private Provider<YourGiftCardViewModel> yourGiftCardViewModelProvider;

        /**
         * Self-reference handed to each SwitchingProvider, so the cases can call this component's
         * private helper methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * A fresh DiscoverVMModule from the builder. Case 6 passes it to the offers UI mapper
         * factory.
         */
        private final DiscoverVMModule discoverVMModule;

        /**
         * The handle passed to the builder. DiscoverViewModel, PayGiftCardEnterAmountViewModel,
         * PwGCExplainerViewModel, PwGCIssueFaqViewModel, VoidGiftCardViewModel and
         * YourGiftCardViewModel receive this same handle.
         */
        private final SavedStateHandle savedStateHandle;

        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            DiscoverVMModule discoverVMModule, SavedStateHandle savedStateHandle,
            ViewModelLifecycle viewModelLifecycle, int syntheticTag) {
          // The trailing int is ignored. The public overload forwards to the private constructor.
          this(singletonCImpl, activityRetainedCImpl, discoverVMModule, savedStateHandle, viewModelLifecycle);
        }

        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            DiscoverVMModule discoverVMModuleParam, SavedStateHandle savedStateHandleParam,
            ViewModelLifecycle viewModelLifecycleParam) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.discoverVMModule = discoverVMModuleParam;
          this.savedStateHandle = savedStateHandleParam;
          // The parent references, module and handle are stored before initialize. The
          // SwitchingProviders read them only when get() runs.
          initialize(discoverVMModuleParam, savedStateHandleParam, viewModelLifecycleParam);
        }

        public static ObserveEmailVerificationStateUseCaseImpl accessObserveEmailVerificationStateUseCaseImpl(
            ViewModelCImpl impl) {
          // A new use case per call. All instances share the single email verification repository
          // from the singleton component.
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
          // A new SaveGasTypeUseCaseImpl per call over the shared user information repository (id
          // 22).
          return impl.saveGasTypeUseCaseImpl();
        }

        public static SendUserVerificationEmailUseCaseImpl accessSendUserVerificationEmailUseCaseImpl(
            ViewModelCImpl impl) {
          return impl.sendUserVerificationEmailUseCaseImpl();
        }

        public static VoluntarySignOutMigrationUseCaseImpl accessVoluntarySignOutMigrationUseCaseImpl(
            ViewModelCImpl impl) {
          // Built fresh with AuthProviderManager, ConfigProvider and AppSession, all cached
          // singletons. DiscoverViewModel is the only view model here that takes it.
          return impl.voluntarySignOutMigrationUseCaseImpl();
        }

        public static Provider<ClaimPromoCodeUseCase> accessBindClaimPromoCodeUseCaseProvider(ViewModelCImpl impl) {
          // Returns the cached field, so callers that go through this accessor get the same use
          // case that MainViewModel and OnboardingFlowViewModel receive.
          return impl.bindClaimPromoCodeUseCaseProvider;
        }

        public static Provider<HistoryDetailMapper> accessBindsHistoryDetailMapperProvider(ViewModelCImpl impl) {
          return impl.bindsHistoryDetailMapperProvider;
        }

        public static DiscoverVMModule accessDiscoverVMModule(ViewModelCImpl impl) {
          // Exposes the module this component was built with. It is new per ViewModelCImpl,
          // because ViewModelCBuilder.build creates one each time.
          return impl.discoverVMModule;
        }

        public static Provider<DiscoverOffersUiModelMapper> accessProvidesDiscoverOffersUiModelMapperProvider(ViewModelCImpl impl) {
          return impl.providesDiscoverOffersUiModelMapperProvider;
        }

        public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
          // Returns the handle held by this component. Every view model that takes a
          // SavedStateHandle from this component receives this exact object.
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

        private GetUserEmailUseCaseImpl getUserEmailUseCaseImpl() {
          // The email use case is built over the CCPA support repository (id 17), not the email
          // verification repository. EmailVerificationViewModel uses it to read the user's
          // address.
          return new GetUserEmailUseCaseImpl((CcpaSupportRepository) SingletonCImpl.providesCcpaSupportRepositoryProviderOf(singletonCImpl).get());
        }

        private GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase() {
          // The streak repository is read through accessProvidesPayAtThePumpRepositoryProvider,
          // whose type is UserStreaksRepository. The view-model-scoped module's factory creates
          // the use case.
          return
              UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory.providesGetUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider(singletonCImpl).get());
        }

        private GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker() {
          // This comes from the view-model-scoped analytics module. The fragment component has its
          // own method backed by the fragment-scoped module, so the two paths produce different
          // tracker objects.
          return
              ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory.providesGasTypeSelectionAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
        }

        private GetClaimedOffersUseCaseImpl getClaimedOffersUseCaseImpl() {
          // Reads the shared offer repository (55). ClaimedOfferViewModel pairs it with a site use
          // case built separately.
          return new GetClaimedOffersUseCaseImpl((OfferRepository) SingletonCImpl
              .accessProvidesOfferRepositoryProvider(singletonCImpl).get());
        }

        private GetUserLifeTimeEarningsUseCaseImpl getUserLifeTimeEarningsUseCaseImpl() {
          // The lifetime earnings use case reads the user information repository (22).
          // HistoryViewModel is its only consumer here.
          return new GetUserLifeTimeEarningsUseCaseImpl((UserInformationRepository) SingletonCImpl
              .providesUserInformationRepositoryProviderOf(singletonCImpl).get());
        }

        private GetHistoricalOffersUseCaseImpl getHistoricalOffersUseCaseImpl() {
          // Takes two cached repositories, offers (55) and earnings icons (68). A new use case is
          // built each time HistoryViewModel is created.
          return new GetHistoricalOffersUseCaseImpl((OfferRepository) SingletonCImpl
              .accessProvidesOfferRepositoryProvider(singletonCImpl).get(), (OfferHistoryListEarningsIconRepository) SingletonCImpl.accessProvidesOfferHistoryListEarningsIconRepositoryProvider(singletonCImpl).get());
        }

        private GetSiteByUuidUseCaseImpl getSiteByUuidUseCaseImpl() {
          // Built over the site repository (64). ClaimedOfferViewModel and HistoryDetailViewModel
          // each get their own instance.
          return new GetSiteByUuidUseCaseImpl((SiteRepository) SingletonCImpl.providesSiteRepositoryProviderOf(singletonCImpl).get());
        }

        private GetOfferBannerByUuidUseCaseImpl getOfferBannerByUuidUseCaseImpl() {
          // Reads the banner repository (67). HistoryDetailViewModel is the only consumer here.
          return new GetOfferBannerByUuidUseCaseImpl((OfferBannerRepository) SingletonCImpl.accessProvidesOfferBannerLocalRepositoryProvider(singletonCImpl).get());
        }

        private GetOfferByUuidUseCaseImpl getOfferByUuidUseCaseImpl() {
          // New per call over the shared offer repository. HistoryDetailViewModel uses it to look
          // up a single offer by uuid.
          return new GetOfferByUuidUseCaseImpl((OfferRepository) SingletonCImpl.accessProvidesOfferRepositoryProvider(singletonCImpl).get());
        }

        private DiscoverImageProvider discoverImageProvider() {
          // The image provider gets only the IO dispatcher. It is new on each call, so the offers
          // UI mapper receives its own.
          return new DiscoverImageProvider(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
        }

        private DiscoverOnboardingAnalyticTracker discoverOnboardingAnalyticTracker() {
          // The onboarding tracker comes from the view-model-scoped analytics module over the
          // global tracker. OnboardingFlowViewModel is its only consumer.
          return
              ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory.providesDiscoverOnboardingAnalyticTracker((GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
        }

        private DiscoverUserLocationPingUseCase discoverUserLocationPingUseCase(
        ) {
          // Takes a new DiscoverOffersRepository from the singleton helper. For example, one
          // DiscoverViewModel creation calls this and discoverOfferSearchUseCase once each, so two
          // repositories are created.
          return new DiscoverUserLocationPingUseCase(SingletonCImpl.discoverOffersRepositoryOf(singletonCImpl));
        }

        private DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper() {
          // Each call builds a new state mapper with its own DiscoverFreemiumMapper. Both
          // redemption UI mappers call it, so each holds a separate instance.
          return new DiscoverOfferRedemptionStateMapper(new DiscoverFreemiumMapper());
        }

        private DiscoverOffersRedemptionUiModelMapper discoverOffersRedemptionUiModelMapper(
        ) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          // Preconditions.checkNotNullFromProvides is called on the application context before the context reaches any constructor.
          // Every context-taking factory in this class follows the same order, so keep the call ahead
          // of the constructor when adding or editing one.
          Preconditions.checkNotNullFromProvides(context);
          // Built after the context check, so a null context stops construction before a state
          // mapper is created.
          DiscoverOfferRedemptionStateMapper mapper = discoverOfferRedemptionStateMapper();
          return new DiscoverOffersRedemptionUiModelMapper(context, mapper);
        }

        private DiscoverAtSiteOffersRedemptionUiModelMapper discoverAtSiteOffersRedemptionUiModelMapper(
        ) {
          // Same context-first order as the non-at-site mapper. The two mappers end up holding
          // distinct state mappers.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          DiscoverOfferRedemptionStateMapper mapper = discoverOfferRedemptionStateMapper();
          return new DiscoverAtSiteOffersRedemptionUiModelMapper(context, mapper);
        }

        private DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase() {
          // Wraps the shared expiry repository (41). DiscoverViewModel receives a new use case
          // each time.
          return new DiscoverIsScreenExpiredUseCase((DiscoverOfferExpiryRepository) SingletonCImpl.providesDiscoverOfferExpiryRepositoryProviderOf(singletonCImpl).get());
        }

        private DiscoverOfferSearchUseCase discoverOfferSearchUseCase() {
          // Three inputs: a new discover repository, a new current-location use case and the
          // shared expiry repository. Only the expiry repository is common to all searches.
          return new DiscoverOfferSearchUseCase(SingletonCImpl.discoverOffersRepositoryOf(singletonCImpl) , SingletonCImpl
              .getCurrentUserLocationUseCaseOf(singletonCImpl), (DiscoverOfferExpiryRepository) SingletonCImpl.providesDiscoverOfferExpiryRepositoryProviderOf(singletonCImpl).get());
        }

        private DiscoverMarkerProvider discoverMarkerProvider() {
          // The marker provider gets the context and the IO dispatcher. The offers UI mapper is
          // its only consumer here.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
          return new DiscoverMarkerProvider(context, ioDispatcher);
        }

        private DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider(
        ) {
          // The details marker provider also takes the ConfigProvider (id 9). The fragment
          // component has its own copy of this method.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
          ConfigProvider provider = (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get();
          return new DiscoverOfferDetailsMarkerProvider(context, ioDispatcher, provider);
        }

        private DiscoverVerticalFiltersUiMapper discoverVerticalFiltersUiMapper() {
          // Built from the context alone. It is new per offers UI mapper.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          return new DiscoverVerticalFiltersUiMapper(context);
        }

        /**
         * The use case is built with the application context, after the same Preconditions.checkNotNullFromProvides call used by the
         * other context-taking factories.
         */
        private GetInstalledEmailAppsUseCaseImpl getInstalledEmailAppsUseCaseImpl() {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          return new GetInstalledEmailAppsUseCaseImpl(context);
        }

        private GetUserUseCaseImpl getUserUseCaseImpl() {
          // Reads the user information local source (18) directly rather than through a
          // repository. DiscoverViewModel and GasSelectorViewModel each get a new instance.
          return new GetUserUseCaseImpl((UserInformationLocalDataSource) SingletonCImpl.providesUserInformationLocalDataSourceProviderOf(singletonCImpl).get());
        }

        private void initialize(DiscoverVMModule discoverVMModule, SavedStateHandle savedStateHandle,
                                ViewModelLifecycle viewModelLifecycle) {
            // View model providers are left unwrapped, so calling get() twice builds two view
            // models. Keeping a single instance is left to the view model store that asks this
            // component.
            cameraRebrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 0);
            cashOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            claimedOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 2);
            cognitoLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 3);
            cognitoLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 4);
            // One of the three DoubleCheck-wrapped bindings in this component. Case 6 builds
            // roughly eight sub-objects, so caching keeps that cost to once per component.
            providesDiscoverOffersUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverOffersUiModelMapper>(singletonCImpl,
                    activityRetainedCImpl, viewModelCImpl, 6));
            // DiscoverViewModel is id 5 but is assigned after id 6. Order does not matter, since
            // case 5 reads the mapper field only inside get().
            discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    5);
            emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 7);
            gasSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 8);
            // The unwrapped id 10 provider is stored in historyDetailMapperImplProvider and
            // wrapped in DoubleCheck in the same expression. Later reads of the cached field
            // therefore always return the first mapper built.
            bindsHistoryDetailMapperProvider = DoubleCheck.provider((Provider) (historyDetailMapperImplProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, viewModelCImpl, 10)));
            historyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 9);
            historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    11);
            loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            // Same pattern for the promo code use case: the raw provider field holds id 14
            // unwrapped, and the bind field caches it. Both fields are set before MainViewModel
            // (id 13) is assigned below.
            bindClaimPromoCodeUseCaseProvider = DoubleCheck.provider((Provider) (claimPromoCodeUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, viewModelCImpl, 14)));
            mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            ncrHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    15);
            onboardingFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 16);
            patpExplainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 17);
            payGiftCardEnterAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 18);
            privacyDataInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 19);
            pumpSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 20);
            pwGCExplainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 21);
            pwGCIssueFaqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 22);
            resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 23);
            signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            signUpRebrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 25);
            voidGiftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 26);
            walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            // This is the last assignment, and ids 0 to 28 each appear once. A new view model
            // needs both a case in the SwitchingProvider and a put in getHiltViewModelMap.
            yourGiftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 28);
        }

        public static DiscoverOfferDetailsMarkerProvider accessDiscoverOfferDetailsMarkerProvider(ViewModelCImpl impl) {
            // Exposes a new details marker provider per call. The ConfigProvider passed to it is
            // the shared singleton.
            return impl.discoverOfferDetailsMarkerProvider();
        }

        public static DiscoverOfferSearchUseCase accessDiscoverOfferSearchUseCase(ViewModelCImpl impl) {
            // A new search use case per call, each with its own repository and location use case.
            return impl.discoverOfferSearchUseCase();
        }

        public static DiscoverOffersRedemptionUiModelMapper accessDiscoverOffersRedemptionUiModelMapper(ViewModelCImpl impl) {
            // Each call returns a new redemption UI mapper with its own state mapper and freemium
            // mapper.
            return impl.discoverOffersRedemptionUiModelMapper();
        }

        public static DiscoverOnboardingAnalyticTracker accessDiscoverOnboardingAnalyticTracker(ViewModelCImpl impl) {
            return impl.discoverOnboardingAnalyticTracker();
        }

        public static DiscoverUserLocationPingUseCase accessDiscoverUserLocationPingUseCase(ViewModelCImpl impl) {
            return impl.discoverUserLocationPingUseCase();
        }

        public static DiscoverVerticalFiltersUiMapper accessDiscoverVerticalFiltersUiMapper(ViewModelCImpl impl) {
            return impl.discoverVerticalFiltersUiMapper();
        }

        private ObserveEmailVerificationStateUseCaseImpl observeEmailVerificationStateUseCaseImpl() {
            // Wraps the shared email verification repository. CashOutViewModel,
            // EmailVerificationViewModel, MainViewModel and WalletViewModel each receive their own
            // instance.
            return new ObserveEmailVerificationStateUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessProvidesEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private ObserveEmailVerificationTreatmentUseCaseImpl observeEmailVerificationTreatmentUseCaseImpl() {
            // Same repository as the state use case. MainViewModel and EmailVerificationViewModel
            // take both, which gives them two use case objects over one repository.
            return new ObserveEmailVerificationTreatmentUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessProvidesEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        public static GasTypeSelectionAnalyticsTracker accessGasTypeSelectionAnalyticsTracker(ViewModelCImpl impl) {
            return impl.gasTypeSelectionAnalyticsTracker();
        }

        public static GetClaimedOffersUseCaseImpl accessGetClaimedOffersUseCaseImpl(ViewModelCImpl impl) {
            return impl.getClaimedOffersUseCaseImpl();
        }

        public static GetHistoricalOffersUseCaseImpl accessGetHistoricalOffersUseCaseImpl(ViewModelCImpl impl) {
            return impl.getHistoricalOffersUseCaseImpl();
        }

        private RefreshUserEmailVerificationStateUseCase refreshUserEmailVerificationStateUseCase() {
            // Created without a module, directly over the repository. MainViewModel is the only
            // consumer here.
            return new RefreshUserEmailVerificationStateUseCase((EmailVerificationRepository) SingletonCImpl.accessProvidesEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        public static GetInstalledEmailAppsUseCaseImpl accessGetInstalledEmailAppsUseCaseImpl(ViewModelCImpl impl) {
            return impl.getInstalledEmailAppsUseCaseImpl();
        }

        private SaveGasTypeUseCaseImpl saveGasTypeUseCaseImpl() {
            // The same construction as the fragment component's method of the same name, kept
            // separately per component. GasSelectorViewModel and OnboardingFlowViewModel call it.
            return new SaveGasTypeUseCaseImpl((UserInformationRepository) SingletonCImpl.providesUserInformationRepositoryProviderOf(singletonCImpl).get());
        }

        private SendUserVerificationEmailUseCaseImpl sendUserVerificationEmailUseCaseImpl() {
            // EmailVerificationViewModel takes this to send the verification email. It is new per
            // view model over the shared repository.
            return new SendUserVerificationEmailUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessProvidesEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        public static GetOfferBannerByUuidUseCaseImpl accessGetOfferBannerByUuidUseCaseImpl(ViewModelCImpl impl) {
            return impl.getOfferBannerByUuidUseCaseImpl();
        }

        public static GetOfferByUuidUseCaseImpl accessGetOfferByUuidUseCaseImpl(ViewModelCImpl impl) {
            return impl.getOfferByUuidUseCaseImpl();
        }

        public static GetSiteByUuidUseCaseImpl accessGetSiteByUuidUseCaseImpl(ViewModelCImpl impl) {
            return impl.getSiteByUuidUseCaseImpl();
        }

        private VoluntarySignOutMigrationUseCaseImpl voluntarySignOutMigrationUseCaseImpl() {
            // Takes three singletons: AuthProviderManager (2), ConfigProvider (9) and AppSession
            // (5). The casts match their bound types.
            return new VoluntarySignOutMigrationUseCaseImpl((AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get(),
                    (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get(),
                    (AppSession) SingletonCImpl.accessAppSessionProvider(singletonCImpl).get());
        }

        public static GetUserEmailUseCaseImpl accessGetUserEmailUseCaseImpl(ViewModelCImpl impl) {
            return impl.getUserEmailUseCaseImpl();
        }

        public static GetUserLifeTimeEarningsUseCaseImpl accessGetUserLifeTimeEarningsUseCaseImpl(ViewModelCImpl impl) {
            return impl.getUserLifeTimeEarningsUseCaseImpl();
        }

        public static GetUserStreaksCardContentUseCase accessGetUserStreaksCardContentUseCase(ViewModelCImpl impl) {
            return impl.getUserStreaksCardContentUseCase();
        }

        public static GetUserUseCaseImpl accessGetUserUseCaseImpl(ViewModelCImpl impl) {
            return impl.getUserUseCaseImpl();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models are registered, so the map is always empty and every view
            // model here is created through getHiltViewModelMap.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>of());
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The size is only a capacity hint. Twenty-six entries follow, matching the keys in
            // ActivityCImpl.getViewModelKeys.
            ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(26);
            // Keys are fully qualified class names. A key that does not match the view model class
            // would leave that view model without a provider when it is looked up.
            builder.put("com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel",
                    (Provider) cameraRebrandViewModelProvider);
            builder.put("com.rallara.consumer.android.account.cash.out.CashOutViewModel", (Provider) cashOutViewModelProvider);
            builder.put("com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel",
                    (Provider) claimedOfferViewModelProvider);
            builder.put("com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel",
                    (Provider) cognitoLandingViewModelProvider);
            builder.put("com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel", (Provider) cognitoLoginViewModelProvider);
            builder.put("com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel", (Provider) discoverViewModelProvider);
            builder.put("com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel",
                    (Provider) emailVerificationViewModelProvider);
            builder.put("com.rallara.consumer.android.account.gasselector.GasSelectorViewModel", (Provider) gasSelectorViewModelProvider);
            builder.put("com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel",
                    (Provider) historyDetailViewModelProvider);
            builder.put("com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel", (Provider) historyViewModelProvider);
            builder.put("com.rallara.consumer.android.auth.LoginViewModel", (Provider) loginViewModelProvider);
            builder.put("com.rallara.consumer.android.main.MainViewModel", (Provider) mainViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel", (Provider) ncrHelpViewModelProvider);
            builder.put("com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel",
                    (Provider) onboardingFlowViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel",
                    (Provider) patpExplainerViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel",
                    (Provider) payGiftCardEnterAmountViewModelProvider);
            builder.put("com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel",
                    (Provider) privacyDataInfoViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel",
                    (Provider) pumpSelectorViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel",
                    (Provider) pwGCExplainerViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel",
                    (Provider) pwGCIssueFaqViewModelProvider);
            builder.put("com.rallara.consumer.android.auth.reset.ResetPasswordViewModel", (Provider) resetPasswordViewModelProvider);
            builder.put("com.rallara.consumer.android.account.sign.signin.SignInViewModel", (Provider) signInViewModelProvider);
            builder.put("com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel", (Provider) signUpRebrandViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel",
                    (Provider) voidGiftCardViewModelProvider);
            builder.put("com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel", (Provider) walletViewModelProvider);
            builder.put("com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel",
                    (Provider) yourGiftCardViewModelProvider);
            // buildOrThrow throws IllegalArgumentException if two puts used the same key.
            // LazyClassKeyMap then resolves the string keys against Class keys on lookup.
            return LazyClassKeyMap.of(builder.buildOrThrow());
        }

        /**
         * Serves the view model component's bindings by id (see initialize for the ids). Each get()
         * builds a new object; the cached bindings are wrapped in DoubleCheck where they are assigned.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The root component, used for cached singletons such as the global tracker and the
             * config provider.
             */
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * This view model component, used for its private helper methods and cached fields.
             */
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Selects which of the 29 cases (0 to 28) get() runs.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ViewModelCImpl viewModelCImpl, int id) {
              this.singletonCImpl = singletonCImpl;
              this.activityRetainedCImpl = activityRetainedCImpl;
              this.viewModelCImpl = viewModelCImpl;
              this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
              // Every case builds a new object on each get(). The three cached bindings (6, 10,
              // 14) are protected only by the DoubleCheck wrappers assigned in initialize.
              switch (id) {
                case 0: // CameraRebrandViewModel
                // All seven camera use cases are constructed directly with no arguments, so each
                // camera view model owns its own set.
                return (T) new CameraRebrandViewModel(new RgbMatUseCaseImpl(), new OpenCvResizeUseCaseImpl(), new MonochromeMatUseCaseImpl(), new ContoursMatUseCaseImpl(), new OpenCvPathUseCaseImpl(), new SavePictureUseCaseImpl(), new GetLastPictureFromGalleryPathUseCaseImpl());

                case 1: // CashOutViewModel
                // Combines a new email verification state use case with the shared
                // AppDependencyProvider, reached through the field directly.
                return (T) new CashOutViewModel(viewModelCImpl.observeEmailVerificationStateUseCaseImpl(), singletonCImpl.appDependencyProvider.get());

                case 2: // ClaimedOfferViewModel
                // Takes claimed-offer and site use cases, an IO dispatcher and the config
                // provider.
                return (T) new ClaimedOfferViewModel(viewModelCImpl.getClaimedOffersUseCaseImpl(), viewModelCImpl.getSiteByUuidUseCaseImpl(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideConfigProvider.get());

                case 3: // CognitoLandingViewModel
                // The Cognito landing and login view models take the same three singletons in a
                // different order: config, prefs and tracker here, versus tracker, prefs and
                // config in case 4.
                return (T) new CognitoLandingViewModel(singletonCImpl.provideConfigProvider.get(), singletonCImpl.providePrefsManagerProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get());

                case 4: // CognitoLoginViewModel
                return (T) new CognitoLoginViewModel(singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providePrefsManagerProvider.get(), singletonCImpl.provideConfigProvider.get());

                case 5: // DiscoverViewModel
                // Sixteen arguments in a fixed order. Among them, the ping and search use cases
                // each come with their own repository, the offers mapper comes from the cached
                // field, and the savedStateHandle is the component's.
                return (T) new DiscoverViewModel(viewModelCImpl.discoverUserLocationPingUseCase(), viewModelCImpl.discoverOfferSearchUseCase(), new PWGCDestinationUseCase(), viewModelCImpl.providesDiscoverOffersUiModelMapperProvider.get(), singletonCImpl.providesInitialPageLoadTrackerProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providesAppMonitorProvider.get(), SingletonCImpl.getCurrentUserLocationUseCaseOf(singletonCImpl), singletonCImpl.providesBaseSharedPreferencesProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.discoverIsScreenExpiredUseCase(), singletonCImpl.providesGeofenceManagerProvider.get(), singletonCImpl.provideConfigProvider.get(), viewModelCImpl.voluntarySignOutMigrationUseCaseImpl(), singletonCImpl.providePrefsManagerProvider.get(), viewModelCImpl.getUserUseCaseImpl());

                case 6: // DiscoverOffersUiModelMapper
                // Builds the offers mapper from about eight sub-objects. Three freemium mappers
                // exist after this call: one in each redemption mapper and the one passed
                // directly. Only the context is passed without the usual null check.
                return (T) DiscoverVMModule_ProvidesDiscoverOffersUiModelMapperFactory.providesDiscoverOffersUiModelMapper(viewModelCImpl.discoverVMModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.discoverMarkerProvider(), viewModelCImpl.discoverImageProvider(), viewModelCImpl.discoverOffersRedemptionUiModelMapper(), new DiscoverFreemiumMapper(), viewModelCImpl.discoverOfferDetailsMarkerProvider(), viewModelCImpl.discoverAtSiteOffersRedemptionUiModelMapper(), viewModelCImpl.discoverVerticalFiltersUiMapper(), singletonCImpl.provideConfigProvider.get());

                case 7: // EmailVerificationViewModel
                // Seven inputs. The first five are new use cases, one of which is the CCPA-backed
                // email lookup. The last two are the AuthProviderManager and the global tracker
                // singletons.
                return (T) new EmailVerificationViewModel(viewModelCImpl.getUserEmailUseCaseImpl(), viewModelCImpl.getInstalledEmailAppsUseCaseImpl(), viewModelCImpl.observeEmailVerificationStateUseCaseImpl(), viewModelCImpl.observeEmailVerificationTreatmentUseCaseImpl(), viewModelCImpl.sendUserVerificationEmailUseCaseImpl(), singletonCImpl.provideAuthProviderManagerProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get());

                case 8: // GasSelectorViewModel
                // Eight inputs, including a new OfferHandler, a freshly computed gas type list and
                // a new GasPriceHelper, so none of those three is shared between gas selector
                // instances.
                return (T) new GasSelectorViewModel(viewModelCImpl.getUserUseCaseImpl(), viewModelCImpl.saveGasTypeUseCaseImpl(), singletonCImpl.providesAppMonitorProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), viewModelCImpl.gasTypeSelectionAnalyticsTracker(), new OfferHandler(), singletonCImpl.namedListOfString(), SingletonCImpl.gasPriceHelperOf(singletonCImpl));

                case 9: // HistoryDetailViewModel
                // Uses the cached history mapper through bindsHistoryDetailMapperProvider, not the
                // raw id 10 provider.
                return (T) new HistoryDetailViewModel(viewModelCImpl.getOfferByUuidUseCaseImpl(), viewModelCImpl.getSiteByUuidUseCaseImpl(), viewModelCImpl.getOfferBannerByUuidUseCaseImpl(), viewModelCImpl.bindsHistoryDetailMapperProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());

                case 10: // HistoryDetailMapperImpl
                // Reached only through the DoubleCheck wrapper, so within one component this
                // constructor runs at most once.
                return (T) new HistoryDetailMapperImpl();

                case 11: // HistoryViewModel
                // Ten inputs, including the shared HistoryRebrandArgs (70) and two separately
                // built trackers, one for history and one for pump analytics.
                return (T) new HistoryViewModel(viewModelCImpl.getHistoricalOffersUseCaseImpl(), viewModelCImpl.getUserLifeTimeEarningsUseCaseImpl(), viewModelCImpl.getUserStreaksCardContentUseCase(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providesHistoryRebrandArgsProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideConfigProvider.get(), SingletonCImpl.accessHistoryAnalyticTracker(singletonCImpl), SingletonCImpl.accessPatpAnalyticsTracker(singletonCImpl), singletonCImpl.provideAppResourcesProvider.get());

                case 12: // LoginViewModel
                return (T) new LoginViewModel(singletonCImpl.provideConfigProvider.get(), singletonCImpl.providePrefsManagerProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get());

                case 13: // MainViewModel
                // The promo code use case comes from the cached bind field. The view model also
                // takes the shared AppDependencyProvider and RealmHelper.
                return (T) new MainViewModel(viewModelCImpl.observeEmailVerificationStateUseCaseImpl(), viewModelCImpl.refreshUserEmailVerificationStateUseCase(), viewModelCImpl.observeEmailVerificationTreatmentUseCaseImpl(), viewModelCImpl.bindClaimPromoCodeUseCaseProvider.get(), singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.appDependencyProvider.get(), singletonCImpl.providesRealmHelperProvider.get());

                case 14: // ClaimPromoCodeUseCaseImpl
                // Reached only through bindClaimPromoCodeUseCaseProvider, which caches it. Both of
                // its repositories are singletons.
                return (T) new ClaimPromoCodeUseCaseImpl(singletonCImpl.providesPromoCodeRepositoryProvider.get(), singletonCImpl.providesUserInformationRepositoryProvider.get());

                case 15: // NcrHelpViewModel
                // Needs no dependencies, so the provider simply calls the constructor.
                return (T) new NcrHelpViewModel();

                case 16: // OnboardingFlowViewModel
                // Shares the cached promo code use case with MainViewModel in the same component,
                // and adds a new gas type use case and onboarding tracker.
                return (T) new OnboardingFlowViewModel(viewModelCImpl.bindClaimPromoCodeUseCaseProvider.get(), viewModelCImpl.saveGasTypeUseCaseImpl(), viewModelCImpl.discoverOnboardingAnalyticTracker(), singletonCImpl.provideConfigProvider.get());

                case 17: // PatpExplainerViewModel
                return (T) new PatpExplainerViewModel();

                case 18: // PayGiftCardEnterAmountViewModel
                // Takes the payment intent repository (58), a new UI mapper and the component's
                // saved state handle.
                return (T) new PayGiftCardEnterAmountViewModel(singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providesPaymentIntentRepositoryProvider.get(), SingletonCImpl.accessPwGCEnterAmountUIModelMapper(singletonCImpl), viewModelCImpl.savedStateHandle);

                case 19: // PrivacyDataInfoViewModel
                return (T) new PrivacyDataInfoViewModel(SingletonCImpl.accessPrivacyDataInfoAnalyticsTracker(singletonCImpl));

                case 20: // PumpSelectorViewModel
                return (T) new PumpSelectorViewModel(SingletonCImpl.accessPatpAnalyticsTracker(singletonCImpl));

                case 21: // PwGCExplainerViewModel
                // Receives two separate trackers, one for the explainer and one for pay
                // onboarding, plus the shared PayFtuxPrefs.
                return (T) new PwGCExplainerViewModel(SingletonCImpl.accessPayExplainerAnalyticsTracker(singletonCImpl), singletonCImpl.providesPayFtuxPrefsProvider.get(), SingletonCImpl.accessPayFtuxAnalyticsTracker(singletonCImpl), viewModelCImpl.savedStateHandle);

                case 22: // PwGCIssueFaqViewModel
                return (T) new PwGCIssueFaqViewModel(singletonCImpl.appDependencyProvider.get(), viewModelCImpl.savedStateHandle);

                case 23: // ResetPasswordViewModel
                // Pairs the concrete AppMonitor (7) with the MobileUIApiClient (71).
                return (T) new ResetPasswordViewModel(singletonCImpl.providesAppMonitorProvider.get(), singletonCImpl.provideMobileUIApiClientProvider.get());

                case 24: // SignInViewModel
                return (T) new SignInViewModel(singletonCImpl.providesAppMonitorProvider.get());

                case 25: // SignUpRebrandViewModel
                // Takes the monitor, AuthProviderManager and PrefsManager, all singletons.
                return (T) new SignUpRebrandViewModel(singletonCImpl.providesAppMonitorProvider.get(), singletonCImpl.provideAuthProviderManagerProvider.get(), singletonCImpl.providePrefsManagerProvider.get());

                case 26: // VoidGiftCardViewModel
                // Like PwGCIssueFaqViewModel, it takes only AppDependencyProvider and the saved
                // state handle.
                return (T) new VoidGiftCardViewModel(singletonCImpl.appDependencyProvider.get(), viewModelCImpl.savedStateHandle);

                case 27: // WalletViewModel
                // Combines the global tracker, the payment methods repository (42), config and a
                // new email verification state use case.
                return (T) new WalletViewModel(singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providesPaymentsMethodsRepositoryProvider.get(), singletonCImpl.provideConfigProvider.get(), viewModelCImpl.observeEmailVerificationStateUseCaseImpl());

                case 28: // YourGiftCardViewModel
                // Takes the gift card repository (73), which already holds its own IO dispatcher
                // and Rx scheduler, plus another IO dispatcher passed here directly.
                return (T) new YourGiftCardViewModel(singletonCImpl.providesGlobalAnalyticTrackerProvider.get(), singletonCImpl.providesAppsFlyerTrackerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providesYourGiftCardRepositoryProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideConfigProvider.get());

                // Reached only for an id outside 0 to 28. The error carries the unmatched id.
                default: throw new AssertionError(id);
              }
            }
        }
    }

    // Survives configuration changes for an activity and holds only the retained lifecycle. It
    // creates activity components that share it as their parent.
    public static final class ActivityRetainedCImpl extends UpsideStuffingApp_HiltComponents.ActivityRetainedC {

        /**
         * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns the same lifecycle object
         * for the life of this component.
         */
        private Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private final SingletonCImpl singletonCImpl;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHolder,
            int syntheticTag) {
          // The int is ignored. The holder is passed through to the private constructor.
          this(singletonCImpl, savedStateHolder);
        }

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHolder) {
          this.singletonCImpl = singletonCImpl;
          // The holder is handed to initialize but not stored. No binding in this component reads
          // it.
          initialize(savedStateHolder);
        }

        private void initialize(final SavedStateHandleHolder savedStateHolderParam) {
          // The single binding here (id 0), cached so the lifecycle is created on the first call
          // to getActivityRetainedLifecycle.
          this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
          // The first call builds the lifecycle through the library factory, and later calls
          // return the cached one.
          return provideActivityRetainedLifecycleProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
          // Each call creates a new builder tied to this retained component. Every activity
          // component built from it shares this parent.
          return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Only id 0 is valid. Any other id reaches the AssertionError.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
              this.singletonCImpl = singletonCImpl;
              this.activityRetainedCImpl = activityRetainedCImpl;
              this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
              switch (id) {
                case 0:
                // Delegates to the library's lifecycle module with no inputs from this graph.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                default: throw new AssertionError(id);
              }
            }
        }
    }

    // Built once per activity. It injects MainActivity and PayFtuxActivity, makes fragment and
    // view builders, and supplies the view model factory that fragments in this activity reuse.
    public static final class ActivityCImpl extends UpsideStuffingApp_HiltComponents.ActivityC {

        /**
         * SingleCheck-wrapped id 1. Repeated injections through this component reuse one
         * PayFtuxActivityViewModel.Factory, but concurrent first calls may each build one.
         */
        private Provider<PayFtuxActivityViewModel.Factory> factoryProvider;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * The activity this component serves. ForcedLogoutUseCase (id 0) receives it, so each use
         * case is tied to this activity.
         */
        private final Activity activity;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
          // The parent references and the activity are stored before initialize, so the factory
          // provider's later get() finds them.
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activity = activityParam;
          initialize(activityParam);
        }

        @Override
        public void injectCameraRebrandActivity(CameraRebrandActivity cameraRebrandActivity) {
          // CameraRebrandActivity has no injected members.
        }

        private void initialize(Activity activityParam) {
          // Only the factory is cached. ForcedLogoutUseCase (id 0) is never stored in a field and
          // is built on demand.
          this.factoryProvider = SingleCheck.provider(new SwitchingProvider<PayFtuxActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
        }

        public static Provider getForcedLogoutUseCaseProvider(ActivityCImpl impl) {
          // Returns a new, unwrapped provider on each call. Every get() on it builds a new
          // ForcedLogoutUseCase for this activity, as VoluntarySignOutPrompt injection does.
          return new SwitchingProvider<ForcedLogoutUseCase>(impl.singletonCImpl, impl.activityRetainedCImpl, impl, 0);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
          // Delegates to the private injector, which sets each field in turn and returns the
          // instance.
          injectMainActivity2(mainActivity);
        }

        @Override
        public void injectPayFtuxActivity(PayFtuxActivity payFtuxActivity) {
          // Sets only the PayFtuxActivity factory field, using the SingleCheck-cached factory.
          injectPayFtuxActivity2(payFtuxActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
          // A new fragment builder per call. Each fragment then gets its own FragmentCImpl with
          // fresh fragment-scoped modules.
          return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
          // A new view builder per call. The view components it creates keep only their parents,
          // not the view.
          return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        private PayFtuxActivity injectPayFtuxActivity2(PayFtuxActivity instance) {
          // The factory comes from the SingleCheck field. Its create method makes a new view model
          // with a new tracker on each call.
          PayFtuxActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
          return instance;
        }

        /**
         * Sets MainActivity's eight injected fields. ForcedLogoutUseCase is built through this
         * component's SwitchingProvider (id 0) with this activity; the rest come from the
         * singleton component.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
          MainActivity_MembersInjector.injectFullStoryHelper(instance, singletonCImpl.providesFullStoryHelperProvider.get());
          // A new SwitchingProvider is created and used at once, so MainActivity receives a fresh
          // ForcedLogoutUseCase bound to this activity, not a cached one.
          MainActivity_MembersInjector.injectForcedLogoutUseCase(instance, new SwitchingProvider<ForcedLogoutUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0).get());
          MainActivity_MembersInjector.injectQaFlagEmulation(instance, singletonCImpl.providesQaFlagEmulationProvider.get());
          MainActivity_MembersInjector.injectAppSession(instance, singletonCImpl.appSessionProvider.get());
          MainActivity_MembersInjector.injectMAuthProviderManager(instance, singletonCImpl.provideAuthProviderManagerProvider.get());
          MainActivity_MembersInjector.injectMAppMonitor(instance, singletonCImpl.providesAppMonitorProvider.get());
          MainActivity_MembersInjector.injectMAnalyticTracker(instance, singletonCImpl.providesGlobalAnalyticTrackerProvider.get());
          MainActivity_MembersInjector.injectMConfigProvider(instance, singletonCImpl.provideConfigProvider.get());
          return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // The keys are read from getViewModelKeys, so the two stay in sync without a second
          // list.
          Set<String> viewModelKeys = getViewModelKeys();
          // The builder is handed to the library factory, which calls savedStateHandle,
          // viewModelLifecycle and build on it for each view model it needs to create.
          ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
          // The runtime looks view models up by class; the keys stay class names until asked.
          Map<String, Boolean> keyMap = new java.util.HashMap<>();
          for (String key : viewModelKeys) {
            // Every key maps to true. Only presence matters for telling whether a view model class
            // is covered by this graph.
            keyMap.put(key, true);
          }
          // LazyClassKeyMap turns the string keys into class lookups when they are queried, and
          // the factory combines that map with the builder.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keyMap), builder);
        }

        /**
         * Lists the view model keys handed to DefaultViewModelFactories.InternalFactoryFactory above. A view model whose key is absent is
         * not covered by that builder. ImmutableSet.of keeps the first occurrence of a repeated key
         * and drops the rest, so a duplicate here does not throw. The list is kept in alphabetical
         * order by class name.
         */
        @Override
        public Set<String> getViewModelKeys() {
          return ImmutableSet.<String>of(CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CashOutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PwGCIssueFaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
          // A separate builder per call, with the same singleton and retained parents. The
          // activity component itself is not passed in.
          return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            /**
             * Selects ForcedLogoutUseCase (0) or the pay onboarding activity view model factory
             * (1).
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
              this.singletonCImpl = singletonCImpl;
              this.activityRetainedCImpl = activityRetainedCImpl;
              this.activityCImpl = activityCImpl;
              this.id = id;
            }

            public static SingletonCImpl singletonCImplOf(SwitchingProvider provider) {
              // Static access to the singleton reference, used inside the anonymous factory in
              // case 1 to reach the tracker method.
              return provider.singletonCImpl;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
              switch (id) {
                case 0: // ForcedLogoutUseCase
                // Built from the activity, AuthProviderManager and PrefsManager. A new object per
                // get(), because this case is never wrapped.
                return (T) new ForcedLogoutUseCase(activityCImpl.activity, (AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(singletonCImpl).get());

                case 1: // PayFtuxActivityViewModel.Factory
                return (T) new PayFtuxActivityViewModel.Factory()  {
                  @Override
                  public PayFtuxActivityViewModel create(PayFtuxParams payFtuxParams) {
                    // Each create call builds a view model with a new PayFtuxAnalyticsTracker and
                    // the caller's PayFtuxParams, so the factory itself holds no view model state.
                    return new PayFtuxActivityViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.singletonCImplOf(SwitchingProvider.this)), payFtuxParams);
                  }
                };

                default: throw new AssertionError(id);
              }
            }
        }
    }

    // Component for views attached directly to an activity. It injects three discover views using
    // only singleton bindings and keeps no view reference.
    public static final class ViewCImpl extends UpsideStuffingApp_HiltComponents.ViewC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        // Overload used by the builder; the trailing int is ignored.
        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl, View view, int marker) {
          this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        private ViewCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
          // The View argument is dropped. Only the three parent references are kept.
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView(
            DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView discoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView) {
          // Delegates to the private injector, which sets two fields and returns the view.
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

        private DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView injectDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView2(
            DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView instance) {
          // The config provider is the shared singleton, while the tracker on the next line is a
          // new OfferDetailsAnalyticsTrackerImpl per injected view.
          DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.accessOfferDetailsAnalyticsTrackerImpl(singletonCImpl));
          return instance;
        }

        private DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView injectDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView2(
            DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance) {
          DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          // This footer also takes AppSession (5), which the no-card variant does not.
          DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectAppSession(instance, (AppSession) SingletonCImpl.accessAppSessionProvider(singletonCImpl).get());
          DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.accessOfferDetailsAnalyticsTrackerImpl(singletonCImpl));
          return instance;
        }

        private DiscoverOnboardingBannersCarouselView injectDiscoverOnboardingBannersCarouselView2(
            DiscoverOnboardingBannersCarouselView instance) {
          // The carousel view needs only the config provider, a single field.
          DiscoverOnboardingBannersCarouselView_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }
    }

    // Built once per fragment, with fresh scoped modules. It caches 25 assisted view model
    // factories with SingleCheck and the receipt chain with DoubleCheck, and builds every other
    // use case anew on each call.
    public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {

        /**
         * The cash-out verification factory (id 0). The fragment's injector reads it once, and
         * each create call then builds eight new use cases.
         */
        private Provider<CashOutVerificationViewModel.Factory> factoryProvider;

        private Provider<PayFtuxGiftCardViewModel.Factory> factoryProvider10;

        private Provider<PayFtuxHubviewViewModel.Factory> factoryProvider11;

        private Provider<PayFtuxMomentsViewModel.Factory> factoryProvider12;

        private Provider<PayFtuxOfferDetailsViewModel.Factory> factoryProvider13;

        private Provider<HistoryDetailsPwgcViewModel.Factory> factoryProvider14;

        private Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider15;

        /**
         * The landing factory (id 15). Both Auth0NativeLoginFragment and LandingFragment inject
         * it.
         */
        private Provider<LandingViewModel.Factory> factoryProvider16;

        private Provider<PayNonSelfCheckoutExplainerViewModel.Factory> factoryProvider17;

        private Provider<NcrExplainerViewModel.Factory> factoryProvider18;

        private Provider<PatpNotAtSiteBottomSheetViewModel.Factory> factoryProvider19;

        private Provider<PromoCodeViewModel.Factory> factoryProvider2;

        private Provider<PatpCanceledViewModel.Factory> factoryProvider20;

        private Provider<PatpConfirmViewModel.Factory> factoryProvider21;

        private Provider<PatpFuelingViewModel.Factory> factoryProvider22;

        private Provider<PatpPumpUnlockedViewModel.Factory> factoryProvider23;

        private Provider<PatpReceiptViewModel.Factory> factoryProvider24;

        /**
         * The receipt upload factory (id 24). Its create method reaches the cached
         * ReceiptRepository through uploadReceiptUseCaseImpl.
         */
        private Provider<ReceiptUploadRebrandViewModel.Factory> factoryProvider25;

        private Provider<PromoCodeAndGasTypeViewModel.Factory> factoryProvider3;

        private Provider<SignInErrorViewModel.Factory> factoryProvider4;

        private Provider<CcpaSupportViewModel.Factory> factoryProvider5;

        private Provider<DiscoverOfferDetailsViewModel.Factory> factoryProvider6;

        private Provider<OfferBannerViewModel.Factory> factoryProvider7;

        private Provider<PayFtuxCompletionDialogViewModel.Factory> factoryProvider8;

        private Provider<PayFtuxEnterAmountViewModel.Factory> factoryProvider9;

        /**
         * One CompositeDisposable per fragment component (id 27). The part data source and the
         * receipt repository both receive this same instance.
         */
        private Provider<CompositeDisposable> providesCompositeDisposableProvider;

        private Provider<ReceiptPartDataSource> providesReceiptPartUploadDataSourceProvider;

        /**
         * Cached id 25. Every UploadReceiptUseCaseImpl built in this fragment component uses this
         * one repository.
         */
        private Provider<ReceiptRepository> providesReceiptRepositoryProvider;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        /**
         * New per fragment, from FragmentCBuilder. The offer details, redemption, payment method,
         * post-claim and one-step prefs factories receive it.
         */
        private final DiscoveryDIModule discoveryDIModule;

        private final FragmentScopedUseCaseModule fragmentScopedUseCaseModule;

        /**
         * Holds the module that makes the CompositeDisposable and the receipt repository for this
         * fragment.
         */
        private final FragmentScopedRepositoryModule fragmentScopedRepositoryModule;

        private final FragmentScopedDataSourceModule fragmentScopedDataSourceModule;

        // Overload used by the builder; the trailing int is ignored.
        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl, DiscoveryDIModule discoveryDIModule,
            FragmentScopedDataSourceModule fragmentScopedDataSourceModule,
            FragmentScopedRepositoryModule fragmentScopedRepositoryModule,
            FragmentScopedUseCaseModule fragmentScopedUseCaseModule, Fragment fragment, int marker) {
          // Forwards to the private constructor. The int marker is not used.
          this(singletonCImpl, activityRetainedCImpl, activityCImpl, discoveryDIModule,
              fragmentScopedDataSourceModule, fragmentScopedRepositoryModule,
              fragmentScopedUseCaseModule, fragment);
        }

        public static ProcessEmailUseCaseImpl processEmailUseCase(FragmentCImpl impl) {
          // A new email processing use case per call, with a new user email use case inside.
          return impl.processEmailUseCaseImpl();
        }

        public static ReceiptUploadConfigUseCase receiptUploadConfigUseCase2(FragmentCImpl impl) {
          // A new upload config use case from the fragment-scoped module over the shared config
          // repository (53).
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
          // A new reserve-pump use case per call over the real pump repository (43).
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

        public static FragmentScopedDataSourceModule getFragmentScopedDataSourceModule(
            FragmentCImpl impl) {
          return impl.fragmentScopedDataSourceModule;
        }

        public static FragmentScopedRepositoryModule getFragmentScopedRepositoryModule(
            FragmentCImpl impl) {
          return impl.fragmentScopedRepositoryModule;
        }

        public static Provider<CompositeDisposable> getProvidesCompositeDisposableProvider(FragmentCImpl impl) {
          return impl.providesCompositeDisposableProvider;
        }

        private ClaimPromoCodeUseCaseImpl claimPromoCodeUseCaseImpl() {
          // Both repositories are singletons, but the use case is new per call. It is not the
          // cached instance the view model component uses.
          return new ClaimPromoCodeUseCaseImpl((PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(), (UserInformationRepository) SingletonCImpl.providesUserInformationRepositoryProviderOf(singletonCImpl).get());
        }

        private CreateBankAccountCashOutDestinationUseCaseImpl createBankAccountCashOutDestinationUseCaseImpl(
            ) {
          // Each call also builds a new GetUserEmailUseCaseImpl and takes cash-out utilities from
          // a no-argument factory.
          return new CreateBankAccountCashOutDestinationUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get(), UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(), getUserEmailUseCaseImpl());
        }

        private CreateCcpaUseCaseImpl createCcpaUseCaseImpl() {
          // Wraps the shared CCPA support repository. CcpaSupportViewModel's factory calls this
          // once per create.
          return new CreateCcpaUseCaseImpl((CcpaSupportRepository) SingletonCImpl.providesCcpaSupportRepositoryProviderOf(singletonCImpl).get());
        }

        public static Provider<ReceiptPartDataSource> getProvidesReceiptPartUploadDataSourceProvider(
            FragmentCImpl impl) {
          return impl.providesReceiptPartUploadDataSourceProvider;
        }

        private DecorUtils decorUtils() {
          // Decor utilities are built from the context. The cash-out verification and sign-in
          // error fragments each get their own.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          return UtilsModule_ProvideDecorUtilsFactory.provideDecorUtils(context);
        }

        private DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase() {
          // Same construction as in the view model component. The offer details factory uses it
          // through discoverIsScreenExpiredUseCase2.
          return new DiscoverIsScreenExpiredUseCase((DiscoverOfferExpiryRepository) SingletonCImpl.providesDiscoverOfferExpiryRepositoryProviderOf(singletonCImpl).get());
        }

        private DiscoverOfferDetailsMarkerProvider discoverOfferDetailsMarkerProvider() {
          // The context is fetched and checked first, then the dispatcher and config are gathered,
          // the same order as the view model component's copy.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          CoroutineDispatcher ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher();
          ConfigProvider provider = (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get();
          return new DiscoverOfferDetailsMarkerProvider(context, ioDispatcher, provider);
        }

        private DiscoverOfferDetailsUIModelMapper discoverOfferDetailsUIModelMapper() {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // Ten inputs, with a new marker provider, state mapper, timer mapper and post-claim
          // mapper on each call. Config and AppSession are the only shared objects.
          return DiscoveryDIModule_ProvideDiscoverOfferDetailsUIModelMapperFactory.provideDiscoverOfferDetailsUIModelMapper(discoveryDIModule, context, discoverOfferDetailsMarkerProvider(), discoverOfferRedemptionStateMapper(), discoverOffersTimerUiModelMapper(), new DiscoverFreemiumMapper(), discoverPostClaimNotificationUiModelMapper(), new DiscoverPwGCMapper(), (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get(), (AppSession) SingletonCImpl.accessAppSessionProvider(singletonCImpl).get());
        }

        private DiscoverOfferDetailsUseCase discoverOfferDetailsUseCase() {
          // Four inputs: a new discover repository, a new location use case, the shared expiry
          // repository and a new redemption repository.
          return new DiscoverOfferDetailsUseCase(SingletonCImpl.discoverOffersRepositoryOf(singletonCImpl), SingletonCImpl.getCurrentUserLocationUseCaseOf(singletonCImpl), (DiscoverOfferExpiryRepository) SingletonCImpl.providesDiscoverOfferExpiryRepositoryProviderOf(singletonCImpl).get(), discoverOfferRedemptionRepository());
        }

        private DiscoverOfferRedemptionRepository discoverOfferRedemptionRepository() {
          // The redemption repository is built per call from the discovery module and
          // AppDependencyProvider.
          return DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory.providesDiscoverOfferRedemptionRepository(discoveryDIModule, (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());
        }

        private DiscoverOfferRedemptionStateMapper discoverOfferRedemptionStateMapper() {
          // Identical to the view model component's version, giving a new state mapper with its
          // own freemium mapper each call.
          return new DiscoverOfferRedemptionStateMapper(new DiscoverFreemiumMapper());
        }

        private DiscoverOffersTimerUiModelMapper discoverOffersTimerUiModelMapper() {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // The timer mapper takes only the context and is rebuilt per details mapper.
          return new DiscoverOffersTimerUiModelMapper(context);
        }

        private DiscoverPaymentMethodStateUseCase discoverPaymentMethodStateUseCase() {
          // Wraps the shared payment methods repository (42). The offer details and pump confirm
          // factories each get one.
          return DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory.providesDiscoverPaymentMethodStateUseCase(discoveryDIModule, (PaymentMethodsRepository) SingletonCImpl.accessProvidesPaymentsMethodsRepositoryProvider(singletonCImpl).get());
        }

        private DiscoverPostClaimNotificationRepository discoverPostClaimNotificationRepository() {
          // Each call builds a new work scheduler and wraps it in a new repository, so scheduling
          // objects are not shared between use cases.
          return DiscoveryDIModule_ProvidesDiscoverPostClaimNotificationRepositoryFactory.providesDiscoverPostClaimNotificationRepository(discoveryDIModule, discoverPostClaimWorkScheduler());
        }

        private DiscoverPostClaimNotificationUiModelMapper discoverPostClaimNotificationUiModelMapper(
            ) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // Built from the context. It is new per details UI mapper.
          return new DiscoverPostClaimNotificationUiModelMapper(context);
        }

        private DiscoverPostClaimWorkScheduler discoverPostClaimWorkScheduler() {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // The scheduler takes the discovery module and the context. The post-claim repository is
          // its only consumer.
          return DiscoveryDIModule_ProvidesDiscoverPostClaimWorkSchedulerFactory.providesDiscoverPostClaimWorkScheduler(discoveryDIModule, context);
        }

        public static ClaimPromoCodeUseCaseImpl claimPromoCodeUseCase(FragmentCImpl impl) {
          return impl.claimPromoCodeUseCaseImpl();
        }

        private EmailVerificationAnalyticsTracker emailVerificationAnalyticsTracker() {
          // Combines the global tracker with PrefsManager. EmailVerificationFragment gets one on
          // injection.
          return EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory.providesEmailVerificationAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get(), (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(singletonCImpl).get());
        }

        public static CreateBankAccountCashOutDestinationUseCaseImpl createBankAccountCashOutDestinationUseCase(
            FragmentCImpl impl) {
          return impl.createBankAccountCashOutDestinationUseCaseImpl();
        }

        public static CreateCcpaUseCaseImpl createCcpaUseCase(FragmentCImpl impl) {
          return impl.createCcpaUseCaseImpl();
        }

        private GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker() {
          // Uses the fragment-scoped analytics module. The promo-code-and-gas factory passes it
          // alongside its own promo tracker.
          return FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory.providesGasTypeSelectionAnalyticsTracker((GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
        }

        private GetCashOutDestinationsUseCaseImpl getCashOutDestinationsUseCaseImpl() {
          // Reads the shared cash-out repository (16). A new instance is built per cash-out
          // verification view model.
          return new GetCashOutDestinationsUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get());
        }

        private GetInstalledEmailAppsUseCaseImpl getInstalledEmailAppsUseCaseImpl() {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // Same construction as in the view model component. EmailVerificationFragment injects it
          // directly.
          return new GetInstalledEmailAppsUseCaseImpl(context);
        }

        private GetLocalCashOutDestinationsUseCaseImpl getLocalCashOutDestinationsUseCaseImpl() {
          // This is the one cash-out use case here that takes the main dispatcher instead of the
          // IO dispatcher.
          return new GetLocalCashOutDestinationsUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get(), CoroutineModule_ProvideMainDispatcherFactory.provideMainDispatcher());
        }

        private GetOfferByUuidUseCaseImpl getOfferByUuidUseCaseImpl() {
          return new GetOfferByUuidUseCaseImpl((OfferRepository) SingletonCImpl.accessProvidesOfferRepositoryProvider(singletonCImpl).get());
        }

        private GetUserEmailUseCaseImpl getUserEmailUseCaseImpl() {
          // Backed by the CCPA support repository (17). The cash-out creation, processing and CCPA
          // factories each build their own.
          return new GetUserEmailUseCaseImpl((CcpaSupportRepository) SingletonCImpl.providesCcpaSupportRepositoryProviderOf(singletonCImpl).get());
        }

        private GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase() {
          // Uses the fragment-scoped streak module, a different factory from the view model
          // component's domain module, over the same UserStreaksRepository.
          return UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory.providesGetUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider(singletonCImpl).get());
        }

        private GetUserUseCaseImpl getUserUseCaseImpl() {
          return new GetUserUseCaseImpl((UserInformationLocalDataSource) SingletonCImpl.providesUserInformationLocalDataSourceProviderOf(singletonCImpl).get());
        }

        public static DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase2(FragmentCImpl impl) {
          return impl.discoverIsScreenExpiredUseCase();
        }

        public static DiscoverOfferDetailsUIModelMapper discoverOfferDetailsUIModelMapper2(
            FragmentCImpl impl) {
          return impl.discoverOfferDetailsUIModelMapper();
        }

        private InitPlaidUseCaseImpl initPlaidUseCaseImpl() {
          // Wraps the shared Plaid repository (13). Each cash-out verification view model gets its
          // own instance.
          return new InitPlaidUseCaseImpl((PlaidRepository) SingletonCImpl.accessProvidesPlaidRepositoryProvider(singletonCImpl).get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DiscoveryDIModule discoveryDIModuleParam,
            final FragmentScopedDataSourceModule fragmentScopedDataSourceModuleParam,
            final FragmentScopedRepositoryModule fragmentScopedRepositoryModuleParam,
            final FragmentScopedUseCaseModule fragmentScopedUseCaseModuleParam,
            final Fragment fragmentParam) {
          // All 25 factory providers use SingleCheck. Each fragment's injector calls get() on only
          // the one or two it needs, so the others are never built.
          this.factoryProvider = SingleCheck.provider(new SwitchingProvider<CashOutVerificationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
          this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<PromoCodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
          this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<PromoCodeAndGasTypeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
          this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<SignInErrorViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
          this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<CcpaSupportViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
          this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<DiscoverOfferDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
          this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<OfferBannerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
          this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<PayFtuxCompletionDialogViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
          this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<PayFtuxEnterAmountViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
          this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<PayFtuxGiftCardViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
          this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<PayFtuxHubviewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
          this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<PayFtuxMomentsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
          this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<PayFtuxOfferDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
          this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<HistoryDetailsPwgcViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
          this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<HistoryDetailsIssuesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
          this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<LandingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
          this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<PayNonSelfCheckoutExplainerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
          this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<NcrExplainerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
          this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<PatpNotAtSiteBottomSheetViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
          this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<PatpCanceledViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
          this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<PatpConfirmViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
          this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<PatpFuelingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
          this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<PatpPumpUnlockedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
          this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<PatpReceiptViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
          // The three receipt-related providers use ids 27, 26 and 25, so ids do not follow field
          // order here. They are assigned before factoryProvider25 (id 24), so all fragment-scoped
          // receipt providers exist by the time the last factory provider is built. Keep this order
          // when adding entries. These three are wrapped with DoubleCheck.provider, not SingleCheck.provider; keep each wrapper as
          // it is when moving lines.
          this.providesCompositeDisposableProvider = DoubleCheck.provider(new SwitchingProvider<CompositeDisposable>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
          // The part-upload source (26) reads the CompositeDisposable field, so that field must be
          // assigned before any get() reaches case 26.
          this.providesReceiptPartUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptPartDataSource>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
          // The repository (25) reads both fields assigned above, and the DoubleCheck wrapper
          // makes them one per fragment component.
          this.providesReceiptRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
          // The last factory provider. Its create method pulls the repository through
          // uploadReceiptUseCaseImpl only when it is called.
          this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<ReceiptUploadRebrandViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
        }

        private DiscoverOnboardingFlowFragment injectDiscoverOnboardingFlowFragment2(
            DiscoverOnboardingFlowFragment instance) {
          // Reads the shared-preferences provider (34) and config (9) through their static
          // accessors.
          DiscoverOnboardingFlowFragment_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.provideSharedPreferencesProviderOf(singletonCImpl).get());
          DiscoverOnboardingFlowFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private DiscoverOfferDetailsFragment injectDiscoverOfferDetailsFragment2(
            DiscoverOfferDetailsFragment instance) {
          DiscoverOfferDetailsFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          DiscoverOfferDetailsFragment_MembersInjector.injectAppMonitor(instance, SingletonCImpl.providesAppMonitorProviderOf(singletonCImpl).get());
          DiscoverOfferDetailsFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.accessOfferDetailsAnalyticsTrackerImpl(singletonCImpl));
          // The offer details factory is the SingleCheck-cached id 5. The fragment also receives a
          // new details tracker and a new location use case.
          DiscoverOfferDetailsFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
          DiscoverOfferDetailsFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCaseOf(singletonCImpl));
          DiscoverOfferDetailsFragment_MembersInjector.injectPatpAnalyticsTracker(instance, SingletonCImpl.accessPatpAnalyticsTracker(singletonCImpl));
          return instance;
        }

        private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
          // The streak sync use case is built over the streak repository and HistoryOffersPrefs
          // (30). It is new per injection.
          DiscoverFragment_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
          DiscoverFragment_MembersInjector.injectObserveEmailVerificationStateUseCase(instance, observeEmailVerificationStateUseCaseImpl());
          DiscoverFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          DiscoverFragment_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.provideSharedPreferencesProviderOf(singletonCImpl).get());
          DiscoverFragment_MembersInjector.injectOneLinkHandler(instance, SingletonCImpl.provideOneLinkHandlerProviderOf(singletonCImpl).get());
          return instance;
        }

        private DiscoverLegacyLoadingDialog injectDiscoverLegacyLoadingDialog2(
            DiscoverLegacyLoadingDialog instance) {
          // Takes both the sync and the get streak use cases, each newly built from the
          // fragment-scoped module.
          DiscoverLegacyLoadingDialog_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
          DiscoverLegacyLoadingDialog_MembersInjector.injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCase());
          return instance;
        }

        private Auth0NativeLoginFragment injectAuth0NativeLoginFragment2(
            Auth0NativeLoginFragment instance) {
          // The landing factory (id 15) is injected here as well as in LandingFragment.
          Auth0NativeLoginFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
          Auth0NativeLoginFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          Auth0NativeLoginFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private EmailVerificationFragment injectEmailVerificationFragment2(
            EmailVerificationFragment instance) {
          // The email apps use case is new per injection, and so is the email verification tracker
          // on the next line.
          EmailVerificationFragment_MembersInjector.injectGetInstalledEmailAppsUseCase(instance, getInstalledEmailAppsUseCaseImpl());
          EmailVerificationFragment_MembersInjector.injectAnalyticsTracker(instance, emailVerificationAnalyticsTracker());
          return instance;
        }

        private BaseSignUpFragment injectBaseSignUpFragment2(BaseSignUpFragment instance) {
          BaseSignUpFragment_MembersInjector.injectMScreenshotProtector(instance, SingletonCImpl.provideScreenshotProtectorProviderOf(singletonCImpl).get());
          BaseSignUpFragment_MembersInjector.injectMAppMonitor(instance, SingletonCImpl.providesAppMonitorProviderOf(singletonCImpl).get());
          return instance;
        }

        private BackgroundLocationPermissionRebrandFragment injectBackgroundLocationPermissionRebrandFragment2(
            BackgroundLocationPermissionRebrandFragment instance) {
          BackgroundLocationPermissionRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          return instance;
        }

        private ClaimedOfferFragment injectClaimedOfferFragment2(ClaimedOfferFragment instance) {
          ClaimedOfferFragment_MembersInjector.injectAnalyticsTracker(instance, SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          return instance;
        }

        private CashOutVerificationFragment injectCashOutVerificationFragment2(
            CashOutVerificationFragment instance) {
          CashOutVerificationFragment_MembersInjector.injectPlaidWrapper(instance, SingletonCImpl.accessProvidesPlaidWrapperProvider(singletonCImpl).get());
          CashOutVerificationFragment_MembersInjector.injectDwollaPrefs(instance, SingletonCImpl.providesDwollaPrefsProviderOf(singletonCImpl).get());
          // Decor utilities are built fresh, while the factory on the next line is cached.
          CashOutVerificationFragment_MembersInjector.injectDecorUtils(instance, decorUtils());
          // SingleCheck id 0. The factory's create method builds a whole set of cash-out use cases
          // on each call.
          CashOutVerificationFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
          return instance;
        }

        private CcpaSupportFragment injectCcpaSupportFragment2(CcpaSupportFragment instance) {
          CcpaSupportFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
          return instance;
        }

        private CashOutFragment injectCashOutFragment2(CashOutFragment instance) {
          CashOutFragment_MembersInjector.injectMConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          CashOutFragment_MembersInjector.injectMAnalyticsTracker(instance, SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          CashOutFragment_MembersInjector.injectAppMonitor(instance, SingletonCImpl.providesAppMonitorProviderOf(singletonCImpl).get());
          return instance;
        }

        private HistoryDetailsIssuesFragment injectHistoryDetailsIssuesFragment2(
            HistoryDetailsIssuesFragment instance) {
          HistoryDetailsIssuesFragment_MembersInjector.injectFactory(instance, factoryProvider15.get());
          HistoryDetailsIssuesFragment_MembersInjector.injectConfigProvider(instance, SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private HistoryDetailsFragment injectHistoryDetailsFragment2(HistoryDetailsFragment instance) {
          HistoryDetailsFragment_MembersInjector.injectMAnalyticTracker(instance, SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          // HistoryDetailsFragment takes the offer banner factory (id 6) as its view model
          // factory.
          HistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
          return instance;
        }

        private HistoryDetailsIssuesRebrandFragment injectHistoryDetailsIssuesRebrandFragment2(HistoryDetailsIssuesRebrandFragment instance) {
          // Uses the same issues factory (id 14) as HistoryDetailsIssuesFragment.
          HistoryDetailsIssuesRebrandFragment_MembersInjector.injectFactory(instance, factoryProvider15.get());
          HistoryDetailsIssuesRebrandFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private HistoryDetailsPwgcFragment injectHistoryDetailsPwgcFragment2(HistoryDetailsPwgcFragment instance) {
          HistoryDetailsPwgcFragment_MembersInjector.injectFactory(instance, factoryProvider14.get());
          HistoryDetailsPwgcFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private HistoryDetailsRebrandFragment injectHistoryDetailsRebrandFragment2(HistoryDetailsRebrandFragment instance) {
          HistoryDetailsRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          return instance;
        }

        private HistoryRebrandFragment injectHistoryRebrandFragment2(HistoryRebrandFragment instance) {
          HistoryRebrandFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          HistoryRebrandFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private HistoryUserStreaksInfoFragment injectHistoryUserStreaksInfoFragment2(HistoryUserStreaksInfoFragment instance) {
          HistoryUserStreaksInfoFragment_MembersInjector.injectAnalyticTracker(instance, SingletonCImpl.accessHistoryAnalyticTracker(singletonCImpl));
          return instance;
        }

        private LandingFragment injectLandingFragment2(LandingFragment instance) {
          // The same cached LandingViewModel.Factory as the Auth0 native login path, within this
          // fragment component.
          LandingFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
          LandingFragment_MembersInjector.injectAnalyticTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          LandingFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
          LoginFragment_MembersInjector.injectAnalyticTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          LoginFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private MomentWidgetsFragment injectMomentWidgetsFragment2(MomentWidgetsFragment instance) {
          MomentWidgetsFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCaseOf(singletonCImpl));
          return instance;
        }

        private MomentWidgetsRebrandedFragment injectMomentWidgetsRebrandedFragment2(MomentWidgetsRebrandedFragment instance) {
          MomentWidgetsRebrandedFragment_MembersInjector.injectGetCurrentUserLocationUseCase(instance, SingletonCImpl.getCurrentUserLocationUseCaseOf(singletonCImpl));
          MomentWidgetsRebrandedFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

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
          ProfileFragment_MembersInjector.injectPrivacyDataInfoAnalyticsTracker(instance, SingletonCImpl.accessPrivacyDataInfoAnalyticsTracker(singletonCImpl));
          return instance;
        }

        private PromoCodeAndGasTypeFragment injectPromoCodeAndGasTypeFragment2(PromoCodeAndGasTypeFragment instance) {
          PromoCodeAndGasTypeFragment_MembersInjector.injectFactory(instance, factoryProvider3.get());
          PromoCodeAndGasTypeFragment_MembersInjector.injectAnalyticsTracker(instance, (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get());
          PromoCodeAndGasTypeFragment_MembersInjector.injectPrefsManager(instance, (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(singletonCImpl).get());
          return instance;
        }

        private PromoCodeFragment injectPromoCodeFragment2(PromoCodeFragment instance) {
          PromoCodeFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
          return instance;
        }

        private ReceiptUploadRebrandFragment injectReceiptUploadRebrandFragment2(ReceiptUploadRebrandFragment instance) {
          // Only the receipt upload factory is injected. The receipt repository is built later,
          // when create calls uploadReceiptUseCaseImpl.
          ReceiptUploadRebrandFragment_MembersInjector.injectFactory(instance, factoryProvider25.get());
          return instance;
        }

        private RootBottomBarFragment injectRootBottomBarFragment2(RootBottomBarFragment instance) {
          // Same pair of streak use cases as the legacy loading dialog, each new per injection.
          RootBottomBarFragment_MembersInjector.injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCase());
          RootBottomBarFragment_MembersInjector.injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCase());
          return instance;
        }

        private SignInErrorFragment injectSignInErrorFragment2(SignInErrorFragment instance) {
          // A new DecorUtils per injection, then the cached sign-in error factory.
          SignInErrorFragment_MembersInjector.injectDecorUtils(instance, decorUtils());
          SignInErrorFragment_MembersInjector.injectFactory(instance, factoryProvider4.get());
          return instance;
        }

        private SignInFragment injectSignInFragment2(SignInFragment instance) {
          SignInFragment_MembersInjector.injectScreenshotProtector(instance, (ScreenshotProtector) SingletonCImpl.provideScreenshotProtectorProviderOf(singletonCImpl).get());
          SignInFragment_MembersInjector.injectConfigProvider(instance, (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
          return instance;
        }

        private SignUpFragment injectSignUpFragment2(SignUpFragment fragment) {
            SignUpFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.provideScreenshotProtectorProviderOf(singletonCImpl).get());
            SignUpFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
            return fragment;
        }

        private VoluntarySignOutPrompt injectVoluntarySignOutPrompt2(VoluntarySignOutPrompt prompt) {
            // Goes through the activity component's provider accessor, which builds a new
            // ForcedLogoutUseCase tied to this fragment's activity.
            VoluntarySignOutPrompt_MembersInjector.injectForcedLogoutUseCase(prompt,
                    (ForcedLogoutUseCase) ActivityCImpl.getForcedLogoutUseCaseProvider(activityCImpl).get());
            return prompt;
        }

        private WalletAddCardFragment injectWalletAddCardFragment2(WalletAddCardFragment fragment) {
            WalletAddCardFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.provideScreenshotProtectorProviderOf(singletonCImpl).get());
            WalletAddCardFragment_MembersInjector.injectWalletAnalyticsTracker(fragment,
                    SingletonCImpl.accessWalletAnalyticsTracker(singletonCImpl));
            return fragment;
        }

        private WalletFragment injectWalletFragment2(WalletFragment fragment) {
            WalletFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
            return fragment;
        }

        private WalletSelectPaymentRebrandDialogFragment injectWalletSelectPaymentRebrandDialogFragment2(WalletSelectPaymentRebrandDialogFragment fragment) {
            // Two separately built trackers, wallet and offer details, plus the shared config.
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectWalletAnalyticsTracker(fragment,
                    SingletonCImpl.accessWalletAnalyticsTracker(singletonCImpl));
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectOfferDetailsAnalyticsTracker(fragment,
                    SingletonCImpl.accessOfferDetailsAnalyticsTrackerImpl(singletonCImpl));
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
            return fragment;
        }

        private WalletVerifyCardFragment injectWalletVerifyCardFragment2(WalletVerifyCardFragment fragment) {
            WalletVerifyCardFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.provideScreenshotProtectorProviderOf(singletonCImpl).get());
            return fragment;
        }

        private YourGiftCardFragment injectYourGiftCardFragment2(YourGiftCardFragment fragment) {
            YourGiftCardFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get());
            YourGiftCardFragment_MembersInjector.injectPrefsManager(fragment,
                    (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(singletonCImpl).get());
            return fragment;
        }

        public static DiscoverOfferDetailsUseCase discoverOfferDetailsUseCaseOf(FragmentCImpl impl) {
            return impl.discoverOfferDetailsUseCase();
        }

        public static DiscoverPaymentMethodStateUseCase discoverPaymentMethodStateUseCaseOf(FragmentCImpl impl) {
            return impl.discoverPaymentMethodStateUseCase();
        }

        public static GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTrackerOf(FragmentCImpl impl) {
            return impl.gasTypeSelectionAnalyticsTracker();
        }

        private LogoutUseCaseImpl logoutUseCaseImpl() {
            // A new logout use case over the single LandingRepository. The landing factory calls
            // this on each create.
            return new LogoutUseCaseImpl((LandingRepository) SingletonCImpl.accessProvidesLandingRepositoryProvider(singletonCImpl).get());
        }

        public static GetCashOutDestinationsUseCaseImpl getCashOutDestinationsUseCaseImplOf(FragmentCImpl impl) {
            return impl.getCashOutDestinationsUseCaseImpl();
        }

        public static GetLocalCashOutDestinationsUseCaseImpl getLocalCashOutDestinationsUseCaseImplOf(FragmentCImpl impl) {
            return impl.getLocalCashOutDestinationsUseCaseImpl();
        }

        public static GetOfferByUuidUseCaseImpl getOfferByUuidUseCaseImplOf(FragmentCImpl impl) {
            return impl.getOfferByUuidUseCaseImpl();
        }

        private ObserveEmailVerificationStateUseCaseImpl observeEmailVerificationStateUseCaseImpl() {
            // Same as in the view model component. DiscoverFragment injects a new instance over
            // the shared repository.
            return new ObserveEmailVerificationStateUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessProvidesEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OfferLocalDeleteUseCase offerLocalDeleteUseCase() {
            // Built from the companion factory over the shared offer repository.
            // PatpReceiptViewModel's factory passes one per create.
            return BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory.provideOfferLocalDeleteUseCase((OfferRepository) SingletonCImpl.accessProvidesOfferRepositoryProvider(singletonCImpl)
                    .get());
        }

        private OneStepRedemptionPrefs oneStepRedemptionPrefs() {
            // One-step redemption prefs are built per call from the discovery module and
            // AppDependencyProvider.
            return DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory.providesOneStepRedemptionPrefs(discoveryDIModule,
                    (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get());
        }

        public static GetUserEmailUseCaseImpl getUserEmailUseCaseImplOf(FragmentCImpl impl) {
            return impl.getUserEmailUseCaseImpl();
        }

        private PatpCancelUseCase patpCancelUseCase() {
            // Wraps the real pump repository (43). PatpPumpUnlockedViewModel is its consumer.
            return PatpDomainModule_ProvidesPatpCancelUseCaseFactory.providesPatpCancelUseCase((PayAtThePumpRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider3(singletonCImpl)
                    .get());
        }

        private PatpPumpObservabilityUseCase patpPumpObservabilityUseCase() {
            // Also takes the IO dispatcher. The offer details, fueling and pump-unlocked factories
            // each build one.
            return PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory.bindPatpPumpObservabilityUseCase((PayAtThePumpRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider3(singletonCImpl)
                    .get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
        }

        private PatpPumpOptionsUseCase patpPumpOptionsUseCase() {
            return PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory.providesPatpPumpOptionsUseCase((PayAtThePumpRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider3(singletonCImpl)
                    .get());
        }

        private PatpReceiptUseCase patpReceiptUseCase() {
            return PatpDomainModule_ProvidesPatpReceiptUseCaseFactory.providesPatpReceiptUseCase((PayAtThePumpRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider3(singletonCImpl)
                    .get());
        }

        private ProcessBankAccountUseCaseImpl processBankAccountUseCaseImpl() {
            // Like the bank account creation use case, it receives a new GetUserEmailUseCaseImpl
            // on each call.
            return new ProcessBankAccountUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get(),
                    UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(), getUserEmailUseCaseImpl());
        }

        private ProcessEmailUseCaseImpl processEmailUseCaseImpl() {
            // Adds the global tracker to the cash-out repository, utilities and email use case.
            return new ProcessEmailUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get(),
                    UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(),
                    (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(singletonCImpl).get(), getUserEmailUseCaseImpl());
        }

        public static GetUserUseCaseImpl getUserUseCaseImplOf(FragmentCImpl impl) {
            return impl.getUserUseCaseImpl();
        }

        public static InitPlaidUseCaseImpl initPlaidUseCaseImplOf(FragmentCImpl impl) {
            return impl.initPlaidUseCaseImpl();
        }

        private ReceiptUploadConfigUseCase receiptUploadConfigUseCase() {
            // Built from the fragment-scoped use case module over the shared upload config
            // repository.
            return FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory.providesUploadReceiptUploadConfigUseCase(fragmentScopedUseCaseModule,
                    (ReceiptUploadConfigRepository) SingletonCImpl.getReceiptUploadConfigRepositoryProvider(singletonCImpl).get());
        }

        private RemoveCashOutDestinationIntentionUseCaseImpl removeCashOutDestinationIntentionUseCaseImpl() {
            return new RemoveCashOutDestinationIntentionUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl)
                    .get());
        }

        private RemoveCashOutDestinationUseCaseImpl removeCashOutDestinationUseCaseImpl() {
            return new RemoveCashOutDestinationUseCaseImpl((CashOutRepository) SingletonCImpl.providesCashOutRepositoryProviderOf(singletonCImpl).get());
        }

        private ReservePumpUseCase reservePumpUseCase() {
            return PatpDomainModule_ProvidesReservePumpUseCaseFactory.providesReservePumpUseCase((PayAtThePumpRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider3(singletonCImpl)
                    .get());
        }

        public static LogoutUseCaseImpl logoutUseCaseImplOf(FragmentCImpl impl) {
            return impl.logoutUseCaseImpl();
        }

        private SaveGasTypeUseCaseImpl saveGasTypeUseCaseImpl() {
            return new SaveGasTypeUseCaseImpl((UserInformationRepository) SingletonCImpl.providesUserInformationRepositoryProviderOf(singletonCImpl).get());
        }

        private SchedulePostClaimNotificationUseCase schedulePostClaimNotificationUseCase() {
            // Each call chains a new work scheduler and repository underneath the use case.
            return new SchedulePostClaimNotificationUseCase(discoverPostClaimNotificationRepository());
        }

        private SyncUserStreaksCardContentUseCase syncUserStreaksCardContentUseCase() {
            // Combines the streak repository with HistoryOffersPrefs (30).
            return UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory.providesSyncUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.accessProvidesPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get(), (HistoryOffersPrefs) SingletonCImpl.accessProvidesHistoryOffersPrefsProvider(singletonCImpl).get());
        }

        public static OfferLocalDeleteUseCase offerLocalDeleteUseCaseOf(FragmentCImpl impl) {
            return impl.offerLocalDeleteUseCase();
        }

        public static OneStepRedemptionPrefs oneStepRedemptionPrefsOf(FragmentCImpl impl) {
            return impl.oneStepRedemptionPrefs();
        }

        private UploadReceiptUseCaseImpl uploadReceiptUseCaseImpl() {
            // The repository is the DoubleCheck-cached one for this fragment, so upload use cases
            // created in this component share it and its CompositeDisposable.
            return new UploadReceiptUseCaseImpl(providesReceiptRepositoryProvider.get(),
                    CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
        }

        public static PatpCancelUseCase patpCancelUseCaseOf(FragmentCImpl impl) {
            return impl.patpCancelUseCase();
        }

        public static PatpPumpObservabilityUseCase patpPumpObservabilityUseCaseOf(FragmentCImpl impl) {
            return impl.patpPumpObservabilityUseCase();
        }

        public static PatpPumpOptionsUseCase patpPumpOptionsUseCaseOf(FragmentCImpl impl) {
            return impl.patpPumpOptionsUseCase();
        }

        public static PatpReceiptUseCase patpReceiptUseCaseOf(FragmentCImpl impl) {
            return impl.patpReceiptUseCase();
        }

        public static ProcessBankAccountUseCaseImpl processBankAccountUseCaseImplOf(FragmentCImpl impl) {
            return impl.processBankAccountUseCaseImpl();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so fragments use the same view model key set
            // and builder as their activity.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAuth0NativeLoginFragment(Auth0NativeLoginFragment fragment) {
            // Each injectX method forwards to a private injector that sets fields in order and
            // returns the instance.
            injectAuth0NativeLoginFragment2(fragment);
        }

        @Override
        public void injectBackgroundLocationPermissionRebrandFragment(BackgroundLocationPermissionRebrandFragment fragment) {
            injectBackgroundLocationPermissionRebrandFragment2(fragment);
        }

        @Override
        public void injectBaseSignUpFragment(BaseSignUpFragment fragment) {
            injectBaseSignUpFragment2(fragment);
        }

        @Override
        public void injectCashOutFragment(CashOutFragment fragment) {
            injectCashOutFragment2(fragment);
        }

        @Override
        public void injectCashOutVerificationFragment(CashOutVerificationFragment fragment) {
            injectCashOutVerificationFragment2(fragment);
        }

        @Override
        public void injectCcpaSupportFragment(CcpaSupportFragment fragment) {
            injectCcpaSupportFragment2(fragment);
        }

        @Override
        public void injectClaimedOfferFragment(ClaimedOfferFragment fragment) {
            injectClaimedOfferFragment2(fragment);
        }

        @Override
        public void injectDiscoverFragment(DiscoverFragment fragment) {
            injectDiscoverFragment2(fragment);
        }

        @Override
        public void injectDiscoverLegacyLoadingDialog(DiscoverLegacyLoadingDialog dialog) {
            injectDiscoverLegacyLoadingDialog2(dialog);
        }

        @Override
        public void injectDiscoverOfferDetailsFragment(DiscoverOfferDetailsFragment fragment) {
            injectDiscoverOfferDetailsFragment2(fragment);
        }

        @Override
        public void injectDiscoverOnboardingFlowFragment(DiscoverOnboardingFlowFragment fragment) {
            injectDiscoverOnboardingFlowFragment2(fragment);
        }

        @Override
        public void injectEmailVerificationFragment(EmailVerificationFragment fragment) {
            injectEmailVerificationFragment2(fragment);
        }

        @Override
        public void injectHistoryDetailsFragment(HistoryDetailsFragment fragment) {
            injectHistoryDetailsFragment2(fragment);
        }

        @Override
        public void injectHistoryDetailsIssuesFragment(HistoryDetailsIssuesFragment fragment) {
            injectHistoryDetailsIssuesFragment2(fragment);
        }

        @Override
        public void injectHistoryDetailsIssuesRebrandFragment(HistoryDetailsIssuesRebrandFragment fragment) {
            injectHistoryDetailsIssuesRebrandFragment2(fragment);
        }

        @Override
        public void injectHistoryDetailsPwgcFragment(HistoryDetailsPwgcFragment fragment) {
            injectHistoryDetailsPwgcFragment2(fragment);
        }

        @Override
        public void injectHistoryDetailsRebrandFragment(HistoryDetailsRebrandFragment fragment) {
            injectHistoryDetailsRebrandFragment2(fragment);
        }

        @Override
        public void injectHistoryRebrandFragment(HistoryRebrandFragment fragment) {
            injectHistoryRebrandFragment2(fragment);
        }

        @Override
        public void injectHistoryUserStreaksInfoFragment(HistoryUserStreaksInfoFragment fragment) {
            injectHistoryUserStreaksInfoFragment2(fragment);
        }

        @Override
        public void injectLandingFragment(LandingFragment fragment) {
            injectLandingFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        @Override
        public void injectMomentWidgetsFragment(MomentWidgetsFragment fragment) {
            injectMomentWidgetsFragment2(fragment);
        }

        @Override
        public void injectMomentWidgetsRebrandedFragment(MomentWidgetsRebrandedFragment fragment) {
            injectMomentWidgetsRebrandedFragment2(fragment);
        }

        @Override
        public void injectNcrExplainerFragment(NcrExplainerFragment fragment) {
            injectNcrExplainerFragment2(fragment);
        }

        @Override
        public void injectPatpCanceledFragment(PatpCanceledFragment fragment) {
            injectPatpCanceledFragment2(fragment);
        }

        @Override
        public void injectPatpConfirmFragment(PatpConfirmFragment fragment) {
            injectPatpConfirmFragment2(fragment);
        }

        @Override
        public void injectPatpFuelingFragment(PatpFuelingFragment fragment) {
            injectPatpFuelingFragment2(fragment);
        }

        @Override
        public void injectPatpNotAtSiteBottomSheetFragment(PatpNotAtSiteBottomSheetFragment fragment) {
            injectPatpNotAtSiteBottomSheetFragment2(fragment);
        }

        @Override
        public void injectPatpPumpUnlockedFragment(PatpPumpUnlockedFragment fragment) {
            injectPatpPumpUnlockedFragment2(fragment);
        }

        @Override
        public void injectPatpReceiptFragment(PatpReceiptFragment fragment) {
            injectPatpReceiptFragment2(fragment);
        }

        @Override
        public void injectPayFtuxCompletionDialogFragment(PayFtuxCompletionDialogFragment fragment) {
            injectPayFtuxCompletionDialogFragment2(fragment);
        }

        @Override
        public void injectPayFtuxEnterAmountFragment(PayFtuxEnterAmountFragment fragment) {
            injectPayFtuxEnterAmountFragment2(fragment);
        }

        @Override
        public void injectPayFtuxGiftCardFragment(PayFtuxGiftCardFragment fragment) {
            injectPayFtuxGiftCardFragment2(fragment);
        }

        @Override
        public void injectPayFtuxHubviewFragment(PayFtuxHubviewFragment fragment) {
            injectPayFtuxHubviewFragment2(fragment);
        }

        @Override
        public void injectPayFtuxMomentsFragment(PayFtuxMomentsFragment fragment) {
            injectPayFtuxMomentsFragment2(fragment);
        }

        @Override
        public void injectPayFtuxOfferDetailsFragment(PayFtuxOfferDetailsFragment fragment) {
            injectPayFtuxOfferDetailsFragment2(fragment);
        }

        @Override
        public void injectPayGiftCardEnterAmountFragment(PayGiftCardEnterAmountFragment fragment) {
            injectPayGiftCardEnterAmountFragment2(fragment);
        }

        @Override
        public void injectPayNonSelfCheckoutExplainerFragment(PayNonSelfCheckoutExplainerFragment fragment) {
            injectPayNonSelfCheckoutExplainerFragment2(fragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
            injectProfileFragment2(fragment);
        }

        @Override
        public void injectPromoCodeAndGasTypeFragment(PromoCodeAndGasTypeFragment fragment) {
            injectPromoCodeAndGasTypeFragment2(fragment);
        }

        @Override
        public void injectPromoCodeFragment(PromoCodeFragment fragment) {
            injectPromoCodeFragment2(fragment);
        }

        @Override
        public void injectReceiptUploadRebrandFragment(ReceiptUploadRebrandFragment fragment) {
            injectReceiptUploadRebrandFragment2(fragment);
        }

        @Override
        public void injectRootBottomBarFragment(RootBottomBarFragment fragment) {
            injectRootBottomBarFragment2(fragment);
        }

        @Override
        public void injectSignInErrorFragment(SignInErrorFragment fragment) {
            injectSignInErrorFragment2(fragment);
        }

        @Override
        public void injectSignInFragment(SignInFragment fragment) {
            injectSignInFragment2(fragment);
        }

        @Override
        public void injectSignUpFragment(SignUpFragment fragment) {
            injectSignUpFragment2(fragment);
        }

        @Override
        public void injectVoluntarySignOutPrompt(VoluntarySignOutPrompt prompt) {
            injectVoluntarySignOutPrompt2(prompt);
        }

        @Override
        public void injectWalletAddCardFragment(WalletAddCardFragment fragment) {
            injectWalletAddCardFragment2(fragment);
        }

        @Override
        public void injectWalletFragment(WalletFragment fragment) {
            injectWalletFragment2(fragment);
        }

        @Override
        public void injectWalletSelectPaymentRebrandDialogFragment(WalletSelectPaymentRebrandDialogFragment fragment) {
            injectWalletSelectPaymentRebrandDialogFragment2(fragment);
        }

        @Override
        public void injectWalletVerifyCardFragment(WalletVerifyCardFragment fragment) {
            injectWalletVerifyCardFragment2(fragment);
        }

        @Override
        public void injectYourGiftCardFragment(YourGiftCardFragment fragment) {
            injectYourGiftCardFragment2(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // A new builder per call. It carries this fragment component as the parent of the
            // views it creates.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        }

        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, DiscoveryDIModule discoveryDIModule,
                FragmentScopedDataSourceModule fragmentScopedDataSourceModule,
                FragmentScopedRepositoryModule fragmentScopedRepositoryModule,
                FragmentScopedUseCaseModule fragmentScopedUseCaseModule, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.discoveryDIModule = discoveryDIModule;
            this.fragmentScopedUseCaseModule = fragmentScopedUseCaseModule;
            this.fragmentScopedRepositoryModule = fragmentScopedRepositoryModule;
            this.fragmentScopedDataSourceModule = fragmentScopedDataSourceModule;
            // The modules are stored before initialize, so the receipt cases can read
            // fragmentScopedRepositoryModule and fragmentScopedDataSourceModule when they run.
            initialize(discoveryDIModule, fragmentScopedDataSourceModule, fragmentScopedRepositoryModule,
                    fragmentScopedUseCaseModule, fragment);
        }

        // The following fragments have no members to inject.

        @Override
        public void injectCognitoLandingFragment(CognitoLandingFragment fragment) {}

        /**
         * Like the Cognito landing hook above, no field is injected into this fragment.
         */
        @Override
        public void injectCognitoLoginFragment(CognitoLoginFragment fragment) {}

        @Override
        public void injectGasSelectorFragment(GasSelectorFragment fragment) {}

        @Override
        public void injectNcrHelpFragment(NcrHelpFragment fragment) {}

        @Override
        public void injectOnboardingPromoCodeGasTypeFragment(OnboardingPromoCodeGasTypeFragment fragment) {}

        @Override
        public void injectPatpExplainerFragment(PatpExplainerFragment fragment) {}

        @Override
        public void injectPrivacyDataInfoFragment(PrivacyDataInfoFragment fragment) {}

        @Override
        public void injectPumpSelectorDialogFragment(PumpSelectorDialogFragment fragment) {}

        @Override
        public void injectPumpSelectorPageFragment(PumpSelectorPageFragment fragment) {}

        @Override
        public void injectPwGCExplainerFragment(PwGCExplainerFragment fragment) {}

        @Override
        public void injectPwGCIssueFaqFragment(PwGCIssueFaqFragment fragment) {}

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment fragment) {}

        @Override
        public void injectVoidGiftCardFragment(VoidGiftCardFragment fragment) {}

        /**
         * Serves the fragment component's bindings. Ids 0 to 24 return anonymous assisted
         * factories, and ids 25 to 27 build the receipt chain.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            public static FragmentCImpl getFragmentCImpl(SwitchingProvider provider) {
                // Static access to the fragment component, used inside the anonymous factories,
                // where SwitchingProvider.this points at the provider.
                return provider.fragmentCImpl;
            }

            public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
              // Each factory resolves its dependencies when create is called, not when the factory
              // is built, so the cached factory itself never holds stale use cases.
              switch (id) {
                case 0: // com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel$Factory 
                return (T) new CashOutVerificationViewModel.Factory() {
                  @Override
                  public CashOutVerificationViewModel create(CashOutVerificationViewModel.Arguments arguments) {
                    // Eleven arguments, with the caller's Arguments first. The two remove use
                    // cases are called as instance methods on the fragment component rather than
                    // through static accessors.
                    return new CashOutVerificationViewModel(arguments,
                        (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        FragmentCImpl.initPlaidUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.getCashOutDestinationsUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.getLocalCashOutDestinationsUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.processBankAccountUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.processEmailUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.createBankAccountCashOutDestinationUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).removeCashOutDestinationIntentionUseCaseImpl(),
                        (SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).removeCashOutDestinationUseCaseImpl(),
                        (PlaidWrapper) SingletonCImpl.accessProvidesPlaidWrapperProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
                  }
                };

                case 1: // com.rallara.consumer.android.account.promocode.PromoCodeViewModel$Factory 
                return (T) new PromoCodeViewModel.Factory() {
                  @Override
                  public PromoCodeViewModel create(PromoCodeOrigin origin) {
                    // The origin argument is placed sixth, between config and the promo tracker,
                    // in the constructor order.
                    return new PromoCodeViewModel(FragmentCImpl.getUserUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        FragmentCImpl.claimPromoCodeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (ConfigProvider) SingletonCImpl.getConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        origin, SingletonCImpl.accessPromoCodeAnalyticTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
                  }
                };

                case 2: // com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel$Factory 
                return (T) new PromoCodeAndGasTypeViewModel.Factory() {
                  @Override
                  public PromoCodeAndGasTypeViewModel create(boolean flag) {
                    // The boolean flag is passed last, after both trackers.
                    return new PromoCodeAndGasTypeViewModel((AppMonitor) SingletonCImpl.providesAppMonitorProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        FragmentCImpl.claimPromoCodeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.saveGasTypeUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (ConfigProvider) SingletonCImpl.getConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        SingletonCImpl.accessPromoCodeAndGasAnalyticTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        FragmentCImpl.gasTypeSelectionAnalyticsTrackerOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), flag);
                  }
                };

                case 3: // com.rallara.consumer.android.auth.error.SignInErrorViewModel$Factory 
                return (T) new SignInErrorViewModel.Factory() {
                  @Override
                  public SignInErrorViewModel create(LoginHelper loginHelper) {
                    // Needs only the caller's LoginHelper. Nothing is taken from the graph.
                    return new SignInErrorViewModel(loginHelper);
                  }
                };

                case 4: // com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel$Factory 
                return (T) new CcpaSupportViewModel.Factory() {
                  @Override
                  public CcpaSupportViewModel create(boolean flag) {
                    // Two new use cases and a privacy tracker, with the caller's flag last.
                    return new CcpaSupportViewModel(FragmentCImpl.getUserEmailUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.createCcpaUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        SingletonCImpl.accessPrivacyDataInfoAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), flag);
                  }
                };

                case 5: // com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel$Factory 
                return (T) new DiscoverOfferDetailsViewModel.Factory() {
                  @Override
                  public DiscoverOfferDetailsViewModel create(DiscoverOfferDetailsViewModel.Arguments arguments,
                      SavedStateHandle handle) {
                    // Twenty arguments. The caller's handle is tenth and arguments is seventeenth,
                    // and the rest are new use cases, mappers or shared singletons.
                    return new DiscoverOfferDetailsViewModel(FragmentCImpl.discoverOfferDetailsUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.discoverPaymentMethodStateUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        SingletonCImpl.accessGetUserInsideRangeUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        FragmentCImpl.patpPumpObservabilityUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.patpPumpOptionsUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).discoverOfferDetailsUIModelMapper(),
                        FragmentCImpl.oneStepRedemptionPrefsOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        SingletonCImpl.accessOfferDetailsAnalyticsTrackerImpl(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), handle,
                        new DiscoverInstantClaimOfferUiModelMapper(),
                        FragmentCImpl.discoverIsScreenExpiredUseCase2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).schedulePostClaimNotificationUseCase(),
                        (AppMonitor) SingletonCImpl.providesAppMonitorProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        SingletonCImpl.getCurrentUserLocationUseCaseOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        (BaseSharedPreferencesProvider) SingletonCImpl.providesBaseSharedPreferencesProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        arguments,
                        (GeofenceManager) SingletonCImpl.accessProvidesGeofenceManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (PayFtuxPrefs) SingletonCImpl.accessProvidesPayFtuxPrefsProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (ConfigProvider) SingletonCImpl.getConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                  }
                };

                case 6: // com.rallara.consumer.android.offer.banner.OfferBannerViewModel$Factory 
                return (T) new OfferBannerViewModel.Factory() {
                  @Override
                  public OfferBannerViewModel create(String value) {
                    // Reads the banner local source directly, together with the caller's string.
                    return new OfferBannerViewModel((OfferBannerDataSource) SingletonCImpl.accessProvidesOfferBannerLocalDataSourceProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), value);
                  }
                };

                case 7: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel$Factory 
                return (T) new PayFtuxCompletionDialogViewModel.Factory() {
                  @Override
                  public PayFtuxCompletionDialogViewModel create(PayFtuxParams params, String first,
                      String second, String third) {
                    // The three caller strings are passed in the same order they were received.
                    return new PayFtuxCompletionDialogViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params, first, second, third);
                  }
                };

                case 8: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel$Factory 
                return (T) new PayFtuxEnterAmountViewModel.Factory() {
                  @Override
                  public PayFtuxEnterAmountViewModel create(PayFtuxParams params) {
                    // The tracker is new per create, and the params are the caller's.
                    return new PayFtuxEnterAmountViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 9: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel$Factory 
                return (T) new PayFtuxGiftCardViewModel.Factory() {
                  @Override
                  public PayFtuxGiftCardViewModel create(PayFtuxParams params) {
                    return new PayFtuxGiftCardViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 10: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel$Factory 
                return (T) new PayFtuxHubviewViewModel.Factory() {
                  @Override
                  public PayFtuxHubviewViewModel create(PayFtuxParams params) {
                    return new PayFtuxHubviewViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 11: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel$Factory 
                return (T) new PayFtuxMomentsViewModel.Factory() {
                  @Override
                  public PayFtuxMomentsViewModel create(PayFtuxParams params) {
                    return new PayFtuxMomentsViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 12: // com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel$Factory 
                return (T) new PayFtuxOfferDetailsViewModel.Factory() {
                  @Override
                  public PayFtuxOfferDetailsViewModel create(PayFtuxParams params) {
                    return new PayFtuxOfferDetailsViewModel(SingletonCImpl.accessPayFtuxAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 13: // com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel$Factory 
                return (T) new HistoryDetailsPwgcViewModel.Factory() {
                  @Override
                  public HistoryDetailsPwgcViewModel create(String value) {
                    // Four singletons, with the caller's string fifth, before SiteHelper.
                    return new HistoryDetailsPwgcViewModel((RealmHelper) SingletonCImpl.getRealmHelperProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (OfferDiscountUtils) SingletonCImpl.accessProvidesOfferDiscountUtilsProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (AnalyticUtils) SingletonCImpl.providesAnalyticUtilsProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), value,
                        (SiteHelper) SingletonCImpl.providesSiteHelperProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                  }
                };

                case 14: // com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel$Factory 
                return (T) new HistoryDetailsIssuesViewModel.Factory() {
                  @Override
                  public HistoryDetailsIssuesViewModel create(String value) {
                    // The caller's string comes first here, ahead of the receipt upload config and
                    // offer use cases and the prefs manager.
                    return new HistoryDetailsIssuesViewModel(value,
                        FragmentCImpl.receiptUploadConfigUseCase2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.getOfferByUuidUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                  }
                };

                case 15: // com.rallara.consumer.android.landing.LandingViewModel$Factory 
                return (T) new LandingViewModel.Factory() {
                  @Override
                  public LandingViewModel create(Auth0LoginScreen screen) {
                    // A new logout use case, four singletons and the caller's login screen last.
                    return new LandingViewModel(FragmentCImpl.logoutUseCaseImplOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (PrefsManager) SingletonCImpl.providePrefsManagerProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (AuthProviderManager) SingletonCImpl.getAuthProviderManagerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (ConfigProvider) SingletonCImpl.getConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), screen);
                  }
                };

                case 16: // com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel$Factory 
                return (T) new PayNonSelfCheckoutExplainerViewModel.Factory() {
                  @Override
                  public PayNonSelfCheckoutExplainerViewModel create(WalletEntryPoint.PwGCClaim claim) {
                    // The explainer tracker is paired with the caller's claim.
                    return new PayNonSelfCheckoutExplainerViewModel(SingletonCImpl.accessPayExplainerAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), claim);
                  }
                };

                case 17: // com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel$Factory 
                return (T) new NcrExplainerViewModel.Factory() {
                  @Override
                  public NcrExplainerViewModel create(NcrExplainerParams params) {
                    // The params come first, then the shared payment intent repository.
                    return new NcrExplainerViewModel(params,
                        (PaymentIntentRepository) SingletonCImpl.accessProvidesPaymentIntentRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                  }
                };

                case 18: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel$Factory 
                return (T) new PatpNotAtSiteBottomSheetViewModel.Factory() {
                  @Override
                  public PatpNotAtSiteBottomSheetViewModel create(DiscoverNotAtSiteUiModel model,
                      PatpNotAtSiteParams params) {
                    // A new pump tracker with both caller arguments after it.
                    return new PatpNotAtSiteBottomSheetViewModel(SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), model, params);
                  }
                };

                case 19: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel$Factory 
                return (T) new PatpCanceledViewModel.Factory() {
                  @Override
                  public PatpCanceledViewModel create(PatpCanceledParams params) {
                    // A pump tracker and the caller's params.
                    return new PatpCanceledViewModel(SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 20: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel$Factory 
                return (T) new PatpConfirmViewModel.Factory() {
                  @Override
                  public PatpConfirmViewModel create(PatpConfirmParams params) {
                    // Three new use cases, the range use case, a tracker and resources, with the
                    // params last.
                    return new PatpConfirmViewModel(FragmentCImpl.patpPumpOptionsUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.discoverPaymentMethodStateUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.reservePumpUseCase2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        SingletonCImpl.accessGetUserInsideRangeUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        (AppResourcesProvider) SingletonCImpl.getAppResourcesProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), params);
                  }
                };

                case 21: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel$Factory 
                return (T) new PatpFuelingViewModel.Factory() {
                  @Override
                  public PatpFuelingViewModel create(String first, String second, PumpOptionUiModel model) {
                    // The caller's two strings and model sit between the observability use case
                    // and the tracker.
                    return new PatpFuelingViewModel(FragmentCImpl.patpPumpObservabilityUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        first, second, model, SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
                  }
                };

                case 22: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel$Factory 
                return (T) new PatpPumpUnlockedViewModel.Factory() {
                  @Override
                  public PatpPumpUnlockedViewModel create(PatpCanceledParams params) {
                    // The pump-unlocked factory takes PatpCanceledParams. The use cases come first
                    // and the params last.
                    return new PatpPumpUnlockedViewModel(FragmentCImpl.patpPumpObservabilityUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        FragmentCImpl.patpCancelUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), params);
                  }
                };

                case 23: // com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel$Factory 
                return (T) new PatpReceiptViewModel.Factory() {
                  @Override
                  public PatpReceiptViewModel create(String value, PatpReceiptData data) {
                    // Receipt use case, caller value and data, tracker, then the offer delete use
                    // case.
                    return new PatpReceiptViewModel(FragmentCImpl.patpReceiptUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        value, data, SingletonCImpl.accessPatpAnalyticsTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                        FragmentCImpl.offerLocalDeleteUseCaseOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                  }
                };

                case 24: // com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel$Factory 
                return (T) new ReceiptUploadRebrandViewModel.Factory() {
                  @Override
                  public ReceiptUploadRebrandViewModel create(String value, boolean flag,
                      ReceiptUploadConfigModel model, SavedStateHandle handle) {
                    // The monitor, a new upload use case over the cached repository, the tracker,
                    // and then the four caller arguments.
                    return new ReceiptUploadRebrandViewModel((AppMonitor) SingletonCImpl.providesAppMonitorProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        FragmentCImpl.uploadReceiptUseCase(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)),
                        (GlobalAnalyticTracker) SingletonCImpl.accessProvidesGlobalAnalyticTrackerProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                        value, flag, model, handle);
                  }
                };

                case 25: // ReceiptRepository 
                // Six inputs, including this fragment's cached part source (26) and
                // CompositeDisposable (27). The rest are singleton data sources.
                return (T) FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory.providesReceiptRepository((fragmentCImpl).fragmentScopedRepositoryModule,
                    (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(),
                    (UnabandonOfferDataSource) SingletonCImpl.providesUnabandonOfferRemoteDataSourceProviderOf(singletonCImpl).get(),
                    (ReceiptPartDataSource) (fragmentCImpl).providesReceiptPartUploadDataSourceProvider.get(),
                    (ReceiptDataSource) SingletonCImpl.getReceiptUploadDataSourceProvider(singletonCImpl).get(),
                    (IntentionDataSource) SingletonCImpl.accessProvidesIntentionRemoteDataSourceProvider(singletonCImpl).get(),
                    (CompositeDisposable) FragmentCImpl.getProvidesCompositeDisposableProvider(fragmentCImpl).get());

                case 26: // com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource 
                {
                  // The module is read from this fragment component, so each fragment's part
                  // source comes from its own module.
                  FragmentScopedDataSourceModule module = (fragmentCImpl).fragmentScopedDataSourceModule;
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
                  Preconditions.checkNotNullFromProvides(context);
                  // It receives the same CompositeDisposable that the repository in case 25 gets.
                  return (T) FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory.providesReceiptPartUploadDataSource(module,
                      context, (AppDependencyProvider) SingletonCImpl.accessAppDependencyProvider(singletonCImpl).get(),
                      (CompositeDisposable) FragmentCImpl.getProvidesCompositeDisposableProvider(fragmentCImpl).get());
                }

                case 27: // composite disposable 
                // One disposable per fragment component, because its field is DoubleCheck-wrapped.
                return (T) FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable((fragmentCImpl).fragmentScopedRepositoryModule);

                // An id outside 0 to 27 ends here, and the error carries that id.
                default: throw new AssertionError(id);
              }
            }
        }
    }

    // Component for views inside fragments. It has no bindings and keeps only its four parents.
    public static final class ViewWithFragmentCImpl extends UpsideStuffingApp_HiltComponents.ViewWithFragmentC {

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View view, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View viewParam) {
          // The View argument is not stored.
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }
    }

    // Builds service components. A service must be given before build.
    public static final class ServiceCBuilder implements UpsideStuffingApp_HiltComponents.ServiceC.Builder {

        private final SingletonCImpl singletonCImpl;

        private Service service;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
          this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
          this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
          // Null is rejected here, so the requirement check in build only catches a setter that
          // was never called.
          this.service = Objects.requireNonNull(service);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ServiceC build() {
          // Throws IllegalStateException if service was never set, even though ServiceCImpl does
          // not keep it.
          Preconditions.checkBuilderRequirement(service, Service.class);
          return new ServiceCImpl(singletonCImpl, service, 0);
        }
    }

    /**
     * Requires both a SavedStateHandle and a ViewModelLifecycle before build(). The parents are fixed at
     * construction and shared by every view model component this builder creates.
     */
    public static final class ViewModelCBuilder implements UpsideStuffingApp_HiltComponents.ViewModelC.Builder {

        /**
         * Fixed at construction, so every view model component from this builder shares the same
         * singleton.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl);
        }

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
          // Rejects null. The handle becomes ViewModelCImpl.savedStateHandle.
          this.savedStateHandle = Objects.requireNonNull(handle);
          return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ViewModelC build() {
          // Both inputs are checked in turn. A missing handle is reported before a missing
          // lifecycle.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
          // Each build creates a new DiscoverVMModule, so discover mappers are never shared
          // between view model components.
          return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DiscoverVMModule(), savedStateHandle, viewModelLifecycle, 0);
        }
    }

    // Builds view components for activity-level views.
    public static final class ViewCBuilder implements UpsideStuffingApp_HiltComponents.ViewC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Objects.requireNonNull(view);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view was never set, even though ViewCImpl discards it.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
        }
    }

    // Builds view-with-fragment components, carrying the fragment component as a parent.
    public static final class ViewWithFragmentCBuilder implements UpsideStuffingApp_HiltComponents.ViewWithFragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Objects.requireNonNull(view);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ViewWithFragmentC build() {
          // The view must be set before build, though it is dropped afterwards.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }
    }

    // Builds a fragment component per fragment.
    public static final class FragmentCBuilder implements UpsideStuffingApp_HiltComponents.FragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Rejects null. The fragment is forwarded to the component's initialize.
          this.fragment = Objects.requireNonNull(fragment);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          // Creates four new modules per fragment. That is why fragment-scoped caches such as the
          // CompositeDisposable are never shared between fragments.
          return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new DiscoveryDIModule(), new FragmentScopedDataSourceModule(), new FragmentScopedRepositoryModule(), new FragmentScopedUseCaseModule(), fragment, 0);
        }
    }

    // Builds the activity component for one activity.
    public static final class ActivityCBuilder implements UpsideStuffingApp_HiltComponents.ActivityC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
          this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
          this.activity = Objects.requireNonNull(activity);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ActivityC build() {
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          // Uses the private ActivityCImpl constructor directly, which the nested classes can
          // reach.
          return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * The seed is a SavedStateHandleHolder, stored under the savedStateHandleHolder name. It is the only input besides
     * the singleton component.
     */
    public static final class ActivityRetainedCBuilder implements UpsideStuffingApp_HiltComponents.ActivityRetainedC.Builder {

        private final SingletonCImpl singletonCImpl;

        /**
         * Null until set, and build refuses to proceed while it is null.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
          this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
          this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolder) {
          // Rejects null, so the build check only trips if this setter was never called.
          this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
          return this;
        }

        @Override
        public UpsideStuffingApp_HiltComponents.ActivityRetainedC build() {
          // Throws IllegalStateException if the holder was never set. ActivityRetainedCImpl only
          // passes it to initialize and does not keep it.
          Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
          return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
        }
    }
}
