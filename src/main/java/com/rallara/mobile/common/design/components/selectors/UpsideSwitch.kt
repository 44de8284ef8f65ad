/*
 * A Material 3 Switch with the design system's colours; it keeps no state of its own.
 */
package com.rallara.mobile.common.design.components.selectors

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.PaletteColors
import com.rallara.mobile.common.design.theme.UpsideColors

/** The design system's switch: stateless, it shows [checked] and reports taps. */
@Composable
fun UpsideSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = UpsideSwitchDefaultOnCheckedChange,
) {
    // The switch moves only when the caller changes checked in response to onCheckedChange. Both
    // thumbs are white, so the state shows only in the track: Brand.Main when checked and
    // MutedGray when unchecked. Disabled colours keep the SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = UpsideColors.white,
            checkedTrackColor = UpsideColors.Brand.Main,
            uncheckedThumbColor = UpsideColors.white,
            uncheckedTrackColor = PaletteColors.MutedGray,
        ),
    )
}
