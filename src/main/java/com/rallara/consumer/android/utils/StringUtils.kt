/*
 * String extensions that build spannable text, either by styling the first match of a substring or
 * by adding image spans after the text.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.rallara.consumer.android.utils.spans.CenteredImageSpan

fun String.applyBoldToFirstSubstring(substring: String) = applySpanToFirstSubstring(substring, StyleSpan(Typeface.BOLD))

fun String.applyItalicToFirstWord(substring: String) = applySpanToFirstSubstring(substring, StyleSpan(Typeface.ITALIC))

/**
 * indexOf finds only the first occurrence. When there is no match, the plain string comes back
 * unchanged. An empty substring matches at 0 and gives a zero-length span.
 */
fun String.applySpanToFirstSubstring(substring: String, span: Any): CharSequence {
    val substringStartIndex = indexOf(substring)

    return if (substringStartIndex >= 0) {
        SpannableString(this).apply {
            setSpan(span, substringStartIndex, substringStartIndex + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        this
    }
}

fun String.decorateWith(context: Context, imageIds: Collection<Int>): CharSequence {
    // Each image takes two added spaces, and its span covers the second one. For example, "Hi"
    // with two ids becomes "Hi" plus four spaces, with images at indices 3 and 5, each after a
    // plain space.
    val resultStr = this + " ".repeat(imageIds.size * 2)

    val spannable = SpannableString(resultStr)

    imageIds.forEachIndexed { i, id ->
        val imageSpan = CenteredImageSpan(context, id)

        spannable.setSpan(imageSpan, this.length + 1 + i * 2, this.length + 2 + i * 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}
