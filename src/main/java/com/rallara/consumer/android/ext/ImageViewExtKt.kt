/*
 * Shows the view with the drawable, or hides it when null and keeps the previous image.
 */
package com.rallara.consumer.android.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isVisible

fun ImageView.setDrawableOrHide(drawable: Drawable?) {
    drawable?.let {
        isVisible = true
        setImageDrawable(it)
    } ?: run {
        isVisible = false
    }
}
