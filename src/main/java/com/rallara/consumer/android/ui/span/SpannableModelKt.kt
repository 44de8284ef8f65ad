/*
 * Turns a SpannableModel into an Android Spannable. Each span model is mapped to a framework span
 * and applied over its stored range with its flags.
 */
@file:JvmName("SpannableModelKt")

package com.rallara.consumer.android.ui.span

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

infix fun SpannableModel.getSpannable(context: Context): Spannable {
    val builder = SpannableStringBuilder(text)
    spans.forEach { spanInfo ->
        val span = when (spanInfo.span) {
            is ForegroundColorSpanModel -> ForegroundColorSpan(
                ContextCompat.getColor(context, spanInfo.span.colorResId)
            )
            is StyleSpanModel -> StyleSpan(spanInfo.span.typeFace)
            is ImageSpanModel -> ContextCompat.getDrawable(context, spanInfo.span.drawableResId)?.let {
                // BaseLineImageSpan positions the image from bounds.bottom, so the bounds must be
                // set to the intrinsic size first.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                BaseLineImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
            }
            is SpaceSpanModel -> {
                // getDimension returns pixels as a float, and SpaceSpan truncates that to an int
                // width.
                val width = context.resources.getDimension(spanInfo.span.widthDimenResId)
                SpaceSpan(width)
            }
            else -> StyleSpan(Typeface.NORMAL)
        }
        // A null span, which comes from a missing drawable, is skipped. A range outside the text
        // makes setSpan throw.
        span?.let { builder.setSpan(it, spanInfo.startIndex, spanInfo.endIndex, spanInfo.flags) }
    }

    return SpannableString.valueOf(builder)
}
