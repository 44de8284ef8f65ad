/*
 * Draws a full-width row with an email on the left and an arrow button on the right. A tap on the
 * row calls onClick and a tap on the arrow calls onDetailsClick. When enabled is false, both taps
 * are turned off and the arrow is dimmed.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaypalListItem(
    email: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the email all width the button leaves free, so a long address cannot
        // push the button off the row.
        Text(email, modifier = Modifier.weight(1f))
        // The IconButton handles its own taps, so they reach onDetailsClick instead of the row's
        // onClick.
        IconButton(onClick = onDetailsClick, enabled = enabled) {
            PaypalListItemEndBlock(enabled)
        }
    }
}

@Composable
private fun PaypalListItemEndBlock(enabled: Boolean) {
    // When disabled, the arrow keeps the current content color at 0.38 alpha instead of switching
    // to a separate color.
    Icon(Icons.AutoMirrored.Filled.ArrowForward, tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f), contentDescription = null)
}
