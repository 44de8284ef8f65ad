package com.rallara.mobile.common.design.components.checkbox

import androidx.compose.ui.graphics.painter.Painter

/** The four images of a checkbox, by enabled state and checked state. */
data class CheckboxIcons(
    val unselectedChecked: Painter,
    val unselectedUnchecked: Painter,
    val selectedChecked: Painter,
    val selectedUnchecked: Painter,
)
