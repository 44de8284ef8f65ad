/*
 * Renders a view into a new ARGB_8888 bitmap of its measured size.
 */
package com.rallara.consumer.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Converts a view object to an image
 */
fun View.getBitmapFromView(): Bitmap {
    // A view not yet measured gets unspecified specs, so it takes its natural size.
    if (measuredHeight <= 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }
    // createBitmap throws when either dimension is zero, such as for an empty view.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The view must be laid out at its measured size before draw, or it paints nothing into the
    // canvas.
    layout(0, 0, measuredWidth, measuredHeight)
    draw(canvas)
    return bitmap
}
