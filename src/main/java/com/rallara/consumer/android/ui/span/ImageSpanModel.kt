/*
 * Parcelable span model naming a drawable resource for an image.
 */
package com.rallara.consumer.android.ui.span

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
class ImageSpanModel(@DrawableRes val drawableResId: Int) : SpanModel()
