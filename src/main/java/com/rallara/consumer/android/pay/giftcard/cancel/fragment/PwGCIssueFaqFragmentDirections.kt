/*
 * Builds the navigation directions available from the gift-card issue FAQ screen. One nested data
 * class describes the single local action, which carries a flag and a PayDetailsModel and packs
 * them into a Bundle each time its arguments are read. The companion object holds the factory
 * functions callers use. All but its last function hand their arguments to the matching
 * MainGraphDirections function. The last builds the nested class directly.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment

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
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated, so callers reach every action
 * through the companion functions.
 */
class PwGCIssueFaqFragmentDirections private constructor() {
    data class ActionPwgcIssueFaqFragmentToVoidGiftCardFragment(
        val isOriginHistoryView: Boolean,
        val pwgcDetailsModel: PayDetailsModel
    ) : NavDirections {
        /**
         * The navigation controller finds the action to run by this fixed resource ID, so it has
         * to match the action defined from the FAQ screen to the void-gift-card screen.
         */
        override val actionId: Int = R.id.action_pwgcIssueFaqFragment_to_voidGiftCardFragment

        /**
         * Written as a getter, so every read builds a fresh Bundle from the current field values
         * and nothing is cached between reads. The keys are the property names spelled out as
         * strings, and the receiving screen has to read the same keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOriginHistoryView", this.isOriginHistoryView)
                // The check runs on the declared class PayDetailsModel, not on the runtime object,
                // so the same branch is taken on every call. If the class implements both
                // Parcelable and Serializable, the Parcelable branch wins because it is tested
                // first.
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as
                            Serializable)
                } else {
                    // The error surfaces only when arguments are read, not when the action object
                    // is built, so a bad model type fails late, at navigation time. The message
                    // mentions enums, but this code has no enum branch.
                    throw UnsupportedOperationException(PayDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The returned bundle holds exactly two entries: the boolean and the model stored
                // under one of the two formats.
                return result
            }
    }

    /**
     * Each wrapper passes every argument explicitly, including defaulted ones. Defaults declared
     * here therefore override any defaults MainGraphDirections declares, so changing a default
     * here changes what callers from this screen get.
     */
    companion object {
        /**
         * Calling this with no argument passes null for withError.
         */
        public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(withError)

        public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
                NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
                privacyType)

        public fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
                privacyType, responseType)

        /**
         * With no arguments, this passes CcpaPrivacyType.UNKNOWN and false through.
         */
        public fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                        goToRootOnClose)

        public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections =
                MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * The default here is true, unlike the other goToMapFragmentOnClose parameters in this
         * object, which default to false.
         */
        public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections
                = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * All four parameters default to resource IDs, so a call with no arguments forwards those
         * four IDs unchanged.
         */
        public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                    R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId, titleStringResId, descriptionStringResId,
                okayButtonStringResId)

        public fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation =
                    TopLevelNavigation.DISCOVERY
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three parameters are required. A call with just those three forwards
         * OFFER_UUID, three false flags, two nulls and a final false, in parameter order.
         */
        public fun actionGlobalDiscoverOfferDetailsFragment(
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
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
                offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType,
                isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException,
                showFtuxCompletionDialog, payFtuxParams)

        public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(
                purpose)

        public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
                goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                        goToHistoryFragmentOnClose)

        public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
                goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                        goToHistoryFragmentOnClose)

        public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
                NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Takes no arguments, so every call forwards to the same global action with nothing to
         * customise.
         */
        public fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        public fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
                dialogSource, completionText, ctaText)

        /**
         * With no argument, goToMapFragmentOnClose is false.
         */
        public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
                NavDirections = MainGraphDirections.actionGlobalProfileFragment(
                goToMapFragmentOnClose)

        public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        public fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
                goToMapFragmentOnClose)

        /**
         * Every parameter has a default, so a bare call forwards false, null and null.
         */
        public fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
                mode, source)

        public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * This is the only companion function that builds the nested class itself instead of
         * forwarding. The return type is NavDirections, so callers see only actionId and arguments
         * unless they cast back to the data class.
         */
        public fun actionPwgcIssueFaqFragmentToVoidGiftCardFragment(
            isOriginHistoryView: Boolean,
            pwgcDetailsModel: PayDetailsModel
        ): NavDirections = ActionPwgcIssueFaqFragmentToVoidGiftCardFragment(isOriginHistoryView,
                pwgcDetailsModel)
    }
}
