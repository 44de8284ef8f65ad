/*
 * Persists the six search-area values from the interface, each under its own key, through the
 * float getters and setters of BaseSharedPreferencesProvider. Every property converts Double to
 * Float on write and back on read, so values come back with float precision only, about seven
 * significant digits; a stored latitude of 37.7749295 returns close to that value but not exactly.
 */
package com.rallara.consumer.android.locations.get_call

import android.content.Context

import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class SharedPreferencesLocationsGetCallDataProviderImpl(context: Context): BaseSharedPreferencesProvider(context, "upsidePrefs"),
    SharedPreferencesLocationsGetCallDataProvider {
    /**
     * A null argument reaches setFloat as null, and a null from getFloat comes back as null; what
     * setFloat does with null is left to the base class.
     */
    override var currentCenterLatitude: Double?
        get() = getFloat(CURRENT_LOCATIONS_GET_CALL_CENTER_LATITUDE)?.toDouble()
        set(lat) = setFloat(CURRENT_LOCATIONS_GET_CALL_CENTER_LATITUDE, lat?.toFloat())
    override var currentCenterLongitude: Double?
        get() = getFloat(CURRENT_LOCATIONS_GET_CALL_CENTER_LONGITUDE)?.toDouble()
        set(lon) = setFloat(CURRENT_LOCATIONS_GET_CALL_CENTER_LONGITUDE, lon?.toFloat())
    override var currentRadiusKm: Double?
        get() = getFloat(CURRENT_LOCATIONS_GET_CALL_RADIUS_KM)?.toDouble()
        set(radius) = setFloat(CURRENT_LOCATIONS_GET_CALL_RADIUS_KM, radius?.toFloat())
    override var lastCenterLatitude: Double?
        get() = getFloat(LAST_LOCATIONS_GET_CALL_CENTER_LATITUDE)?.toDouble()
        set(lat) = setFloat(LAST_LOCATIONS_GET_CALL_CENTER_LATITUDE, lat?.toFloat())
    override var lastCenterLongitude: Double?
        get() = getFloat(LAST_LOCATIONS_GET_CALL_CENTER_LONGITUDE)?.toDouble()
        set(lon) = setFloat(LAST_LOCATIONS_GET_CALL_CENTER_LONGITUDE, lon?.toFloat())
    override var lastRadiusKm: Double?
        get() = getFloat(LAST_LOCATIONS_GET_CALL_RADIUS_KM)?.toDouble()
        set(radius) = setFloat(LAST_LOCATIONS_GET_CALL_RADIUS_KM, radius?.toFloat())

    /**
     * Each string is the persisted key for one value; changing a string leaves anything saved
     * under the old key unread.
     */
    companion object {
        private const val LAST_LOCATIONS_GET_CALL_CENTER_LATITUDE = "lastLocationsGetCallCenterLatitude"
        private const val LAST_LOCATIONS_GET_CALL_CENTER_LONGITUDE = "lastLocationsGetCallCenterLongitude"
        private const val LAST_LOCATIONS_GET_CALL_RADIUS_KM = "lastLocationsGetCallRadiusKm"
        private const val CURRENT_LOCATIONS_GET_CALL_CENTER_LATITUDE = "curerntLocationsGetCallCenterLatitude"
        private const val CURRENT_LOCATIONS_GET_CALL_CENTER_LONGITUDE = "currentLocationsGetCallCenterLongitude"
        private const val CURRENT_LOCATIONS_GET_CALL_RADIUS_KM = "currentLocationsGetCallRadiusKm"
    }
}
