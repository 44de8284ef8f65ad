/*
 * Holds the left, top, right and bottom margins of a component image as doubles.
 */
package com.rallara.consumer.android.data.source.component

data class ComponentImageMargin(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
)
