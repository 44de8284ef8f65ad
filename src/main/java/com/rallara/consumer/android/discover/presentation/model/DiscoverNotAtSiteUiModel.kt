/*
 * Parcelable snapshot of an offer's site: its name, address, coordinates and map model.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type must itself be parcelable.
 */
@Parcelize
data class DiscoverNotAtSiteUiModel(
    val offerUuid: String,
    val siteName: String,
    val siteLocation: LatLng,
    val mapUIModel: DiscoverOfferDetailsMapUIModel,
    val siteAddress: String,
) : Parcelable
