/*
 * Supplies the Switch section of the selectors catalog as a stored LazyItemScope lambda, so one
 * instance is reused on every composition of its list item. It draws a heading and then three
 * label-and-switch rows separated by fixed spacers. Only the first row holds state and reacts to
 * taps. The other two show fixed checked and unchecked switches with enabled set to false.
 */
package com.rallara.mobile.common.design.catalog.screens.selectors

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.selectors.UpsideSwitch as SelectorSwitch

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.TextStyles

object ComposableSingletons {
    object SelectorsScreenKt {
        private const val SWITCH_NAME: String = "Switch"
        /**
         * Ends with a dash and a space because the current state word is appended to it at
         * runtime. The two disabled labels are complete as written.
         */
        private const val ENABLED_TEXT: String = "Enabled - "
        private const val DISABLED_TEXT_CHECKED: String = "Disabled - Checked"
        private const val DISABLED_TEXT_UNCHECKED: String = "Disabled - Unchecked"

        // Switch section of the selectors list: one interactive switch, then disabled switches in both states.
        val selectorsLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(Spacing.sectionSpacing))
            Text(SWITCH_NAME, style = TextFieldStyles.heading())
            Spacer(Modifier.height(Spacing.rowSpacing))

            var isChecked by remember { mutableStateOf(false) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rebuilt from isChecked on each recomposition. isChecked is remembered per item
                // and starts false, so the label first reads "Enabled - Unchecked" and reads
                // "Enabled - Checked" after one toggle.
                Text(ENABLED_TEXT + (if (isChecked) "Checked" else "Unchecked"), style = TextStyles.body())
                // Remembered so SelectorSwitch gets a stable callback. It stores the value the
                // switch reports instead of flipping the old one, so the label and the switch
                // always show the same state.
                val switchEnabledOnChange = remember { { newState: Boolean -> isChecked = newState } }
                SelectorSwitch(
                    checked = isChecked,
                    onCheckedChange = switchEnabledOnChange
                )
            }

            Spacer(Modifier.height(Spacing.rowSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(DISABLED_TEXT_CHECKED, style = TextStyles.body())
                // The no-op callback together with enabled = false leaves this switch fixed as
                // checked.
                SelectorSwitch(
                    checked = true,
                    onCheckedChange = {},
                    enabled = false
                )
            }

            Spacer(Modifier.height(Spacing.rowSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(DISABLED_TEXT_UNCHECKED, style = TextStyles.body())
                // Same pattern as the row above, but fixed as unchecked.
                SelectorSwitch(
                    checked = false,
                    onCheckedChange = {},
                    enabled = false
                )
            }
        }
    }
}
