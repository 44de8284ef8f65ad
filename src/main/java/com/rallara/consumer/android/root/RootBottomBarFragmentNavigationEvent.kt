/*
 * Defines the closed set of navigation requests that the root bottom bar screen can receive. Each
 * case carries the data for its destination, and cases that need none are single objects. A
 * handler can branch on the case and read its fields.
 */
package com.rallara.consumer.android.root

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams

/**
 * Every subtype is nested here, so a when over an event can cover all cases without an else
 * branch.
 */
sealed class RootBottomBarFragmentNavigationEvent {
    data class ChooseCashOutAmount(val params: ChooseCashOutAmountParams) :
        RootBottomBarFragmentNavigationEvent()

    data class HistoryDetailsIssues(
        val params: HistoryDetailsIssuesParams
    ) : RootBottomBarFragmentNavigationEvent()

    /**
     * withError defaults to null, so CashOut() and CashOut(null) are equal events.
     */
    data class CashOut(val withError: String? = null) : RootBottomBarFragmentNavigationEvent()

    /**
     * Payload-free cases are objects, so each has one shared instance and all uses compare equal.
     */
    object Wallet : RootBottomBarFragmentNavigationEvent()

    object ClaimedOffers : RootBottomBarFragmentNavigationEvent()

    object Profile : RootBottomBarFragmentNavigationEvent()

    object WalletAddCard : RootBottomBarFragmentNavigationEvent()

    data class HistoryDetails(
        val offerUuid: String,
        val goToMapFragmentOnClose: Boolean,
    ) : RootBottomBarFragmentNavigationEvent()

    data class LegacyOfferDetails(val params: LegacyOfferDetailsParams) :
        RootBottomBarFragmentNavigationEvent()

    data class LeftDrawerItemClicked(val menuItemId: Int) :
        RootBottomBarFragmentNavigationEvent()

    /**
     * The route is an unchecked String; nothing here limits which values are sent.
     */
    data class BottomBarTabClicked(val route: String) : RootBottomBarFragmentNavigationEvent()

    object CcpaSupport : RootBottomBarFragmentNavigationEvent()

    data class CcpaConfirmation(
        val ticketNumber: String,
        val privacyType: CcpaPrivacyType,
        val responseType: Int
    ) : RootBottomBarFragmentNavigationEvent()

    data class DiscoverOfferDetails(
        val offerDescriptor: String,
        val descriptorType: OfferDescriptorType,
        val sourceCameFrom: String
    ) : RootBottomBarFragmentNavigationEvent()

    data class CcpaLogOut(val privacyType: CcpaPrivacyType) : RootBottomBarFragmentNavigationEvent()

    /**
     * Carries a TopLevelNavigation value instead of the route String that BottomBarTabClicked
     * uses.
     */
    data class LoadingTabClicked(
        val topLevelNavigation: TopLevelNavigation,
    ) : RootBottomBarFragmentNavigationEvent()
}
