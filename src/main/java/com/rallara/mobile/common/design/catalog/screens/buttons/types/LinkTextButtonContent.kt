/*
 * Shows catalog demos of the LinkText component, each built from an ordered list of TextPart
 * segments. A segment with a null link stays plain text, while one with a ClickableLink gets a
 * tag, an optional SpanStyle and a click handler. Both demos pass a full-width modifier and differ
 * only in their base text style and link styling. addLinkTextButtons places a heading and then
 * each demo as its own lazy-list item.
 */
package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.rallara.mobile.common.design.components.buttons.LinkText
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.appFontFamily
import com.rallara.mobile.common.design.theme.primaryLinkFontSize
import com.rallara.mobile.common.design.theme.primaryTextStyle
import com.rallara.mobile.common.design.theme.secondaryLinkFontSize
import com.rallara.mobile.common.design.theme.secondaryTextStyle

/**
 * Both links show the same text "LINK" but carry different tags, "Tag" and "Tag2", and separate
 * println handlers, so the demo exercises two identical link texts side by side.
 */
@Composable
fun LinkTextDemo() {
    val modifier = Modifier.fillMaxWidth()
    val textStyle = primaryTextStyle()
    LinkText(
        listOf(
            TextPart("Texting this component with two clickable links with same text: ", null),
            TextPart("LINK", ClickableLink("Tag") { println("LINK 1 clicked") }),
            TextPart(" and another ", null),
            TextPart("LINK", ClickableLink("Tag2") { println("LINK 2 clicked") })
        ), modifier, textStyle
    )
}

/**
 * Uses the secondary base style and gives each link its own SpanStyle: one is underlined at the
 * primary link size, the other is bold, in the app font family, struck through and at the
 * secondary link size.
 */
@Composable
fun LinkTextDemoStyles() {
    val modifier = Modifier.fillMaxWidth()
    val textStyle = secondaryTextStyle()
    LinkText(
        listOf(
            TextPart("Texting this component with different styles: ", null),
            TextPart(
                "Style 1",
                ClickableLink("Tag", SpanStyle(fontSize = primaryLinkFontSize, textDecoration = TextDecoration.Underline)) {
                    println("Style 1 clicked")
                }
            ),
            TextPart(" and another ", null),
            TextPart(
                "Style 2",
                ClickableLink(
                    "Tag2",
                    SpanStyle(
                        fontSize = secondaryLinkFontSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    println("Style 2 clicked")
                }
            )
        ),
        modifier,
        textStyle
    )
}

/** The link text section of the buttons catalog: its heading, then the two demos. */
fun LazyListScope.addLinkTextButtons() {
    item { Text(text = "Link Text", style = TextFieldStyles.linkTextStyle()) }
    // Each demo sits in its own item, after the heading item.
    item { LinkTextDemo() }
    item { LinkTextDemoStyles() }
}
