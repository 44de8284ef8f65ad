package com.rallara.consumer.stuffing;

import androidx.fragment.app.Fragment;
import com.rallara.consumer.android.account.gasselector.GasSelectorFragment;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment;
import com.rallara.consumer.android.account.sign.signin.SignInFragment;
import com.rallara.consumer.android.account.sign.up.SignUpFragment;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingFragment;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginFragment;
import com.rallara.consumer.android.auth.error.SignInErrorFragment;
import com.rallara.consumer.android.auth.login.LoginFragment;
import com.rallara.consumer.android.auth.reset.ResetPasswordFragment;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingPromoCodeGasTypeFragment;
import com.rallara.consumer.android.fragments.profile.ProfileFragment;
import com.rallara.consumer.android.ftux.pay.presentation.dialog.PayFtuxCompletionDialogFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxEnterAmountFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxGiftCardFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxHubviewFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxMomentsFragment;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxOfferDetailsFragment;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment;
import com.rallara.consumer.android.landing.LandingFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.PwGCIssueFaqFragment;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.VoidGiftCardFragment;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragment;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrHelpFragment;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpExplainerFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorDialogFragment;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorPageFragment;
import com.rallara.consumer.android.profile.privacy.data.presentation.fragment.PrivacyDataInfoFragment;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment;
import com.rallara.consumer.android.root.RootBottomBarFragment;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import hm0.g_2;

public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

    /**
     * Hilt fragment-level component. It keeps a reference to every enclosing component (singleton,
     * activity-retained, activity) so bindings resolved here can reach objects from any wider
     * scope. Each instance is tied to the one Fragment passed to its constructor.
     */
    public static final class FragmentCImpl extends UpsideStuffingApp_HiltComponents.FragmentC {
        /**
         * Self-reference kept as a field so this component can be handed to child builders and
         * providers the same way as its ancestors, as in viewWithFragmentComponentBuilder.
         */
        private final FragmentCImpl fragmentCImpl = this;
        /**
         * The ancestor components are final and assigned only in the constructor. This component
         * never swaps them, so every lookup routed through them reaches the same parent instances
         * for its whole life.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * The module instances are kept because fragment-scoped bindings are provided through
         * methods on them. They are assigned once and never reassigned.
         */
        private final DiscoveryDIModule discoveryDIModule;
        private final FragmentScopedUseCaseModule fragmentScopedUseCaseModule;
        private final FragmentScopedRepositoryModule fragmentScopedRepositoryModule;
        private final FragmentScopedDataSourceModule fragmentScopedDataSourceModule;

        /**
         * Each public inject method overrides the one the fragment component declares for that
         * fragment type and only delegates to a private method of the same name with a 2 suffix. A
         * fragment listed here has members to fill. Adding a new injected fragment type needs both
         * the override and the matching private method.
         */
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

        /**
         * Same delegation pattern as the fragment methods. The parameter type here is
         * VoluntarySignOutPrompt.
         */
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

        /**
         * The view component built here receives all four components, this one included. A view
         * attached to one of these fragments can therefore resolve bindings from the fragment
         * scope as well as every wider scope.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        }

        /**
         * Private, so only code inside the enclosing class can create this component. The Fragment
         * is not stored as a field. It is only forwarded to initialize.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, DiscoveryDIModule discoveryDIModule,
                FragmentScopedDataSourceModule fragmentScopedDataSourceModule,
                FragmentScopedRepositoryModule fragmentScopedRepositoryModule,
                FragmentScopedUseCaseModule fragmentScopedUseCaseModule, Fragment fragment) {
            // The field assignments do not depend on each other, so their order here is free. The
            // use-case module is assigned before the repository and data-source modules, which is
            // the reverse of the parameter list.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.discoveryDIModule = discoveryDIModule;
            this.fragmentScopedUseCaseModule = fragmentScopedUseCaseModule;
            this.fragmentScopedRepositoryModule = fragmentScopedRepositoryModule;
            this.fragmentScopedDataSourceModule = fragmentScopedDataSourceModule;
            // Keep initialize as the last step. By then every field above is set, so whatever it
            // prepares from the modules and the fragment can read the ancestors and modules
            // without seeing null.
            initialize(discoveryDIModule, fragmentScopedDataSourceModule, fragmentScopedRepositoryModule,
                    fragmentScopedUseCaseModule, fragment);
        }

        // The following fragments have no members to inject.

        @Override
        public void injectCognitoLandingFragment(CognitoLandingFragment fragment) {}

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
         * One provider class serving this component. Each instance captures the full component
         * chain plus an int id, and instances built on the same components differ only by that id.
         * All fields are final, so a provider's components and id never change after construction.
         */
        public static final class SwitchingProvider<T> implements g_2<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ActivityCImpl activityCImpl;
            private final FragmentCImpl fragmentCImpl;
            /**
             * Fixed at construction. A provider created with a given id keeps that id for its
             * whole life.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            /**
             * Static accessor taking the provider as an argument. It returns the exact
             * FragmentCImpl given to the constructor, never a copy and never a different
             * component.
             */
            public static FragmentCImpl getFragmentCImpl(SwitchingProvider provider) {
                return provider.fragmentCImpl;
            }

            /**
             * Same as above for the singleton component. It returns the captured instance
             * unchanged.
             */
            public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }
        }
    }
}
