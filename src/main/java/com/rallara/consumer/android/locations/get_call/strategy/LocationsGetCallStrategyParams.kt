/*
 * One coordinate pair from a strategy's getParams list.
 */
package com.rallara.consumer.android.locations.get_call.strategy

data class LocationsGetCallStrategyParams(
    val latitude: Double,
    val longitude: Double
)
