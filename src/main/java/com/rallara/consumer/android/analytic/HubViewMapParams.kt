/*
 * Immutable holder for map fragment dimensions and a count of overlapping pins.
 */
package com.rallara.consumer.android.analytic

data class HubViewMapParams(
    val mapFragmentWidth: Double,
    val mapFragmentLength: Double,
    val numberOfPinsOverlapping: Int
)
