/*
 * Contract for keeping a previous and a current search area, each a center and radius, and for
 * expanding a coordinate into strategy points.
 */
package com.rallara.consumer.android.locations.get_call

import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategyParams
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox

interface LocationsGetCallDataProvider {
    val lastBoundaries: QTBoundingBox?
    fun setCurrentBoundaries(latitude: Double, longitude: Double)
    fun getCallStrategyParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams>
}
