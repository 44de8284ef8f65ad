package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.rallara.mobile.common.design.components.buttons.LinkText
import linktext.ClickableLink
import linktext.TextPart
import theme.appFontFamily
import theme.primaryLinkFontSize
import com.rallara.mobile.common.design.theme.primaryTextStyle
import theme.secondaryLinkFontSize
import com.rallara.mobile.common.design.theme.secondaryTextStyle

/**
 * Catalog demo of LinkText with plain parts (null link) and clickable parts in one line of text.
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
 * Catalog demo where each clickable part carries its own SpanStyle, which sets that link's size,
 * weight, family and decoration apart from the secondary text style.
 */
@Composable
fun LinkTextDemoStyles() {
    val modifier = Modifier.fillMaxWidth()
    val textStyle = secondaryTextStyle()
    // Parts are drawn in list order, so the plain " and another " part sits between the two links.
    LinkText(
        listOf(
            TextPart("Texting this component with different styles: ", null),
            TextPart(
                "Style 1",
                ClickableLink("Tag", SpanStyle(fontSize = primaryLinkFontSize, textDecoration = TextDecoration.c)) {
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
                        fontWeight = FontWeight.p,
                        fontFamily = appFontFamily(),
                        textDecoration = TextDecoration.d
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
