package com.rallara.consumer.android.ext

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the digits of typed or pasted text.
 */
class DigitFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val input = source.subSequence(start, end)
        val digits = input.filter { it.isDigit() }
        // null keeps the input as it is
        return if (digits.length == input.length) null else digits
    }
}
