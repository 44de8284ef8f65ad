/*
 * Turns text containing %s placeholders into clickable links. Each LinkText replaces the next %s
 * in order, and a LinkClickSpan covers the inserted words. The link colour comes from a colour
 * resource, and the tap highlight is made transparent.
 */
package com.rallara.design.components.buttons

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    fun setLinks(@ColorRes colorRes: Int, underline: Boolean, vararg linkText: LinkText) {
        // Text without any %s is left untouched, including its colours and movement method.
        if (!text.contains("%s")) return
        val linkTexts = linkText.toList()

        highlightColor = Color.TRANSPARENT
        setLinkTextColor(context.getColorStateList(colorRes))

        var startIndexSearch: Int
        var replaceText: CharSequence = text
        val list = mutableListOf<Int>()

        var currentIndex = 0
        linkTexts.forEach {
            // Searching resumes after the previously inserted link, so %s inside a link text is
            // not picked up. For example, "Read %s and %s" with "terms" first gives span starts 5
            // and then 15.
            startIndexSearch = replaceText.indexOf("%s", currentIndex, ignoreCase = false)
            list.add(startIndexSearch)
            currentIndex = startIndexSearch + it.linkText.length
            // The replacement is escaped, so a $ or backslash in link text is inserted literally.
            replaceText = replaceText.replaceFirst(Regex("%s"), Regex.escapeReplacement(it.linkText))
        }

        SpannableString.valueOf(replaceText.toString())
            .apply {
                linkTexts.forEachIndexed { index, it ->
                    val startIndex = list[index]
                    if (startIndex > -1) {
                        setSpan(
                            LinkClickSpan(it, underline),
                            startIndex,
                            startIndex + it.linkText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
            .let {
                // LinkMovementMethod is what dispatches taps to the spans.
                movementMethod = LinkMovementMethod.getInstance()
                setText(it, TextView.BufferType.SPANNABLE)
            }
    }

    data class LinkText(
        val linkText: String,
        val onClick: () -> Unit,
    )
}
