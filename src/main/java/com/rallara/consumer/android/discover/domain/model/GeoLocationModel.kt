/*
 * Holds a latitude and longitude pair; @Parcelize generates the Parcelable code so it can be
 * passed in Bundles.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoLocationModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable
