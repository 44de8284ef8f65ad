package com.rallara.mobile.common.design.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp

/** The outline of a button, [width] wide, in the design system's outline colour. */
fun buttonBorder(width: Dp): BorderStroke = BorderStroke(width, BorderColors.outline)
