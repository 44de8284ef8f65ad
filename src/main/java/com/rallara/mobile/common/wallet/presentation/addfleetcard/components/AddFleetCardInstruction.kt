/*
 * Draws the add fleet card instruction as one Text built from five localized pieces. The second
 * and fourth pieces are bold and the rest use the plain instruction style.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.rallara.mobile.common.design.resources.Strings

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.InstructionTextColor
import com.rallara.mobile.common.design.theme.instructionTextStyle

@Composable
fun AddFleetCardInstruction(modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            // stringResource is read during composition, so the text is rebuilt when the locale's
            // strings change.
            append(stringResource(Strings.addFleetCardInstructionStart))
            // Single spaces are added between pieces, so the string resources themselves carry no
            // leading or trailing spaces.
            append(" ")
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(Strings.addFleetCardInstructionFirstBold))
                // This space sits inside the bold span, so the gap after the bold piece is bold as
                // well.
                append(" ")
            }
            append(stringResource(Strings.addFleetCardInstructionMiddle))
            append(" ")
            // A new bold span is opened here; the bold from the first span ended when its block
            // closed.
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(Strings.addFleetCardInstructionSecondBold))
                append(" ")
            }
            // The last piece gets no space after it, so the text doesn't end in whitespace.
            append(stringResource(Strings.addFleetCardInstructionEnd))
        },
        modifier = modifier,
        style = instructionTextStyle().copy(color = InstructionTextColor)
    )
}
