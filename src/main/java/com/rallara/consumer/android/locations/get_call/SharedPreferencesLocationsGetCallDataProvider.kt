/*
 * Six nullable values, three for the last and three for the current center and radius.
 */
package com.rallara.consumer.android.locations.get_call

interface SharedPreferencesLocationsGetCallDataProvider {
    var lastCenterLatitude: Double?
    var lastCenterLongitude: Double?
    var lastRadiusKm: Double?
    var currentCenterLatitude: Double?
    var currentCenterLongitude: Double?
    var currentRadiusKm: Double?
}
