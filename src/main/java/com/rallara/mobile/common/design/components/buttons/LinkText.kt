package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.design.theme.defaultTextStyle

/**
 * Customized text consisting of multiple sub-elements,
 * including understated texts and clickable texts,
 * intended to describe the links we have
 *
 * @param textData consists of understated texts and clickable texts
 * @param modifier the [Modifier] to be applied to this link text
 * @param style configuration of link text style
 */
@Composable
fun LinkText(
    textData: List<TextPart>,
    modifier: Modifier = Modifier,
    style: TextStyle = defaultTextStyle(),
) {
    // Each entry is appended in list order, so the final text reads exactly as the list is
    // ordered; an empty list yields empty, unclickable text.
    val linkText = buildAnnotatedString {
        textData.forEach {
            // Entries without a link are appended as plain text with no annotation and never react
            // to taps.
            it.link?.let { link ->
                pushStringAnnotation(
                    tag = link.tag,
                    annotation = link.tag,
                )
                // The link style is applied on top of the overall text style only for this span.
                withStyle(
                    style = link.style,
                    block = { append(it.text) },
                )
                // Popping closes the annotation so it covers just this entry's text, not the
                // entries that follow.
                pop()
            } ?: append(it.text)
        }
    }

    ClickableText(
        modifier = modifier,
        style = style,
        text = linkText,
        onClick = { offset ->
            textData
                .filter { it.link != null }
                .forEach {
                    // Safe to assert here because the filter above keeps only entries whose link
                    // is non-null.
                    val link = it.link!!
                    // The tap offset is matched against each link's tag; if two links share a tag,
                    // tapping either span fires both callbacks.
                    linkText.getStringAnnotations(
                        tag = link.tag,
                        start = offset,
                        end = offset,
                    ).firstOrNull()
                        ?.let { _ -> link.onClick() }
                }
        },
    )
}
