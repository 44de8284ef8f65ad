/*
 * Appends text to a CharSequence, or spans its whole length. The receiver is changed in place if
 * it is already of that type; otherwise a copy is wrapped.
 */
package com.rallara.consumer.android

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.MetricAffectingSpan

fun CharSequence.append(charSequence: CharSequence): CharSequence =
    (this as? SpannableStringBuilder ?: SpannableStringBuilder(this)).append(charSequence)

/**
 * Span runs from 0 to length. INCLUSIVE_EXCLUSIVE means text inserted at the start gets the span
 * and text added at the end does not.
 */
fun CharSequence.apply(span: MetricAffectingSpan): CharSequence =
    (this as? Spannable ?: SpannableString(this)).let { spannable ->
        spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable
    }
