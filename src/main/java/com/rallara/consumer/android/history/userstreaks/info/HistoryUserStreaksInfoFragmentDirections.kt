/*
 * Provides the user streaks info screen with navigation actions to destinations that can be
 * reached from anywhere in the main graph. Each companion function passes its arguments unchanged,
 * by name, to the MainGraphDirections function of the same name and returns that result. Because
 * every argument is passed explicitly, the defaults declared here are the ones that take effect
 * when a caller omits a value, not any defaults MainGraphDirections may declare. Nothing is stored
 * between calls, so the functions can be called in any order.
 */
package com.rallara.consumer.android.history.userstreaks.info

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
 * The private constructor prevents instances, so callers can only reach these actions through the
 * companion object.
 */
class HistoryUserStreaksInfoFragmentDirections private constructor() {
    companion object {
        /**
         * A null withError is forwarded as null, so the cash-out destination receives no error
         * text.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) = 
                MainGraphDirections.actionGlobalCashOutFragment(withError = withError)
        
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
                MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType = privacyType)
        
        /**
         * None of these three arguments has a default, and responseType is a plain Int that is
         * forwarded without any range check.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber = ticketNumber,
            privacyType = privacyType,
            responseType = responseType
        )
        
        /**
         * When called with no arguments, this sends CcpaPrivacyType.UNKNOWN as the preselection
         * and sets goToRootOnClose to false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
                preselectedPrivacyType = preselectedPrivacyType,
                goToRootOnClose = goToRootOnClose
        )
        
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
                MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params = params)
        
        /**
         * This flag defaults to true here, while the profile, wallet and wallet add-card actions
         * default their goToMapFragmentOnClose flag to false.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) =
                MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose = goToMapFragmentOnClose)
        
        /**
         * All four values are resource IDs passed as Int with defaults, so a caller can override
         * one by name and keep the other three. No check is made that each ID refers to a drawable
         * or string.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int =
                    R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                    R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId = imageDrawableResId,
                titleStringResId = titleStringResId,
                descriptionStringResId = descriptionStringResId,
                okayButtonStringResId = okayButtonStringResId
        )
        
        /**
         * Omitting the argument targets TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation =
                    TopLevelNavigation.DISCOVERY
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
                topLevelNavigation = topLevelNavigation
        )
        
        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
         * defaults to OFFER_UUID, so a caller passing a different kind of descriptor string must
         * also set descriptorType. The two nullable parameters default to null, and the three
         * flags default to false.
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
            offerDescriptor = offerDescriptor,
            sourceCameFrom = sourceCameFrom,
            claimOfferSource = claimOfferSource,
            descriptorType = descriptorType,
            isOpenedFromCarousel = isOpenedFromCarousel,
            justClaimed = justClaimed,
            openAction = openAction,
            exitOnDomainException = exitOnDomainException,
            showFtuxCompletionDialog = showFtuxCompletionDialog,
            payFtuxParams = payFtuxParams
        )
        
        /**
         * The purpose argument has no default and is forwarded unchanged.
         */
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose) =
                MainGraphDirections.actionGlobalEmailVerificationFragment(purpose = purpose)
        
        /**
         * This has the same parameters and defaults as the rebrand variant below. The caller
         * decides which destination to open by choosing which function to call.
         */
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
                offerUuid = offerUuid,
                goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
        )
        
        /**
         * All issue details travel in the single params object, which is passed through untouched.
         */
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
                MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params = params)
        
        /**
         * By default goToHistoryFragmentOnClose is false, matching the non-rebrand history details
         * action.
         */
        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
                offerUuid = offerUuid,
                goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
        )
        
        /**
         * The legacy offer details destination takes one params object, which is forwarded
         * untouched.
         */
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
                MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params = params)
        
        /**
         * This takes no arguments and returns the graph action as is.
         */
        fun actionGlobalNetworkIssueFragment() = MainGraphDirections.actionGlobalNetworkIssueFragment()
        
        /**
         * completionText and ctaText are string resource IDs. payFtuxParams and dialogSource have
         * no defaults and must be supplied.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(
                payFtuxParams = payFtuxParams,
                dialogSource = dialogSource,
                completionText = completionText,
                ctaText = ctaText
        )
        
        /**
         * The close flag defaults to false.
         */
        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false) =
                MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose =
                        goToMapFragmentOnClose)
        
        /**
         * origin is optional and is forwarded as null when omitted.
         */
        fun actionGlobalToPromoScreenFragment(origin: String? = null) =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin = origin)
        
        /**
         * This takes no arguments and returns the graph action as is.
         */
        fun actionGlobalVoluntarySignOutPrompt() = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
        
        /**
         * source is required, while the close flag defaults to false.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false) = MainGraphDirections.actionGlobalWalletAddCardFragment(
                source = source,
                goToMapFragmentOnClose = goToMapFragmentOnClose
        )
        
        /**
         * All three parameters are optional. The backticked source is the ordinary name source, so
         * a call like actionGlobalWalletFragment(source = x) works unchanged. mode and source
         * default to null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            `source`: WalletEntryPoint? = null
        ) = MainGraphDirections.actionGlobalWalletFragment(
                goToMapFragmentOnClose = goToMapFragmentOnClose,
                mode = mode,
                source = source
        )
        
        /**
         * This takes no arguments and returns the graph action as is.
         */
        fun actionGlobalWalletVerifyCardFaqFragment() =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
