/*
 * Stores two search areas, current and last, each a center plus a radius in kilometres, and passes
 * coordinate expansion to the injected strategy. Reading lastBoundaries and calling
 * setCurrentBoundaries both first run a staleness check on
 * prefsManager.getSitesAndMonitorLocationsLastLoadedAt(), and that check can copy current over
 * last. A new current center takes its radius from the strategy, not from the caller.
 */
package com.rallara.consumer.android.locations.get_call

import android.content.Context

import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategy
import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategyParams
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox
import com.rallara.consumer.android.utils.quadtree.QTPoint

class LocationsGetCallDataProviderImpl(
    context: Context,
    private val callsStrategy: LocationsGetCallStrategy,
    private val prefsManager: PrefsManager
) : LocationsGetCallDataProvider {
    /**
     * Built here from the same context rather than injected, so every read and write below goes to
     * this one store.
     */
    private val sharedPreferencesLocationsConfigProvider: SharedPreferencesLocationsGetCallDataProvider = SharedPreferencesLocationsGetCallDataProviderImpl(context)

    private fun setLastBoundariesFromCurrentIfNeeded() {
        // if 6 hours passed since the last locations get call
        if (Utils.moreThanSixHoursAgo(prefsManager.getSitesAndMonitorLocationsLastLoadedAt())) {
            // assume all the last boundaries has expired, load the current to the last
            val currentBoundaries = this.currentBoundaries
            // currentBoundaries is null whenever any current value is missing, and then null is
            // passed to all three last setters.
            sharedPreferencesLocationsConfigProvider.lastCenterLatitude = currentBoundaries?.lat
            sharedPreferencesLocationsConfigProvider.lastCenterLongitude = currentBoundaries?.lon
            sharedPreferencesLocationsConfigProvider.lastRadiusKm = currentBoundaries?.radiusKm
        }
    }

    private val currentBoundaries: QTBoundingBox?
        get() {
            val latitude = sharedPreferencesLocationsConfigProvider.currentCenterLatitude ?: return null
            val longitude = sharedPreferencesLocationsConfigProvider.currentCenterLongitude ?: return null
            val radiusKm = sharedPreferencesLocationsConfigProvider.currentRadiusKm ?: return null
            return QTBoundingBox(QTPoint(latitude, longitude), radiusKm)
        }

    /**
     * Reading this property can rewrite the stored last values as a side effect.
     */
    override val lastBoundaries: QTBoundingBox?
        get() {
            setLastBoundariesFromCurrentIfNeeded()
            val latitude = sharedPreferencesLocationsConfigProvider.lastCenterLatitude ?: return null
            val longitude = sharedPreferencesLocationsConfigProvider.lastCenterLongitude ?: return null
            val radiusKm = sharedPreferencesLocationsConfigProvider.lastRadiusKm ?: return null
            return QTBoundingBox(QTPoint(latitude, longitude), radiusKm)
        }

    override fun setCurrentBoundaries(latitude: Double, longitude: Double) {
        // The rollover must run before the overwrite below; in the other order, a stale rollover
        // would copy the new center into last instead of the previous one.
        setLastBoundariesFromCurrentIfNeeded()
        sharedPreferencesLocationsConfigProvider.currentCenterLatitude = latitude
        sharedPreferencesLocationsConfigProvider.currentCenterLongitude = longitude
        // The radius comes from the active strategy, e.g. 5 configured miles under
        // FiveRegionsStrategy stores 16.09344.
        sharedPreferencesLocationsConfigProvider.currentRadiusKm = callsStrategy.radiusKm
    }

    override fun getCallStrategyParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams> =
        callsStrategy.getParams(latitude, longitude)
}
