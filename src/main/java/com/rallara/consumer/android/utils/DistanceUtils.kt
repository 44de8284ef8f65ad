/*
 * Computes the distance between coordinates using Android's Location, converts meters to miles,
 * and maps a distance to an offer-count bucket name.
 */
package com.rallara.consumer.android.utils

import android.location.Location

fun calcDistanceInMeters(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
    val fromLocation = Location("from")
    fromLocation.latitude = fromLat
    fromLocation.longitude = fromLng

    val toLocation = Location("to")
    toLocation.latitude = toLat
    toLocation.longitude = toLng

    // distanceTo returns a Float, which is widened here to Double.
    return fromLocation.distanceTo(toLocation).toDouble()
}

/**
 * 1 Meter = 0.000621371192 Miles
 *
 */
fun convertMetersToMiles(distanceInMeters: Double): Double {
    return distanceInMeters * 0.000621371192
}

// Range bounds are compared with a 1e-9 tolerance; only the first range includes its lower bound.
fun getNumOffersAttrByDistance(distanceMeters: Double): String {
    // Each upper bound is inclusive within tolerance, so 0.01 gives "numOffers_0_01" and 1.0 gives
    // "numOffers_01_1". A value of 0.5 matches the second branch. Negative values below -1e-9
    // match no range and fall through to "numOffers_10+".
    return when {
        distanceMeters - 0.00 > -1e-9 && 0.01 - distanceMeters > -1e-9 -> "numOffers_0_01"
        distanceMeters - 0.01 > 1e-9 && 1.00 - distanceMeters > -1e-9 -> "numOffers_01_1"
        distanceMeters - 1.00 > 1e-9 && 2.00 - distanceMeters > -1e-9 -> "numOffers_1_2"
        distanceMeters - 2.00 > 1e-9 && 3.00 - distanceMeters > -1e-9 -> "numOffers_2_3"
        distanceMeters - 3.00 > 1e-9 && 5.00 - distanceMeters > -1e-9 -> "numOffers_3_5"
        distanceMeters - 5.00 > 1e-9 && 10.00 - distanceMeters > -1e-9 -> "numOffers_5_10"
        else -> "numOffers_10+"
    }
}
