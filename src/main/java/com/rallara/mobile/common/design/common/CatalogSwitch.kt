/*
 * Draws a full-width row with a label followed by a switch, both centred vertically. This function
 * keeps no state: the switch shows the caller's checked value and passes each toggle to
 * onCheckedChange.
 */
package com.rallara.mobile.common.design.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.selectors.UpsideSwitch as Switch
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun CatalogSwitch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, style = TextFieldStyles.label())
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
