package com.rallara.consumer.android.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * A span that draws its text in the given typeface, optionally with a style (Typeface.BOLD…)
 * applied on top of it.
 */
class CustomTypefaceSpan @JvmOverloads constructor(
    family: String,
    private val typeface: Typeface?,
    private val style: Int? = null,
) : TypefaceSpan(family) {

    constructor(context: Context, @FontRes fontRes: Int) :
        this("", ResourcesCompat.getFont(context, fontRes))

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val base = typeface ?: paint.typeface
        paint.typeface = if (style != null) Typeface.create(base, style) else base
    }
}
