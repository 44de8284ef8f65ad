/*
 * Lists every navigation action that can start from the choose-cash-out-amount screen, each one
 * returning a NavDirections that a navigation controller can follow. One action, to the rebranded
 * cash-out summary, is defined locally as a data class that builds its own argument Bundle. Every
 * other action is global and forwards its arguments unchanged to MainGraphDirections. The defaults
 * written here are the ones callers actually get, because the forwarding calls pass every argument
 * explicitly.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class ChooseCashOutAmountFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal params compare equal and share a hash code; the
     * action id is the same for every instance.
     */
    data class ActionChooseCashOutAmountFragmentToCashOutSummaryRebrandFragment(
        val params: CashOutSummaryParams
    ) : NavDirections {
        /**
         * A fixed id from the generated R class, identifying the one navigation action this class
         * represents.
         */
        override val actionId: Int = R.id.action_chooseCashOutAmountFragment_to_cashOutSummaryRebrandFragment
        /**
         * Computed on every read, so each access returns a fresh Bundle holding params under the
         * key "params". The Parcelable branch is tried first, mirroring
         * ChooseCashOutAmountFragmentArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // Thrown only if CashOutSummaryParams implements neither Parcelable nor
                    // Serializable. Because the getter runs on each read, the error would surface
                    // each time arguments are read, not when the object is built.
                    throw UnsupportedOperationException(CashOutSummaryParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Of the functions below, every one except
     * actionChooseCashOutAmountFragmentToCashOutSummaryRebrandFragment forwards to
     * MainGraphDirections with the same arguments, in the same order.
     */
    public companion object {
        /**
         * withError defaults to null, so a call with no argument forwards null.
         */
        public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalCashOutFragment(withError)

        /**
         * With no arguments, this forwards CcpaPrivacyType.UNKNOWN and false.
         */
        public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType = com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        /**
         * Unlike actionGlobalProfileFragment and actionGlobalWalletFragment,
         * goToMapFragmentOnClose defaults to true here, so actionGlobalClaimedOffers() forwards
         * true.
         */
        public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * All four parameters are resource ids with defaults, so a call with no arguments forwards
         * logo_upside_round, connected_exclamation, the connected-account description string and
         * continue_upper.
         */
        public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int = R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation, descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

        /**
         * topLevelNavigation defaults to DISCOVERY.
         */
        public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: com.rallara.consumer.android.root.TopLevelNavigation = com.rallara.consumer.android.root.TopLevelNavigation.DISCOVERY): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three parameters are required. Of the other seven, the enum defaults to
         * OFFER_UUID, the four flags to false, and the nullable openAction and payFtuxParams to
         * null.
         */
        public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String, claimOfferSource: com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen, descriptorType: com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType = com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean = false, openAction: com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

        /**
         * This has the same signature as actionGlobalHistoryDetailsRebrandFragment below and
         * differs only in which global action it forwards to.
         */
        public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        /**
         * payFtuxParams and dialogSource are required, while both text parameters are string
         * resource ids with defaults.
         */
        public fun actionGlobalPayFtuxCompletion(payFtuxParams:
                PayFtuxParams, dialogSource: String, completionText: Int =
                R.string.pay_ftux_completion_text_default, ctaText: Int =
                R.string.pay_ftux_completion_cta_finish): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

        /**
         * goToMapFragmentOnClose defaults to false.
         */
        public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * origin is optional and defaults to null.
         */
        public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        /**
         * source is required; only the close flag has a default, false.
         */
        public fun actionGlobalWalletAddCardFragment(source: com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint, goToMapFragmentOnClose: Boolean = false): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three parameters are optional, so actionGlobalWalletFragment() forwards false, null
         * and null.
         */
        public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode? = null, source: com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint? = null): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        /**
         * The only action that does not forward; it wraps params in the local data class, so its
         * id and Bundle come from that class's actionId and arguments getter.
         */
        public fun actionChooseCashOutAmountFragmentToCashOutSummaryRebrandFragment(params: CashOutSummaryParams): NavDirections =
                ActionChooseCashOutAmountFragmentToCashOutSummaryRebrandFragment(params)

        /**
         * Takes no defaults, so privacyType must always be given.
         */
        public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * All three parameters are required and forwarded in the order given.
         */
        public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType, responseType: Int): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * Takes the same ChooseCashOutAmountParams type that ChooseCashOutAmountFragmentArgs
         * carries, so the destination can be reached again from this screen with new params.
         */
        public fun actionGlobalChooseCashOutAmountFragment(params: com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * purpose is required and forwarded as given.
         */
        public fun actionGlobalEmailVerificationFragment(purpose: com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * Forwards a HistoryDetailsIssuesParams object in one piece rather than as separate
         * fields.
         */
        public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * Forwards a LegacyOfferDetailsParams object in one piece, like the issues action above.
         */
        public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Takes no arguments and forwards an empty call.
         */
        public fun actionGlobalNetworkIssueFragment(): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * Takes no arguments, like the network-issue action above.
         */
        public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * Takes no arguments, like the two actions above.
         */
        public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                com.rallara.consumer.android.MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
