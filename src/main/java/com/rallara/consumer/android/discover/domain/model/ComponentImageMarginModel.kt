/*
 * Margin on each of four sides of a component image, as Doubles.
 */
package com.rallara.consumer.android.discover.domain.model

data class ComponentImageMarginModel(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
)
