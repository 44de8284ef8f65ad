/*
 * Holds four Double margins, one for each image edge.
 */
package com.rallara.consumer.android.discover.presentation.model

data class ImageMarginUIModel(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
)
