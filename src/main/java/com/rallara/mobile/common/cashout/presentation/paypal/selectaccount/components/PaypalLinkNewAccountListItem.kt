/*
 * Draws a full-width tappable row whose only content is a forward arrow pushed to the trailing
 * edge. The enabled flag both turns the row's click on or off and dims the arrow, so the two stay
 * in step.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaypalLinkNewAccountListItem(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 16dp inset lies inside the touch area and the whole
    // row reacts to a tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer takes all leftover width, which leaves the arrow at the end of the
        // row.
        Spacer(Modifier.weight(1f))
        PaypalLinkNewAccountListItemEndBlock(enabled)
    }
}

@Composable
private fun PaypalLinkNewAccountListItemEndBlock(enabled: Boolean) {
    // A null contentDescription leaves the icon out of accessibility text, so the row's click
    // carries the action.
    Icon(
        Icons.AutoMirrored.Filled.ArrowForward,
        tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f),
        contentDescription = null
    )
}
