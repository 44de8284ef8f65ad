package com.rallara.consumer.android.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle

/**
 * Applies character style to the first occurrence of the provided substring
 * @param substring A substring of characters to which the provided style will be applied
 * @param span The style that will be applied to the substring
 */
fun CharSequence.applyCharacterStyleToFirstSubstring(substring: String, span: CharacterStyle): CharSequence {
    // Only the first match is styled; an empty substring matches at index 0 and spans nothing.
    val startIndex = this.indexOf(substring)
    return if (startIndex >= 0) {
        SpannableString(this).apply {
            setSpan(span, startIndex, startIndex + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        // No match returns the receiver unchanged, not a Spannable copy.
        this
    }
}
