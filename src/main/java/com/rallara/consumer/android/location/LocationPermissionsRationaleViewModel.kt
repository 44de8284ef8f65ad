/*
 * Holds the location permissions this rationale requests and reports whether fine location is
 * already granted, by asking the injected monitor each time it is read.
 */
package com.rallara.consumer.android.location

import android.Manifest

import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.utils.AppMonitor

open class LocationPermissionsRationaleViewModel(
    private val appMonitor: AppMonitor
) : ViewModel() {

    val hasLocationPermissions: Boolean
        get() = appMonitor.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Both permissions are requested together, but only fine location counts as granted above.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
