package com.rallara.consumer.stuffing;

import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCaseImpl;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl;
import com.rallara.consumer.android.account.sign.up.SignUpFragment;
import com.rallara.consumer.android.account.sign.up.SignUpFragment_MembersInjector;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt_MembersInjector;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase;
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;
import com.rallara.consumer.android.di.BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory;
import com.rallara.consumer.android.di.UtilsModule_ProvideCashOutUtilsFactory;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferDetailsUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment;
import com.rallara.consumer.android.diutils.CoroutineModule_ProvideIODispatcherFactory;
import com.rallara.consumer.android.fragments.BaseSignUpFragment;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment;
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment;
import com.rallara.consumer.android.landing.LandingRepository;
import com.rallara.consumer.android.landing.LogoutUseCaseImpl;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpCancelUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesPatpReceiptUseCaseFactory;
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule_ProvidesReservePumpUseCaseFactory;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment_MembersInjector;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCaseImpl;
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs;
import com.rallara.consumer.android.userstreaks.di.UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;
import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment_MembersInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment_MembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hm0.g_2;

/**
 * Root component implementation. Fragment-level bindings are built by the nested FragmentCImpl,
 * which pulls shared dependencies from its parent singleton and activity components.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    /**
     * Component for one fragment. It keeps references to its parent singleton and activity
     * components plus the module instances it needs. Most bindings here are not cached: every call
     * to a factory method below builds a new object.
     */
    public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
        /**
         * This field is not final and is never set in this class. It must be assigned before
         * uploadReceiptUseCaseImpl runs, or that call throws NullPointerException.
         */
        private g_2<ReceiptRepository> providesReceiptRepositoryProvider;
        /**
         * Parent components. Every dependency not created here is read from one of these, so they
         * must be set when the component is built.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Module instances are passed into their provider factories, so any state they carry
         * shapes every OneStepRedemptionPrefs and ReceiptUploadConfigUseCase this component hands
         * out.
         */
        private final DiscoveryDIModule discoveryDIModule;
        private final FragmentScopedUseCaseModule fragmentScopedUseCaseModule;

        /**
         * Member injection for SignUpFragment. Each provider is queried at injection time. Each
         * cast throws ClassCastException if the provider yields another type. The same fragment is
         * returned so calls can be chained.
         */
        private SignUpFragment injectSignUpFragment2(SignUpFragment fragment) {
            SignUpFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.getScreenshotProtectorProvider(singletonCImpl).get());
            SignUpFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * ForcedLogoutUseCase is resolved through the activity component, not the singleton one.
         * The prompt therefore depends on this component's activity parent being set.
         */
        private VoluntarySignOutPrompt injectVoluntarySignOutPrompt2(VoluntarySignOutPrompt prompt) {
            VoluntarySignOutPrompt_MembersInjector.injectForcedLogoutUseCase(prompt,
                    (ForcedLogoutUseCase) ActivityCImpl.getForcedLogoutUseCaseProvider(activityCImpl).get());
            return prompt;
        }

        /**
         * The analytics tracker comes from a singleton-level factory method, not a provider, so no
         * cast is needed.
         */
        private WalletAddCardFragment injectWalletAddCardFragment2(WalletAddCardFragment fragment) {
            WalletAddCardFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.getScreenshotProtectorProvider(singletonCImpl).get());
            WalletAddCardFragment_MembersInjector.injectWalletAnalyticsTracker(fragment,
                    SingletonCImpl.walletAnalyticsTrackerOf(singletonCImpl));
            return fragment;
        }

        private WalletFragment injectWalletFragment2(WalletFragment fragment) {
            WalletFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Injection order follows the injector calls. No member relies on another being set first.
         */
        private WalletSelectPaymentRebrandDialogFragment injectWalletSelectPaymentRebrandDialogFragment2(WalletSelectPaymentRebrandDialogFragment fragment) {
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectWalletAnalyticsTracker(fragment,
                    SingletonCImpl.walletAnalyticsTrackerOf(singletonCImpl));
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectOfferDetailsAnalyticsTracker(fragment,
                    SingletonCImpl.offerDetailsAnalyticsTrackerOf(singletonCImpl));
            WalletSelectPaymentRebrandDialogFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get());
            return fragment;
        }

        private WalletVerifyCardFragment injectWalletVerifyCardFragment2(WalletVerifyCardFragment fragment) {
            WalletVerifyCardFragment_MembersInjector.injectScreenshotProtector(fragment,
                    (ScreenshotProtector) SingletonCImpl.getScreenshotProtectorProvider(singletonCImpl).get());
            return fragment;
        }

        private YourGiftCardFragment injectYourGiftCardFragment2(YourGiftCardFragment fragment) {
            YourGiftCardFragment_MembersInjector.injectConfigProvider(fragment,
                    (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get());
            YourGiftCardFragment_MembersInjector.injectPrefsManager(fragment,
                    (PrefsManager) SingletonCImpl.getPrefsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Static accessors let code outside this class reach the private factory methods. Each
         * call returns whatever the private method builds. Where that method uses new, every call
         * yields a separate instance.
         */
        public static DiscoverOfferDetailsUseCase discoverOfferDetailsUseCaseOf(FragmentCImpl impl) {
            return impl.discoverOfferDetailsUseCase();
        }

        public static DiscoverPaymentMethodStateUseCase discoverPaymentMethodStateUseCaseOf(FragmentCImpl impl) {
            return impl.discoverPaymentMethodStateUseCase();
        }

        public static GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTrackerOf(FragmentCImpl impl) {
            return impl.gasTypeSelectionAnalyticsTracker();
        }

        /**
         * Builds a new LogoutUseCaseImpl on every call, backed by the LandingRepository from the
         * singleton component.
         */
        private LogoutUseCaseImpl logoutUseCaseImpl() {
            return new LogoutUseCaseImpl((LandingRepository) SingletonCImpl.getLandingRepositoryProvider(singletonCImpl).get());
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

        /**
         * A new use case per call. The repository it wraps is whatever the singleton provider
         * returns.
         */
        private ObserveEmailVerificationStateUseCaseImpl observeEmailVerificationStateUseCaseImpl() {
            return new ObserveEmailVerificationStateUseCaseImpl((EmailVerificationRepository) SingletonCImpl.getEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Delegates to the module's provider method, so the concrete type is chosen there, not
         * here.
         */
        private OfferLocalDeleteUseCase offerLocalDeleteUseCase() {
            return BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory.provideOfferLocalDeleteUseCase((OfferRepository) SingletonCImpl.getOfferRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Passes this component's DiscoveryDIModule instance along with the app dependency
         * provider from the singleton component.
         */
        private OneStepRedemptionPrefs oneStepRedemptionPrefs() {
            return DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory.providesOneStepRedemptionPrefs(discoveryDIModule,
                    (AppDependencyProvider) SingletonCImpl.getAppDependencyProviderProvider(singletonCImpl).get());
        }

        public static GetUserEmailUseCaseImpl getUserEmailUseCaseImplOf(FragmentCImpl impl) {
            return impl.getUserEmailUseCaseImpl();
        }

        /**
         * All pay-at-the-pump use cases below take the PayAtThePumpRepository from the singleton
         * provider. Each call runs the module factory again.
         */
        private PatpCancelUseCase patpCancelUseCase() {
            return PatpDomainModule_ProvidesPatpCancelUseCaseFactory.providesPatpCancelUseCase((PayAtThePumpRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Besides the repository, this use case gets an IO dispatcher from CoroutineModule on
         * every call.
         */
        private PatpPumpObservabilityUseCase patpPumpObservabilityUseCase() {
            return PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory.bindPatpPumpObservabilityUseCase((PayAtThePumpRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher());
        }

        private PatpPumpOptionsUseCase patpPumpOptionsUseCase() {
            return PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory.providesPatpPumpOptionsUseCase((PayAtThePumpRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get());
        }

        private PatpReceiptUseCase patpReceiptUseCase() {
            return PatpDomainModule_ProvidesPatpReceiptUseCaseFactory.providesPatpReceiptUseCase((PayAtThePumpRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Builds its own GetUserEmailUseCaseImpl through getUserEmailUseCaseImpl. It does not
         * share one with processEmailUseCaseImpl. The cash-out utils also come from a new factory
         * call.
         */
        private ProcessBankAccountUseCaseImpl processBankAccountUseCaseImpl() {
            return new ProcessBankAccountUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get(),
                    UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(), getUserEmailUseCaseImpl());
        }

        /**
         * Same dependencies as the bank-account variant, plus the global analytics tracker. Its
         * GetUserEmailUseCaseImpl is also requested separately.
         */
        private ProcessEmailUseCaseImpl processEmailUseCaseImpl() {
            return new ProcessEmailUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get(),
                    UtilsModule_ProvideCashOutUtilsFactory.provideCashOutUtils(),
                    (GlobalAnalyticTracker) SingletonCImpl.getGlobalAnalyticTrackerProvider(singletonCImpl).get(), getUserEmailUseCaseImpl());
        }

        public static GetUserUseCaseImpl getUserUseCaseImplOf(FragmentCImpl impl) {
            return impl.getUserUseCaseImpl();
        }

        public static InitPlaidUseCaseImpl initPlaidUseCaseImplOf(FragmentCImpl impl) {
            return impl.initPlaidUseCaseImpl();
        }

        /**
         * Uses this component's FragmentScopedUseCaseModule instance together with the singleton
         * receipt upload config repository.
         */
        private ReceiptUploadConfigUseCase receiptUploadConfigUseCase() {
            return FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory.providesUploadReceiptUploadConfigUseCase(fragmentScopedUseCaseModule,
                    (ReceiptUploadConfigRepository) SingletonCImpl.getReceiptUploadConfigRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Both removal use cases wrap the same CashOutRepository provider from the singleton
         * component. Each call creates a new use case object.
         */
        private RemoveCashOutDestinationIntentionUseCaseImpl removeCashOutDestinationIntentionUseCaseImpl() {
            return new RemoveCashOutDestinationIntentionUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl)
                    .get());
        }

        private RemoveCashOutDestinationUseCaseImpl removeCashOutDestinationUseCaseImpl() {
            return new RemoveCashOutDestinationUseCaseImpl((CashOutRepository) SingletonCImpl.getCashOutRepositoryProvider(singletonCImpl).get());
        }

        private ReservePumpUseCase reservePumpUseCase() {
            return PatpDomainModule_ProvidesReservePumpUseCaseFactory.providesReservePumpUseCase((PayAtThePumpRepository) SingletonCImpl.getPayAtThePumpRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Returns a new LogoutUseCaseImpl each call, because logoutUseCaseImpl always constructs
         * one.
         */
        public static LogoutUseCaseImpl logoutUseCaseImplOf(FragmentCImpl impl) {
            return impl.logoutUseCaseImpl();
        }

        /**
         * A new SaveGasTypeUseCaseImpl per call, over the singleton UserInformationRepository.
         */
        private SaveGasTypeUseCaseImpl saveGasTypeUseCaseImpl() {
            return new SaveGasTypeUseCaseImpl((UserInformationRepository) SingletonCImpl.getUserInformationRepositoryProvider(singletonCImpl).get());
        }

        private SchedulePostClaimNotificationUseCase schedulePostClaimNotificationUseCase() {
            return new SchedulePostClaimNotificationUseCase(discoverPostClaimNotificationRepository());
        }

        /**
         * Needs both the streaks repository and the history offer prefs from the singleton
         * component, read at call time.
         */
        private SyncUserStreaksCardContentUseCase syncUserStreaksCardContentUseCase() {
            return UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory.providesSyncUserStreaksCardContentUseCase((UserStreaksRepository) SingletonCImpl.getUserStreaksRepositoryProvider(singletonCImpl)
                    .get(), (HistoryOffersPrefs) SingletonCImpl.getHistoryOffersPrefsProvider(singletonCImpl).get());
        }

        /**
         * Each call reruns the module factory, so no instance is kept here.
         */
        public static OfferLocalDeleteUseCase offerLocalDeleteUseCaseOf(FragmentCImpl impl) {
            return impl.offerLocalDeleteUseCase();
        }

        public static OneStepRedemptionPrefs oneStepRedemptionPrefsOf(FragmentCImpl impl) {
            return impl.oneStepRedemptionPrefs();
        }

        /**
         * Reads the receipt repository from this component's own provider field, unlike the other
         * use cases, which go to the singleton. The field must be non-null here. The IO dispatcher
         * is fetched fresh on every call.
         */
        private UploadReceiptUseCaseImpl uploadReceiptUseCaseImpl() {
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

        /**
         * Returns a new ProcessBankAccountUseCaseImpl each call, along with a new nested
         * GetUserEmailUseCaseImpl.
         */
        public static ProcessBankAccountUseCaseImpl processBankAccountUseCaseImplOf(FragmentCImpl impl) {
            return impl.processBankAccountUseCaseImpl();
        }

        /**
         * View model factories are shared with the parent activity component rather than defined
         * per fragment.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each inject override forwards to the matching member-injection helper for that fragment
         * or dialog type.
         */
        @Override
        public void injectAuth0NativeLoginFragment(Auth0NativeLoginFragment fragment) {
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

        /**
         * DiscoverLegacyLoadingDialog is injected through the same component as the fragments.
         */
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
    }
}
