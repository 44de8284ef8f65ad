/*
 * Geofence tracking contract: set up with a Context, then start or stop tracking.
 */
package com.rallara.consumer.android.geofence

import android.content.Context

interface GeofenceManager {
    fun initialize(context: Context)
    fun startTracking()
    fun stopTracking()
}
