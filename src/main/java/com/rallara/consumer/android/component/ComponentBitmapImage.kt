/*
 * Bitmap with its stacking order, placement, scaling mode and fractional margins, drawn by the
 * banner view.
 */
package com.rallara.consumer.android.component

import android.graphics.Bitmap

data class ComponentBitmapImage(
    val bitmap: Bitmap,
    val zIndex: Int,
    val position: ComponentPosition,
    val scalable: Boolean,
    val margin: ComponentImageMargin,
)
