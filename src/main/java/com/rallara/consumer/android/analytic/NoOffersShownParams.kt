/*
 * Pairs two nullable territory strings, one for the map view and one for the user.
 */
package com.rallara.consumer.android.analytic

data class NoOffersShownParams(
    val mapViewTerritory: String?,
    val userTerritory: String?
) {
    override fun toString(): String {
        return "NoOffersShownParams(mapViewTerritory=$mapViewTerritory, userTerritory=$userTerritory)"
    }
}
