package com.rallara.mobile.common.design.components.buttons

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** One piece of a [LinkText]: its text, and the link it is when it has one. */
data class TextPart(val text: String, val link: ClickableLink? = null)

/** A clickable piece of text: the tag that finds it, its style and what a tap does. */
data class ClickableLink(
    val tag: String,
    val style: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    val onClick: () -> Unit,
)
