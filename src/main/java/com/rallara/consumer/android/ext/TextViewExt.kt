package com.rallara.consumer.android.ext

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.rallara.consumer.android.R
import com.rallara.consumer.android.utils.CustomTypefaceSpan

fun TextView.addStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.removeStrikeThrough() {
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.addUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.removeLinksUnderline() {
    // A copy is made so the spans can be swapped and the result assigned back as new text in one
    // step.
    val spanText = SpannableString(text)
    val spans = spanText.getSpans(0, spanText.length, URLSpan::class.java)
    spans.forEach { span ->
        val underline = object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super, because URLSpan's own updateDrawState turns underlining on.
                ds.isUnderlineText = false
            }
        }
        // The original span is not removed, so both cover the same range; flags 0 gives the
        // default point/mark behaviour.
        spanText.setSpan(underline, spanText.getSpanStart(span), spanText.getSpanEnd(span), 0)
    }
    text = spanText
}

fun TextView.resolveLinks(@ColorRes linkColor: Int = R.color.text_default) {
    // Linkify scans the current text and replaces existing URLSpans, so call this after the text
    // is set.
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
    setLinkTextColor(ContextCompat.getColor(context, linkColor))
}

fun TextView.setCompoundDrawablesRelative(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
    padding: Int? = null,
) {
    // A null padding resets the padding to 0 rather than keeping the current value.
    compoundDrawablePadding = padding ?: 0
    // A resource id of 0 means no drawable, so every null side clears that side.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start ?: 0,
        top ?: 0,
        end ?: 0,
        bottom ?: 0,
    )
}

fun TextView.setTextOrHide(text: CharSequence?) {
    setText(text)
    // Null and "" both hide the view; any other text shows it again.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Sets string from string resource by provided textId and sets span to the bold text from the
 * r.string resource that has boldTextId
 * The span will be next to the bold text in the string that was pulled from the textId resource
 *
 * EX:
 * textId : "Apple $100, Orange, $10, Peach $20"
 * boldTextId: "$100"
 * will result in bolding $100
 */
fun TextView.setTextWithBoldSpan(@StringRes textId: Int, @StringRes boldTextId: Int) {
    setTextWithSpan(textId, boldTextId, StyleSpan(Typeface.BOLD))
}

/**
 * Sets string from string resource by provided textId and sets span to the text from the r.string
 * resource that has typefaceTextId
 * The span will be next to the selected text in the string that was pulled from the textId resource
 *
 * EX:
 * textId : "Apple $100, Orange, $10, Peach $20"
 * typefaceTextId: "$100"
 */
fun TextView.setTextWithTypefaceSpan(
    @StringRes textId: Int,
    @StringRes typefaceTextId: Int,
    typeface: Typeface,
    style: Int,
    typefaceFamily: String = ""
) = setTextWithSpan(
    textId,
    typefaceTextId,
    CustomTypefaceSpan(typefaceFamily, typeface, style)
)

/**
 * Set string from string resource by textId and apply given span to the string from string
 * resource with boldTextId inside it's body
 */
fun TextView.setTextWithSpan(@StringRes textId: Int, @StringRes boldTextId: Int, span: ParcelableSpan) {
    val text = context.getString(textId)
    val boldText = context.getString(boldTextId)
    // Only the first match gets the span. If boldText is not found, the text is set without it.
    val start = text.indexOf(boldText)
    if (start < 0) {
        setText(text)
        return
    }
    val end = start + boldText.length
    val spannableString = SpannableStringBuilder(text)
    // INCLUSIVE_INCLUSIVE makes the span grow over text inserted at either edge.
    spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    setText(spannableString)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
/**
 * tint text color with start(inclusive) & end (exclusive)
 */
fun TextView.tintTextColorStartEnd(start: Int, end: Int, @ColorInt selectedColor: Int) {
    val text = text ?: return
    // Existing Spannable text is changed in place; other text is wrapped so it can take spans.
    val spannableText = if (text is Spannable) text else SpannableString.valueOf(text)
    // A start of -1, as returned by indexOf when nothing matches, leaves the text unchanged.
    when (start) {
        -1 -> return
        else -> {
            spannableText.setSpan(
                ForegroundColorSpan(selectedColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Reassigning is only needed when a new wrapper was made; an in-place edit is already shown.
    if (text !== spannableText) {
        setText(spannableText)
    }
}

/**
 * Sets string from string resource by provided textId and sets span to the text from the r.string
 * resource that has typefaceTextId
 * The span will be next to the selected text in the string that was pulled from the textId resource
 *
 * EX:
 * textId : "Apple $100, Orange, $10, Peach $20"
 * typefaceTextId: "$100"
 */
fun TextView.setTextWithTypefaceSpan(
    @StringRes textRes: Int,
    fontResources: List<Int>,
    typeface: Typeface,
    style: Int = Typeface.NORMAL,
    typefaceFamily: String = ""
) {
    val text = context.getString(textRes)
    val spannableString = SpannableStringBuilder(text)
    // Each id styles only its first match in the text, and a missing one makes setSpan throw as
    // above.
    fontResources.forEach {
        val typefaceText = context.getString(it)
        val start = text.indexOf(typefaceText)
        val end = start + typefaceText.length
        spannableString.setSpan(
            CustomTypefaceSpan(typefaceFamily, typeface, style),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    setText(spannableString)
}
