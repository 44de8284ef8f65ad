package com.rallara.consumer.android.component

/**
 * Each of the arguments represents margin in percents (not in pixels!) to corresponding side.
 *
 * A value of 0 means that margin is a 0% (0 pixels).
 * A value of 0.25 means that margin is a 25% of the image dimension for the corresponding side
 */
data class ComponentImageMargin(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
)
