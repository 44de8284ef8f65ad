package com.rallara.mobile.common.design.components.selectors

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of a suggestion chip. */
enum class SuggestionChipSize(val height: Dp) {
    Default(32.dp),
    Small(24.dp),
}
