/*
 * Pairs a bitmap with its stacking order, position, margin and whether it may be scaled.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.graphics.Bitmap

data class BitmapImageUIModel(
    val bitmap: Bitmap,
    val zIndex: Int,
    val position: ImagePositionUIModel,
    val scalable: Boolean,
    val margin: ImageMarginUIModel
)
