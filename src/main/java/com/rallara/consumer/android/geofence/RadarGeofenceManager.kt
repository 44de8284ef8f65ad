/*
 * Implements geofence tracking with the Radar SDK. initialize must run before startTracking: it
 * stores the application context that the permission check reads and passes the API key to Radar.
 * startTracking does nothing without background location permission; otherwise it starts Radar's
 * RESPONSIVE preset with a custom sync interval. stopTracking checks Radar's own state, so calling
 * it before initialization or while idle does nothing.
 */
package com.rallara.consumer.android.geofence

import android.content.Context

import com.rallara.consumer.android.utils.PermissionUtils

import io.radar.sdk.Radar
import io.radar.sdk.RadarTrackingOptions

class RadarGeofenceManager : GeofenceManager {

    /**
     * Holds the application context rather than the one passed in, so no Activity is retained;
     * reading it before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    override fun initialize(context: Context) {
        appContext = context.applicationContext
        Radar.initialize(context, RADAR_API_KEY)
    }

    override fun startTracking() {
        // A missing background location permission is a silent no-op, not an error.
        if (PermissionUtils.isBackgroundLocationPermissionGranted(appContext).not()) {
            return
        }

        val trackingOptions = RadarTrackingOptions.RESPONSIVE
        trackingOptions.desiredSyncInterval = RADAR_TRACKING_SYNC_INTERVAL

        Radar.startTracking(trackingOptions)
    }

    override fun stopTracking() {
        // Returns early when Radar is not initialized, so stopTracking before initialize does nothing
        // here.
        if (Radar.isInitialized().not()) {
            return
        }

        // Only stop when Radar reports background tracking as active
        if (Radar.isTracking()) {
            Radar.stopTracking()
        }
    }

    private companion object {
        private const val RADAR_API_KEY = "YOUR_RADAR_PUBLISHABLE_KEY"
        /**
         * 5 * 60 = 300, assigned to desiredSyncInterval in startTracking.
         */
        private const val RADAR_TRACKING_SYNC_INTERVAL = 5 * 60
    }
}
