/*
 * Lists every navigation request the Moments widgets screen can emit for a router to act on.
 * Singleton objects cover fixed destinations, and data classes carry what the target screen needs,
 * such as an origin, a category string or an offer id.
 */
package com.rallara.consumer.android.moment.presentation.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState

sealed class MomentWidgetsNavigationEvent {
    object Root : MomentWidgetsNavigationEvent()
    data class ContactsPermissionDialog(val cameFrom: ShareViewCameFrom) : MomentWidgetsNavigationEvent()
    data class InviteFriends(val cameFrom: ShareViewCameFrom) : MomentWidgetsNavigationEvent()
    object AddCard : MomentWidgetsNavigationEvent()
    data object OpenPayFaq : MomentWidgetsNavigationEvent()
    object Wallet : MomentWidgetsNavigationEvent()
    data class SearchOffers(val offerCategory: String) : MomentWidgetsNavigationEvent()
    data class ViewOfferDetailsClicked(val offerUuid: String) : MomentWidgetsNavigationEvent()
    /**
     * The router reads the offer id from redemptionState and passes both fields on unchanged for
     * claim handling.
     */
    data class ClaimFromOfferDetails(
        val redemptionState: OfferRedemptionState,
        val analytics: ClaimEventAnalyticParams
    ) : MomentWidgetsNavigationEvent()
    object BackgroundLocationPermissionDialog : MomentWidgetsNavigationEvent()

}
