/*
 * Parcelable snapshot of a site's original fuel prices; @Parcelize generates the parcel code.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverEditFuelPriceState(
    val siteUuid: String,
    val originalPriceList: List<FuelGradeData>,
) : Parcelable
