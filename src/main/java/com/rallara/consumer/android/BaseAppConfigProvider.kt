/*
 * Compares the time since the app was last opened with two windows: configured days for general
 * activity, thirty days for geofencing. Geofence activity chooses between the caller's default
 * radius and a configured inactive radius; subclasses may override the periods, radius and at-site
 * time.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.managers.PrefsManager

/**
 * Decides whether the user counts as active based on when the app was last opened.
 */
open class BaseAppConfigProvider(dependencyProvider: AppDependencyProvider) {
    private val configProvider: ConfigProvider = dependencyProvider.configProvider

    private val prefsManager: PrefsManager = dependencyProvider.prefsManager

    private fun timeSinceLastOpen() = System.currentTimeMillis() - prefsManager.appLastOpenedAt

    open fun userActivePeriod(): Long {
        // Days become milliseconds: 7 days gives 7 * 86400000 = 604800000 ms.
        return configProvider.minAppUnopenedDaysValue * 86400000L
    }

    // 30 days
    open fun userActiveForGeofencePeriod(): Long {
        return 2592000000L
    }

    /**
     * Inclusive: reaching the limit exactly still counts as active.
     */
    fun isUserActive(): Boolean = timeSinceLastOpen() <= userActivePeriod()

    fun isUserActiveForGeofence(): Boolean = timeSinceLastOpen() <= userActiveForGeofencePeriod()

    open fun getRegionRadiusMeters(defaultValue: Double): Double {
        return if (isUserActiveForGeofence()) {
            defaultValue
        } else {
            configProvider.inactiveGeofenceRadiusMetersValue
        }
    }

    open fun atSiteTime(defaultValue: Long) = defaultValue
}
