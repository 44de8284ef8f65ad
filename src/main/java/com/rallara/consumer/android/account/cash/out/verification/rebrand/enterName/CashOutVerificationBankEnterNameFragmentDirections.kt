/*
 * Exposes a fixed set of global navigation actions, each a companion function that forwards its
 * arguments unchanged and in the same order to the matching MainGraphDirections factory and
 * returns that result. No state is held and no call order is required. The only logic here is the
 * default values each function supplies when a caller omits an argument. Those defaults are passed
 * explicitly, so they take effect whatever the delegate would otherwise use.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.enterName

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
 * The private constructor prevents instances, so every action is reached only through the
 * companion, as CashOutVerificationBankEnterNameFragmentDirections.actionGlobalX(...).
 */
class CashOutVerificationBankEnterNameFragmentDirections private constructor() {
    companion object {
        /**
         * When withError is omitted, null is forwarded as is; no empty-string or other
         * substitution happens here.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) =
            MainGraphDirections.actionGlobalCashOutFragment(withError)
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * All three arguments are required and passed positionally, so ticketNumber, privacyType
         * and responseType must keep the delegate's parameter order.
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
         * A call with no arguments is the same as passing CcpaPrivacyType.UNKNOWN and false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType,
            goToRootOnClose
        )

        /**
         * This and the other single-object actions pass one params object through untouched, so
         * any validation lives outside this class.
         */
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * This action defaults goToMapFragmentOnClose to true, while actionGlobalProfileFragment,
         * actionGlobalWalletAddCardFragment and actionGlobalWalletFragment default the same flag
         * to false.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ) = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * Each of the four values is a resource id with its own default, so a caller can override
         * one, for example titleStringResId, by name and keep the other three.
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
         * Omitting the argument navigates with TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three parameters are required. Forwarding is positional and four of the
         * optional parameters are Booleans, so reordering either list would silently swap flags
         * such as justClaimed and exitOnDomainException without a compile error.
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
            payFtuxParams: PayFtuxParams? = null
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

        fun actionGlobalEmailVerificationFragment(
            purpose: EmailVerificationPurpose
        ) = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * This action takes the same parameters as actionGlobalHistoryDetailsRebrandFragment and
         * differs only in the delegate it calls.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * This and the other no-argument actions simply return the delegate's result.
         */
        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource ids typed as plain Int, so any Int
         * compiles here; only payFtuxParams and dialogSource must be supplied.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams,
            dialogSource,
            completionText,
            ctaText
        )

        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * When origin is omitted, null is forwarded unchanged.
         */
        fun actionGlobalToPromoScreenFragment(
            origin: String? = null
        ) = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * source is required here, whereas actionGlobalWalletFragment makes it nullable and
         * optional.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source,
            goToMapFragmentOnClose
        )

        /**
         * With no arguments, this forwards false, null and null, so any handling of a missing mode
         * or source happens downstream.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ) = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose,
            mode,
            source
        )

        /**
         * This takes no arguments, so every call yields the same delegate action.
         */
        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
