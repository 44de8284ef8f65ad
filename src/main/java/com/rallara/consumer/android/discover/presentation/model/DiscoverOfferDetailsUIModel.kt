/*
 * Groups the values for one offer's details screen into a single data class, so callers can pass,
 * compare and copy that state as one unit; nullable fields mark sections that may be absent.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.google.android.gms.maps.model.LatLng
import java.util.LinkedList

/**
 * dialogsToShowAtStart is a mutable LinkedList behind a val, and copy() shares it, so changing it
 * in place alters equals and hashCode for every instance holding it.
 */
data class DiscoverOfferDetailsUIModel(
    val offerUuid: String,
    val siteLocation: LatLng,
    val siteUIModel: DiscoverOfferDetailsSiteUIModel,
    val mapUIModel: DiscoverOfferDetailsMapUIModel,
    val cashBackTutorialUIModel: DiscoverOfferDetailsCashBackTutorialUIModel?,
    val fuelOffersUIModel: DiscoverOfferDetailsFuelOffersUIModel?,
    val percentOffersUIModel: DiscoverOfferDetailsPercentOffersUIModel?,
    val hoursUIModel: DiscoverOfferDetailsSiteHoursUIModel?,
    val photoUrls: List<String>?,
    val aboutText: String?,
    val streetViewUIModel: DiscoverOfferDetailsStreetViewUIModel?,
    val finePrint: String?,
    val hasTermsAndConditions: Boolean,
    val offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel,
    val dialogsToShowAtStart: LinkedList<DiscoverOfferDetailsDialog>,
    val freemiumUIModel: FreemiumUIModel,
    val offerDetailsPwGCUIModel: DiscoverOfferDetailsPwGCUIModel?,
    val postClaimNotificationUiModel: PostClaimNotificationUiModel,
    val patpExplainerToShowAtStart: Boolean
)
