/*
 * Draws a checkbox as one of four image icons, picked from the enabled and checked flags.
 * UpsideCheckbox builds a CheckboxIcons from drawable resources and passes it, with the other
 * arguments unchanged, to NonMaterialCheckbox, which owns the layout and touch handling. The
 * checked state is hoisted: the caller keeps it and must feed the new value back through checked
 * for the icon to change.
 */
package com.rallara.mobile.common.design.components.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing

@Composable
internal fun NonMaterialCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    checkboxIcons: CheckboxIcons,
    toggleable: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Each enabled/checked pair maps to one icon; for example, enabled=false with checked=true
    // picks selectedUnchecked, which UpsideCheckbox fills from ic_checked_disabled.
    val painter: Painter =
        when {
            !enabled && checked -> checkboxIcons.selectedUnchecked
            !enabled && !checked -> checkboxIcons.unselectedUnchecked
            enabled && checked -> checkboxIcons.selectedChecked
            else -> checkboxIcons.unselectedChecked
        }

    // The modifier order matters: toggleable comes before padding, so the touch area includes the
    // padding, and size applies inside the padding, so the icon is checkboxSize and the whole box
    // is larger by the padding.
    Box(
        modifier =
            (modifier
                    .run {
                        // When toggleable is false, the box takes no clicks and onCheckedChange is
                        // never called, so it only shows the state.
                        if (toggleable) {
                            // The toggleable modifier calls onValueChange with the inverse of
                            // value, so a tap on a checked box reports false.
                            this.toggleable(
                                value = checked,
                                enabled = enabled,
                                onValueChange = onCheckedChange,
                            )
                        } else {
                            this
                        }
                    }
                    .padding(padding)).size(Sizes.checkboxSize),
    ) {
        // The content description follows only checked, not enabled.
        Image(
            painter = painter,
            contentDescription = if (checked) "Checked" else "Unchecked",
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun UpsideCheckbox(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    toggleable: Boolean = true,
    padding: PaddingValues = PaddingValues(
        horizontal = Spacing.checkboxPadding,
        vertical = Spacing.checkboxPadding,
    ),
) {
    // The painters are loaded again on each composition and wrapped in a new CheckboxIcons.
    NonMaterialCheckbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        checkboxIcons =
            CheckboxIcons(
                unselectedChecked = painterResource(id = R.drawable.ic_unchecked_enabled),
                unselectedUnchecked = painterResource(id = R.drawable.ic_unchecked_disabled),
                selectedChecked = painterResource(id = R.drawable.ic_checked_enabled),
                selectedUnchecked = painterResource(id = R.drawable.ic_checked_disabled),
            ),
        toggleable = toggleable,
        padding = padding,
        modifier = modifier,
    )
}
