/*
 * Draws a full-width row with a title stacked over a description on the left and an optional
 * trailing control on the right, centred vertically against both lines.
 */
package com.rallara.mobile.common.design.components.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

/** A row with a title over a description, and a trailing control at its end. */
@Composable
fun TwoLineCell(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
) {
    // Only horizontal padding is added here, Spacing.Base on each side; any height or vertical
    // spacing comes from the caller's modifier.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.Base),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the text column gets the width left after the trailing control is
        // measured, so long texts wrap instead of squeezing the control.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = TextStyles.body())
            Text(text = description, style = TextStyles.caption())
        }
        // Placed after the weighted column, so it always sits at the row's end.
        trailing()
    }
}
