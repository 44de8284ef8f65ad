/*
 * Gives the canceled pump-pay screen a set of navigation action factories, each of which forwards
 * its arguments unchanged to the matching MainGraphDirections function and returns that function's
 * result. Callers on this screen can then reach global destinations through this class alone. No
 * state is kept, and calls can be made in any order. Optional arguments get their defaults here,
 * before forwarding, so the values actually sent come from this class.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/**
 * The private constructor leaves the companion functions as the only entry points, so the class is
 * never instantiated.
 */
class PatpCanceledFragmentDirections private constructor() {
    // Global actions, each delegating to MainGraphDirections.
    companion object {

        /**
         * withError defaults to null, and that null is forwarded as it is.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) =
            MainGraphDirections.actionGlobalCashOutFragment(withError)

        /**
         * @param privacyType  Available values: [CcpaPrivacyType]
         */
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * @param privacyType  Available values: [CcpaPrivacyType]
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber,
            privacyType,
            responseType
        )

        /**
         * With no arguments, this forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType,
            goToRootOnClose
        )

        /**
         * Everything this destination needs travels inside the single ChooseCashOutAmountParams
         * object.
         */
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike the close flags on the profile, wallet and history actions, this one defaults to
         * true. It is forwarded by name, so it does not depend on parameter position.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ) = MainGraphDirections.actionGlobalClaimedOffers(
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        /**
         * Each of the four resource IDs can be overridden on its own. For example, passing only
         * titleStringResId keeps the default logo, description and button text.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId,
            titleStringResId,
            descriptionStringResId,
            okayButtonStringResId
        )

        /**
         * Defaults to TopLevelNavigation.DISCOVERY when the caller names no destination.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation
        )

        /**
         * Only the first three arguments are required. The rest are forwarded by position, and
         * four Booleans in a row (isOpenedFromCarousel, justClaimed, exitOnDomainException,
         * showFtuxCompletionDialog) share one type. Reordering either list would compile but
         * silently swap those flags.
         */
        fun actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor: String,
            sourceCameFrom: String,
            claimOfferSource: DiscoverClaimSourceScreen,
            descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
            isOpenedFromCarousel: Boolean = false,
            justClaimed: Boolean = false,
            openAction: DiscoverOfferDetailsOpenAction? = null,
            exitOnDomainException: Boolean = false,
            showFtuxCompletionDialog: Boolean = false,
            payFtuxParams: PayFtuxParams? = null,
        ) = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor,
            sourceCameFrom,
            claimOfferSource,
            descriptorType,
            isOpenedFromCarousel,
            justClaimed,
            openAction,
            exitOnDomainException,
            showFtuxCompletionDialog,
            payFtuxParams
        )

        /**
         * Has no default, so every caller must state an EmailVerificationPurpose.
         */
        fun actionGlobalEmailVerificationFragment(
            purpose: EmailVerificationPurpose
        ) = MainGraphDirections.actionGlobalEmailVerificationFragment(
            purpose
        )

        /**
         * Has the same signature as the rebrand variant below, but each one forwards to a
         * different MainGraphDirections action. Callers choose the destination by picking the
         * function.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        /**
         * The issues screen gets its data only through HistoryDetailsIssuesParams.
         */
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * goToHistoryFragmentOnClose defaults to false, the same as in the non-rebrand variant.
         */
        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        /**
         * The legacy offer screen takes a params object rather than the separate arguments used by
         * the Discover offer action.
         */
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Has no arguments, so the forwarded call carries nothing from the caller.
         */
        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * @param completionText   If not passed - shows default "pay_ftux_completion_text_default" message
         * @param ctaText   If not passed - shows default btn text "pay_ftux_completion_cta_finish"
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int =
                R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams,
            dialogSource,
            completionText,
            ctaText
        )

        /**
         * With no arguments, this forwards goToMapFragmentOnClose = false.
         */
        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalProfileFragment(
            goToMapFragmentOnClose
        )

        /**
         * origin is optional, and null is forwarded when it is omitted.
         */
        fun actionGlobalToPromoScreenFragment(
            origin: String? = null
        ) = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        /**
         * Has no arguments and returns MainGraphDirections' result unchanged.
         */
        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * @param source One of the WalletEntryPoint values
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source,
            goToMapFragmentOnClose
        )

        /**
         * All three values are forwarded by position in the order flag, mode, source. Omitting
         * mode and source sends null for both.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ) = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        /**
         * Has no arguments and returns MainGraphDirections' result unchanged.
         */
        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
