package com.rallara.consumer.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Builds a text from a string resource in which the texts of the given params are links: each is
 * tinted, optionally set in a font and underlined, and runs its action when tapped. A param whose
 * text is not part of the string is added after it, separated by a space.
 */
class DecorUtils(private val context: Context) {

    class ComplexParam(@StringRes val stringRes: Int, val onClick: () -> Unit)

    fun decorate(
        @StringRes stringRes: Int,
        params: Array<ComplexParam>,
        @ColorRes tintColor: Int,
        @FontRes fontStyle: Int? = null,
        underline: Boolean = true
    ): CharSequence {
        val text = SpannableStringBuilder(context.getString(stringRes))
        val color = ContextCompat.getColor(context, tintColor)
        val typeface: Typeface? = fontStyle?.let { ResourcesCompat.getFont(context, it) }
        params.forEach { param ->
            val paramText = context.getString(param.stringRes)
            var start = text.indexOf(paramText)
            if (start < 0) {
                if (text.isNotEmpty()) text.append(' ')
                start = text.length
                text.append(paramText)
            }
            val end = start + paramText.length
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = param.onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (typeface != null) {
                text.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /**
     * The first string, a space and the second string, the second tinted and optionally set in a
     * font (its view handles the tap).
     */
    fun decorate(
        @StringRes stringRes: Int,
        @StringRes decoratedStringRes: Int,
        @ColorRes tintColor: Int,
        @FontRes fontStyle: Int? = null
    ): CharSequence {
        val text = SpannableStringBuilder(context.getString(stringRes)).append(' ')
        val start = text.length
        text.append(context.getString(decoratedStringRes))
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, tintColor)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fontStyle?.let { ResourcesCompat.getFont(context, it) }?.let {
            text.setSpan(TypefaceSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
