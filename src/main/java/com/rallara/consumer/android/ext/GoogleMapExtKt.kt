@file:JvmName("GoogleMapExtKt")

package com.rallara.consumer.android.ext

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import timber.log.Timber

/**
 * Adds the marker, logging and returning null on failure.
 */
fun GoogleMap.addSafeMarker(options: MarkerOptions): Marker? {
    // Any throwable from addMarker is logged and turned into null.
    return runCatching { addMarker(options) }
        .onFailure { Timber.e("Exception while adding marker: $it") }
        .getOrNull()
}

/**
 * Animates the camera to the bounds; does nothing if the map size is not valid.
 */
public fun GoogleMap.animateCameraSafe(latLngBounds: LatLngBounds, width: Int?, height: Int?, padding: Int) {
    newLatLngBoundsSafe(latLngBounds, width, height, padding)?.let {
        this.animateCamera(it)
    }
}

/**
 * Moves the camera to the bounds; does nothing if the map size is not valid.
 */
public fun GoogleMap.moveCameraSafe(latLngBounds: LatLngBounds, width: Int?, height: Int?, padding: Int) {
    newLatLngBoundsSafe(latLngBounds, width, height, padding)?.let {
        moveCamera(it)
    }
}

/**
 * Returns null if the map width or height is missing or not positive.
 */
fun newLatLngBoundsSafe(bounds: LatLngBounds, width: Int?, height: Int?, padding: Int): CameraUpdate? {
    // Width and height are checked here but not passed on; the update uses only bounds and
    // padding.
    if (width == null || width <= 0 || height == null || height <= 0) {
        // map size should not be 0
        Timber.e("Map size is not valid. Width: $width, height: $height")
        return null
    }

    // Padding is in pixels on each side of the bounds.
    return CameraUpdateFactory.newLatLngBounds(bounds, padding)
}
