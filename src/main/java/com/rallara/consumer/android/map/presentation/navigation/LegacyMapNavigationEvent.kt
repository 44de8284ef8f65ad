/*
 * Defines the closed set of navigation events for the map presentation layer. Each event is either
 * a payload-free singleton or a data class that carries the arguments its destination needs.
 * Because the interface is sealed, a `when` over an event can be exhaustive, so adding a subtype
 * requires updating every exhaustive `when` over it.
 */
package com.rallara.consumer.android.map.presentation.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams

sealed interface LegacyMapNavigationEvent {
    /**
     * Payload-free events are data objects, so each is a single instance whose toString shows its
     * name.
     */
    data object Back : LegacyMapNavigationEvent
    data object Root : LegacyMapNavigationEvent
    data class OpenOfferDetails(val legacyOfferDetailsParams: LegacyOfferDetailsParams) : LegacyMapNavigationEvent
    data class OpenGasSelector @JvmOverloads constructor(val goToMapOnResult: Boolean = false) : LegacyMapNavigationEvent
    data class OpenRequestStations(val selectedOfferCategory: OfferCategory) : LegacyMapNavigationEvent
    data object OpenRequestRestaurant : LegacyMapNavigationEvent
    data object OpenCashOut : LegacyMapNavigationEvent
    data class OpenUrl(val url: String) : LegacyMapNavigationEvent
    data object OpenNoOffers : LegacyMapNavigationEvent
    data object OpenFilters : LegacyMapNavigationEvent
    data class ShowExpiringBonusModalDialog(val bonusStr: String) : LegacyMapNavigationEvent
    data class OpenExpiringBonusDetails(
        val expiringBonusAnalyticLocation: ExpiringBonusAnalyticLocation
    ) : LegacyMapNavigationEvent
    data class OpenReferral(
        val openMyReferrals: Boolean,
        val shareViewCameFrom: ShareViewCameFrom
    ) : LegacyMapNavigationEvent

    data class ShowReferralCtaDialog(
        val referralValue: String?,
    ) : LegacyMapNavigationEvent
    data object OpenNetworkIssue : LegacyMapNavigationEvent
    /**
     * The coordinates are stored exactly as given, and nothing here checks their ranges.
     */
    data class StartMapsNavigation(
        val latitude: Double,
        val longitude: Double,
    ) : LegacyMapNavigationEvent
}
