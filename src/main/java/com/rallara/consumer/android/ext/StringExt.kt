package com.rallara.consumer.android.ext

import android.content.Context
import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64

import com.samskivert.mustache.Mustache
import com.rallara.consumer.android.R

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

import timber.log.Timber

private const val FORMAT_WITH_SPACES_DEFAULT_GROUP_SIZE = 4

/**
 * Malformed input makes decode throw IllegalArgumentException, which is logged and turned into
 * null.
 */
internal fun String.decodeBase64(): ByteArray? = try {
    Base64.decode(this, Base64.DEFAULT)
} catch (exception: IllegalArgumentException) {
    Timber.e("Failed to decode string: $this")
    null
}

/**
 * Null, empty and whitespace-only strings all map to null; any other string is returned unchanged.
 */
internal fun String?.notBlankString(): String? = if (this.isNullOrBlank()) null else this

/**
 * Pads the string on both sides with [padChar] so that it is centered within [padLength] characters.
 */
internal fun String.padStartAndEnd(padLength: Int, padChar: Char = ' ') =
    this.padStart((padLength - this.length).div(2) + this.length, padChar).padEnd(padLength, padChar)

internal fun String.bold(
    start: Int = 0,
    end: Int = this.length,
    styleSpan: ParcelableSpan = StyleSpan(Typeface.BOLD)
): SpannableString {
    return SpannableString(this).apply {
        // INCLUSIVE_EXCLUSIVE means text later inserted at start takes the style, while text
        // inserted at end does not.
        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

internal fun String.underline(
    start: Int = 0,
    end: Int = length
): SpannableString {
    return SpannableString(this).apply {
        // Exclusive on both sides, so text inserted at either boundary is not underlined.
        setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Lowercases with the default locale, splits on single spaces and titlecases the first character
 * of each word longer than one character, so "HELLO a WORLD" becomes "Hello a World"; null yields
 * null, and outer spaces are trimmed afterwards.
 */
internal fun String?.capitalizeText() = this?.lowercase(Locale.getDefault())?.split(" ")
    ?.joinToString(" ") {
        if (it.length > 1 && it.isNotEmpty()) {
            StringBuilder().append(
                if (it[0].isLowerCase()) it[0].titlecase(Locale.getDefault())
                    else it[0].toString()
            ).append(it.substring(1))
                .toString()
        } else {
            it
        }
    }?.trimStart()?.trimEnd()

internal fun String.toLowercaseIf(doLowercase: Boolean): String {
    return if (doLowercase) lowercase(Locale.getDefault()) else this
}

internal fun String.replaceIf(doReplace: Boolean, oldValue: String, newValue: String): String {
    return if (doReplace) replace(oldValue, newValue) else this
}

// Only the dollar sign is supported.
internal val String.currencySign: String
    get() = "$"

/**
 * With the fixed sign, "12.50" becomes "$12.50".
 */
internal fun String.prependCurrencySign(): String = "$currencySign${this}"

/**
 * Returns the double value of a currency string if it is currency, assumes 0.0 if not
 */
internal fun String.currencyToDouble(): Double = try {
    this.replace(currencySign, "").toDoubleSafe()
} catch (exception: NumberFormatException) {
    Timber.e("Can't parse number from field: %s", this)
    0.0
}

/**
 * The suffix match is case-sensitive.
 */
internal fun String.isApplePrivateRelayEmail() = endsWith("@privaterelay.appleid.com")

/**
 * Capitalizes the first character of the [String].
 */
internal fun String.titleCaseFirstChar(): String {
    // Everything is lowercased first, so "hELLO" becomes "Hello", not "HELLO".
    val lowerCaseString = lowercase(Locale.ROOT)
    return lowerCaseString.replaceFirstChar { it.titlecase() }
}

/**
 * Mustache formatter to be used with strings
 */
internal fun String.formatMustacheTemplate(data: Map<String, String>): String {
    // A new compiler parses the template on each call, and {{name}} tags are filled from the map's
    // keys.
    return Mustache.compiler().compile(this).execute(data)
}

/**
 * Parses a string to date in the universal sortable string format
 *
 * @return the [Instant] if [String] can be parsed, null otherwise
 */
fun String.parseUniversalSortableStringToDate(): Instant? = try {
    // The input needs exactly six fraction digits after the seconds and a trailing literal Z, and
    // that local time is read as UTC.
    LocalDateTime.parse(
        this,
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS'Z'", Locale.US)
    ).toInstant(ZoneOffset.UTC)
} catch (exception: DateTimeParseException) {
    Timber.e("Can't parse date from field: %s", this)
    null
}

fun String.toDoubleSafe(): Double = try {
    // Every comma becomes a dot before parsing, so "1,5" gives 1.5; unparseable text is logged and
    // yields 0.0.
    replace(",", ".").toDouble()
} catch (exception: java.lang.NumberFormatException) {
    Timber.e("Can't parse number from field: %s", this)
    0.0
}

fun String.boldRanges(
    ranges: Array<IntRange>,
    characterStyle: CharacterStyle? = null,
): SpannableString {

    val boldedSpannable = SpannableString(this)

    ranges.forEach { range ->
        val start = range.first
        // IntRange.last is inclusive, so end + 1 below turns it into setSpan's exclusive end;
        // "Total 10" with 6..7 styles "10".
        val end = range.last

        // Ranges that start before 0 or end past the last character are skipped rather than passed
        // to setSpan.
        if (start >= 0 && end < this.length) {
            // wrap gives each range its own span object, because setting the same instance again
            // would move it instead of adding a second span.
            val spanStyle =
                if (characterStyle != null) CharacterStyle.wrap(characterStyle) else
                    StyleSpan(Typeface.BOLD)
            boldedSpannable.setSpan(spanStyle, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return boldedSpannable
}

fun SpannableString.setPayWithAppImageSpan(
    context: Context,
    text: String,
    imageAlignment: Int = ImageSpan.ALIGN_BOTTOM
) {
    val payWithAppString = context.getString(R.string.legacy_pay_with_app)
    // Offsets come from text, so text must contain the resource string and match this
    // SpannableString's content; indexOf returns -1 when it is absent.
    val payWithAppSpanStart = text.indexOf(payWithAppString)
    val payWithAppSpanEnd = payWithAppSpanStart + payWithAppString.length

    // The image span draws the drawable in place of the matched characters.
    setSpan(
        ImageSpan(
            context,
            R.drawable.pay_with_app_label,
            imageAlignment
        ),
        payWithAppSpanStart,
        payWithAppSpanEnd,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
}

fun String.formatWithSpaces(
    groupedChars: Int = FORMAT_WITH_SPACES_DEFAULT_GROUP_SIZE,
): String {
    // Whitespace is removed before grouping, so "1234 5678 90" comes back unchanged and "12345"
    // becomes "1234 5"; chunked requires groupedChars to be positive.
    return this
        .filter { !it.isWhitespace() }
        .chunked(groupedChars)
        .joinToString(" ")
}
