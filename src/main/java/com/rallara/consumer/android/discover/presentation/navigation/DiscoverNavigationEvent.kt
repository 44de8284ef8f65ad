/*
 * Lists the screens, dialogs and settings pages the Discover screen can send the user to, one
 * subtype for each, with the data that destination needs. Subtypes without data are data objects.
 * The view model posts these events through a single-shot live event. Claim taps on offers that
 * are not pay offers become ClaimOfferClicked. Pay-with-gift-card destinations become Explainer
 * subtypes or no event at all. Any other event is sent as given through navigate.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import android.os.Parcelable
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Navigation events of the Discover screen. Parcelable, so an event can wait inside the email
 * verification purpose and be resumed once the email is verified.
 */
sealed class DiscoverNavigationEvent : Parcelable {

    @Parcelize
    data object OpenPromoCode : DiscoverNavigationEvent()

    @Parcelize
    data object OpenGasTypeSelection : DiscoverNavigationEvent()

    @Parcelize
    data object OpenLocationPermissionRationale : DiscoverNavigationEvent()

    @Parcelize
    data object OpenAppSettings : DiscoverNavigationEvent()

    @Parcelize
    data object OpenLocationServicesSettings : DiscoverNavigationEvent()

    @Parcelize
    data object ViewCashOutClicked : DiscoverNavigationEvent()

    @Parcelize
    data object ShowVoluntarySignOutPrompt : DiscoverNavigationEvent()

    /**
     * animate is false unless the sender sets it.
     */
    @Parcelize
    data class OpenOfferDetails(
        val uuid: String,
        val sourceCameFrom: String,
        val source: DiscoverClaimSourceScreen,
        val animate: Boolean = false,
    ) : DiscoverNavigationEvent()

    /**
     * The view model sends this for any offer whose transact flow is not a pay transact. Pay
     * offers go through the gift-card destination lookup instead.
     */
    @Parcelize
    data class ClaimOfferClicked(
        val redemptionState: OfferRedemptionState,
        val claimOfferParams: ClaimEventAnalyticParams,
        val animate: Boolean = false,
    ) : DiscoverNavigationEvent()

    /**
     * This is not an event itself. It is the shared payload of both warning dialogs: the
     * redemption state and analytics params of the claim that raised the warning, plus the text
     * the dialog shows.
     */
    @Parcelize
    data class WarningDialogData(
        val offerRedemptionState: OfferRedemptionState,
        val claimEventAnalyticParams: ClaimEventAnalyticParams,
        val dialogCopy: String,
    ) : Parcelable

    /**
     * Both warning kinds expose warningDialogData, so the screen can read the claim and its text
     * without checking which kind it received.
     */
    sealed class WarningDialog : DiscoverNavigationEvent() {
        abstract val warningDialogData: WarningDialogData

        @Parcelize
        data class BusinessClosedWarningDialog(
            val name: String,
            override val warningDialogData: WarningDialogData,
        ) : WarningDialog()

        @Parcelize
        data class ClaimedRecentlyWarningDialog(
            override val warningDialogData: WarningDialogData,
        ) : WarningDialog()
    }

    @Parcelize
    data class OpenAtSiteDialog(val atSiteUiModel: DiscoverAtSiteUiModel) : DiscoverNavigationEvent()

    @Parcelize
    data class BillboardClick(val action: String) : DiscoverNavigationEvent()

    @Parcelize
    data class BillboardButtonClick(val action: String) : DiscoverNavigationEvent()

    @Parcelize
    data class PayActiveOfferClick(
        val payDetailsModel: PayDetailsModel,
        val transactionUuid: String,
        val shouldShowNcrHelp: Boolean,
    ) : DiscoverNavigationEvent()

    @Parcelize
    data class ClaimPwGCOnOfferDetails(
        val offerRedemptionState: OfferRedemptionState,
        val claimEventAnalyticParams: ClaimEventAnalyticParams,
    ) : DiscoverNavigationEvent()

    /**
     * DiscoverViewModel.getNavigationEvent builds Intro or NonSelfCheckout from the matching
     * PWGCDestination. It returns no event for the NCR explainer, claim-on-details and error
     * destinations.
     */
    sealed class Explainer : DiscoverNavigationEvent() {
        @Parcelize
        data class Intro(val source: WalletEntryPoint.PwGCClaim) : Explainer()

        @Parcelize
        data class NonSelfCheckout(val source: WalletEntryPoint.PwGCClaim) : Explainer()
    }

    @Parcelize
    data object UserStreaks : DiscoverNavigationEvent()

    @Parcelize
    data class OpenReferralDialog(val source: String?) : DiscoverNavigationEvent()

    @Parcelize
    data class OpenInviteFriends(val shareViewCameFrom: ShareViewCameFrom) : DiscoverNavigationEvent()
}
