package com.rallara.mobile.common.util.presentation.textstyling

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import kotlinx.collections.immutable.ImmutableList

/** A part of a text to draw in [style]. */
data class TextHighlight(val text: String, val style: SpanStyle)

/** [text] with each highlight's style on every place its text occurs; a highlight that does not occur styles nothing. */
fun buildHighlightedString(text: String, highlights: ImmutableList<TextHighlight>): AnnotatedString = buildAnnotatedString {
    append(text)
    highlights.filter { it.text.isNotEmpty() }.forEach { highlight ->
        var start = text.indexOf(highlight.text)
        while (start >= 0) {
            addStyle(highlight.style, start, start + highlight.text.length)
            start = text.indexOf(highlight.text, start + highlight.text.length)
        }
    }
}
