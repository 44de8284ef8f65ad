/*
 * Shows an offer's two list actions in one vertically centred row: a text button that runs
 * primaryOnClick, then an info icon button that runs secondaryOnClick.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** An offer's actions in the list: its call to action (e.g. claim) and a details button. */
@Composable
fun DiscoveryOfferCtaRow(
    modifier: Modifier = Modifier,
    primaryText: String,
    primaryOnClick: () -> Unit,
    secondaryOnClick: () -> Unit,
    isPrimaryEnabled: Boolean = true,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only this button takes isPrimaryEnabled, which defaults to true. While the primary is
        // disabled, the info button next to it stays clickable.
        Button(onClick = primaryOnClick, enabled = isPrimaryEnabled) { Text(text = primaryText) }
        IconButton(onClick = secondaryOnClick) { Icon(Icons.Filled.Info, contentDescription = null) }
    }
}
