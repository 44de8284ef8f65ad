/*
 * Lists the navigation actions that can be taken from the history details rebrand screen. The
 * action to the issues screen is defined here, as a data class that carries its params and packs
 * them into a Bundle each time its arguments are read. Every other function forwards its
 * arguments, defaults included, to the factory of the same name in MainGraphDirections, so those
 * global actions are built there. The private constructor stops the outer class from being
 * instantiated, and callers use the companion functions instead.
 */
package com.rallara.consumer.android.history.details.rebrand

import android.os.Bundle
import android.os.Parcelable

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

import java.io.Serializable

import androidx.navigation.NavDirections

class HistoryDetailsRebrandFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the local action type rather than a MainGraphDirections result, so its Bundle is
         * built by the nested class below.
         */
        fun actionHistoryRebrandDetailsFragmentToHistoryDetailsIssuesRebrandFragment(params: HistoryDetailsIssuesParams): NavDirections = ActionHistoryRebrandDetailsFragmentToHistoryDetailsIssuesRebrandFragment(params)
        /**
         * Both history details variants take the same offer id and close flag, so switching
         * between the legacy and rebrand screens needs no change to the arguments.
         */
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false) = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)
        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)
        fun actionGlobalCashOutFragment(withError: String? = null) = MainGraphDirections.actionGlobalCashOutFragment(withError)
        fun actionGlobalWalletVerifyCardFaqFragment() = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false) = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)
        /**
         * mode and source default to null, so a caller may set only goToMapFragmentOnClose.
         */
        fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null) = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)
        fun actionGlobalNetworkIssueFragment() = MainGraphDirections.actionGlobalNetworkIssueFragment()
        /**
         * The close flag defaults to true here, unlike the other close flags in this list, which
         * default to false.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
        fun actionGlobalVoluntarySignOutPrompt() = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
        /**
         * Only the first three parameters are required. All ten are forwarded by position, so
         * their order must match the parameter order of the MainGraphDirections factory, or values
         * of the same type would land in the wrong slot.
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
            offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
            openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams
        )
        /**
         * Every parameter is a resource id with a default, so a caller can use named arguments to
         * override any single image or string.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)
        /**
         * completionText and ctaText are string resource ids, not literal text.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false) = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
        /**
         * With no arguments, the privacy type is UNKNOWN and closing does not return to the root.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose) = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
        /**
         * All three arguments are required and are passed through unchanged.
         */
        fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
        fun actionGlobalToPromoScreenFragment(origin: String? = null) = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
    }
    /**
     * As a data class, two actions with equal params compare equal.
     */
    data class ActionHistoryRebrandDetailsFragmentToHistoryDetailsIssuesRebrandFragment(val params: HistoryDetailsIssuesParams) : NavDirections {
        /**
         * Identifies the action in the navigation graph that leads to the issues rebrand screen.
         */
        override val actionId = R.id.action_historyRebrandDetailsFragment_to_historyDetailsIssuesRebrandFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The interface of the params class is checked at runtime, and Parcelable is tried
                // first, so a type that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // This failure happens when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds only the "params" key, which the destination's arguments must
                // read back.
                return result
            }
    }
}
