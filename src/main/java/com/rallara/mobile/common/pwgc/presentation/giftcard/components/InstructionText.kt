/*
 * Renders the localized instruction title and body as start-aligned text with a themed vertical
 * gap between them, emitting all three straight into the caller's layout.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

/**
 * Composable that shows the instruction title, a spacer, then the body text.
 */
@Composable
fun InstructionText(modifier: Modifier = Modifier) {
    Text(
        text = localizedString(Strings.instructionTitle),
        textAlign = TextAlign.Start,
        style = TextFieldStyles.title(),
    )
    // The caller's modifier is applied only to this spacer, so any padding or sizing passed in
    // changes the gap rather than either text.
    Spacer(modifier.height(Spacing.gap))
    Text(
        text = localizedString(Strings.instructionBody),
        textAlign = TextAlign.Start,
        style = BodyTextStyles.body(),
    )
}
