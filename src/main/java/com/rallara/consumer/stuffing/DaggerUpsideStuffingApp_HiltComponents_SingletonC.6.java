package com.rallara.consumer.stuffing;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.account.cash.out.CashOutViewModel;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.domain.RefreshUserEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCaseImpl;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel;
import com.rallara.consumer.android.account.gasselector.GasSelectorViewModel;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl;
import com.rallara.consumer.android.account.sign.signin.SignInViewModel;
import com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.LoginViewModel;
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCaseImpl;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel;
import com.rallara.consumer.android.auth.reset.ResetPasswordViewModel;
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl;
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCaseImpl;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.di.DiscoverVMModule;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUserLocationPingUseCase;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper;
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel;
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
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Outer component type. ViewModelCImpl refers back to its SingletonCImpl for repositories,
 * configuration and session bindings.
 */
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    /**
     * Component holding the bindings for ViewModel scope. Objects cached here through DoubleCheck
     * live as long as this instance, and bindings from the wider scopes are reached through
     * singletonCImpl and activityRetainedCImpl.
     */
    public static final class ViewModelCImpl extends UpsideStuffingApp_HiltComponents.ViewModelC {
        /**
         * Each of these provider fields stays null until initialize runs. Anything reading them
         * earlier gets null.
         */
        private Provider<ClaimPromoCodeUseCase> bindClaimPromoCodeUseCaseProvider;
        private Provider<HistoryDetailMapper> bindsHistoryDetailMapperProvider;
        private Provider<CameraRebrandViewModel> cameraRebrandViewModelProvider;
        private Provider<CashOutViewModel> cashOutViewModelProvider;
        private Provider<ClaimPromoCodeUseCaseImpl> claimPromoCodeUseCaseImplProvider;
        private Provider<ClaimedOfferViewModel> claimedOfferViewModelProvider;
        private Provider<CognitoLandingViewModel> cognitoLandingViewModelProvider;
        private Provider<CognitoLoginViewModel> cognitoLoginViewModelProvider;
        private Provider<DiscoverViewModel> discoverViewModelProvider;
        private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;
        private Provider<GasSelectorViewModel> gasSelectorViewModelProvider;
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
         * The component passes a reference to itself into every SwitchingProvider so those
         * providers can call back into this instance's bindings.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent components are handed to each SwitchingProvider so the objects it builds can draw
         * on singleton and activity-retained bindings.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Every provider field is assigned here exactly once, and each gets a distinct
         * SwitchingProvider id from 0 to 28. That makes 29 providers: 26 are view models and 3 are
         * the helpers with ids 6, 10 and 14. Ids do not follow field order: a helper is assigned
         * ahead of the view model placed next to it. Any new binding needs an id not already used
         * here.
         */
        private void initialize(DiscoverVMModule discoverVMModule, SavedStateHandle savedStateHandle,
                                ViewModelLifecycle viewModelLifecycle) {
            cameraRebrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 0);
            cashOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            claimedOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 2);
            cognitoLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 3);
            cognitoLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 4);
            // DoubleCheck.provider memoizes with double-checked locking. The first get() builds
            // the mapper, and every later get() on this ViewModelCImpl returns that same object,
            // even across threads. The providers without the wrapper build a new object on each
            // get(). This one is assigned before discoverViewModelProvider (id 6 before id 5), so
            // the field is already set by the time later providers exist.
            providesDiscoverOffersUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverOffersUiModelMapper>(singletonCImpl,
                    activityRetainedCImpl, viewModelCImpl, 6));
            discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    5);
            emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 7);
            gasSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 8);
            // The raw Provider cast lets the HistoryDetailMapperImpl provider stand in for the
            // HistoryDetailMapper binding, since generics would reject it. The assignment inside
            // the expression also keeps the unwrapped provider in historyDetailMapperImplProvider.
            // Only bindsHistoryDetailMapperProvider caches, so calling
            // historyDetailMapperImplProvider directly bypasses the shared instance.
            bindsHistoryDetailMapperProvider = DoubleCheck.provider((Provider) (historyDetailMapperImplProvider = new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, viewModelCImpl, 10)));
            historyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 9);
            historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    11);
            loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            // Same pattern as the history mapper: ClaimPromoCodeUseCaseImpl is bound to
            // ClaimPromoCodeUseCase. The DoubleCheck wrapper makes one instance per
            // ViewModelCImpl. claimPromoCodeUseCaseImplProvider stays unwrapped and uncached.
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
            yourGiftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 28);
        }

        /**
         * Static bridge that gives code holding a ViewModelCImpl access to its
         * discoverOfferDetailsMarkerProvider factory. It only delegates and caches nothing itself.
         * The other access methods below follow the same pattern.
         */
        public static DiscoverOfferDetailsMarkerProvider accessDiscoverOfferDetailsMarkerProvider(ViewModelCImpl impl) {
            return impl.discoverOfferDetailsMarkerProvider();
        }

        public static DiscoverOfferSearchUseCase accessDiscoverOfferSearchUseCase(ViewModelCImpl impl) {
            return impl.discoverOfferSearchUseCase();
        }

        public static DiscoverOffersRedemptionUiModelMapper accessDiscoverOffersRedemptionUiModelMapper(ViewModelCImpl impl) {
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

        /**
         * Builds a new use case on every call. Only the EmailVerificationRepository is fetched
         * from the singleton component's provider on each call.
         */
        private ObserveEmailVerificationStateUseCaseImpl observeEmailVerificationStateUseCaseImpl() {
            return new ObserveEmailVerificationStateUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        /**
         * Like the method above, this creates a new instance per call around the repository taken
         * from the singleton component.
         */
        private ObserveEmailVerificationTreatmentUseCaseImpl observeEmailVerificationTreatmentUseCaseImpl() {
            return new ObserveEmailVerificationTreatmentUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessEmailVerificationRepositoryProvider(singletonCImpl)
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

        /**
         * A new refresh use case is built per call. Its repository is fetched from the singleton
         * component rather than held here.
         */
        private RefreshUserEmailVerificationStateUseCase refreshUserEmailVerificationStateUseCase() {
            return new RefreshUserEmailVerificationStateUseCase((EmailVerificationRepository) SingletonCImpl.accessEmailVerificationRepositoryProvider(singletonCImpl)
                    .get());
        }

        public static GetInstalledEmailAppsUseCaseImpl accessGetInstalledEmailAppsUseCaseImpl(ViewModelCImpl impl) {
            return impl.getInstalledEmailAppsUseCaseImpl();
        }

        /**
         * The gas-type use case is created fresh each time. Its UserInformationRepository is
         * fetched from the singleton component's provider on each call.
         */
        private SaveGasTypeUseCaseImpl saveGasTypeUseCaseImpl() {
            return new SaveGasTypeUseCaseImpl((UserInformationRepository) SingletonCImpl.accessUserInformationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * A new use case is built per call around the EmailVerificationRepository from the
         * singleton component.
         */
        private SendUserVerificationEmailUseCaseImpl sendUserVerificationEmailUseCaseImpl() {
            return new SendUserVerificationEmailUseCaseImpl((EmailVerificationRepository) SingletonCImpl.accessEmailVerificationRepositoryProvider(singletonCImpl)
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

        /**
         * All three dependencies are fetched from the singleton component's providers at call
         * time, and a new use case wraps them on each call.
         */
        private VoluntarySignOutMigrationUseCaseImpl voluntarySignOutMigrationUseCaseImpl() {
            return new VoluntarySignOutMigrationUseCaseImpl((AuthProviderManager) SingletonCImpl.accessAuthProviderManagerProvider(singletonCImpl).get(),
                    (ConfigProvider) SingletonCImpl.accessConfigProviderProvider(singletonCImpl).get(),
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

        /**
         * No ViewModel in this component is registered as assisted, so the assisted map is always
         * empty.
         */
        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Keys are fully qualified ViewModel class names, so a renamed or moved ViewModel class
         * must get a matching key here. Values are providers rather than instances, so a view
         * model is only built when its key is requested.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The expected size of 26 matches the 26 entries below. The three non-ViewModel
            // providers (ids 6, 10 and 14) are not put in this map. Adding a ViewModel without
            // raising this number still works, because the builder only uses it as a sizing hint.
            ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(26);
            // The raw Provider cast is needed because Provider<CameraRebrandViewModel> is not a
            // Provider<ViewModel> under Java generics. The same cast is used for every entry
            // below.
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
            // buildOrThrow throws IllegalArgumentException if the same class name is put twice, so
            // a duplicated entry fails when the map is first requested instead of silently
            // replacing a provider.
            return builder.buildOrThrow();
        }
    }
}
