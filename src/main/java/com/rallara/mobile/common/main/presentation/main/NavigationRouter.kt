package com.rallara.mobile.common.main.presentation.main

import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.coreoffer.system.presentation.root.navigation.InitialConfiguration
import com.rallara.mobile.common.main.navigation.args.CoreOfferArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.main.navigation.args.PhotoGalleryArgs
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.util.presentation.navigation.ResultKey

/** Moves the main root's stack: the tabs sit on the Discovery entries, other screens are pushed. */
class NavigationRouter(private val source: StackNavigation<Configuration>) : CashoutDependencies {

    fun navigateToDiscovery() = source.navigate { stack ->
        stack.filterIsInstance<Configuration.Discovery>().ifEmpty { listOf(Configuration.Discovery()) }
    }

    fun navigateToHistory() = source.navigate { stack -> stack.filterIsInstance<Configuration.Discovery>() + Configuration.History }

    /** Closes the screen on top. */
    fun navigateBack() = source.pop()

    fun navigateToReferral() = source.navigate { stack -> stack.filterIsInstance<Configuration.Discovery>() + Configuration.Referral }

    fun navigateToProfile() = source.push(Configuration.Profile)

    /** The drawer's rows: each screen opens over the one the drawer was opened on. */
    fun navigateToClaimedOffers() = source.push(Configuration.ClaimedOffers)

    fun navigateToCashOut() = source.push(Configuration.CashOut)

    fun navigateToWallet() = source.push(Configuration.Wallet)

    fun navigateToInbox() = source.push(Configuration.Inbox)

    /** The invite friends screen, over the tab it is opened from (the referral tab's invite button). */
    fun openInviteFriends() = source.push(Configuration.InviteFriends)

    /** A flow opened over the tabs closes back to the screen under it. */
    override fun onBackPress() = source.pop()

    /** A card added or re-entered from an offer's details closes back to them with its id, which they select. */
    override fun putResult(key: ResultKey, value: String) = source.navigate { stack ->
        val under = stack.dropLast(1)
        val details = under.lastOrNull() as? Configuration.OfferDetails
        if (details == null) under
        else if (key == ResultKey.PAYMENT_METHOD_UUID_REENTERED) under.dropLast(1) + details.copy(args = details.args.copy(pendingPaymentSelection = value))
        else under.dropLast(1) + details.copy(args = details.args.copy(pendingPaymentAddition = value))
    }

    /** After a transaction the offer's moments take the flow's place (the legacy app's receipt upload does the same). */
    override fun onTransactionCompleted(offerId: String) = source.replaceCurrent(Configuration.Moments(MomentsArgs(offerId)))

    /** A claimed offer opens in the core offer flow, any other in its details. */
    fun navigateToOfferDetails(args: OfferDetailsArgs, offerClaimed: Boolean) = source.push(
        if (offerClaimed) Configuration.CoreOfferRoot(CoreOfferArgs(InitialConfiguration.CLAIMED_OFFER, args.id.id))
        else Configuration.OfferDetails(args),
    )

    /** A paid total's gift card replaces the verify total screen. */
    fun navigateToGiftCard(args: GiftCardArgs) = source.replaceCurrent(Configuration.GiftCard(args))

    /** An offer's details claimed: its core offer flow takes their place. */
    fun openClaimedOffer(offerId: String) =
        source.replaceCurrent(Configuration.CoreOfferRoot(CoreOfferArgs(InitialConfiguration.CLAIMED_OFFER, offerId)))

    /** The offer details' payment selector: add a card, or enter a saved card's details again (both close back to it). */
    fun openAddPaymentMethod() = source.push(Configuration.AddPaymentMethod(isAddFleetCardEnabled = false))

    fun openReenterPaymentMethod(paymentMethodId: String) = source.push(Configuration.ReenterPaymentMethod(PaymentMethodUuid(paymentMethodId)))

    fun openPhotoGallery(photoUrls: List<String>) = source.push(Configuration.PhotoGallery(PhotoGalleryArgs(photoUrls)))
}
