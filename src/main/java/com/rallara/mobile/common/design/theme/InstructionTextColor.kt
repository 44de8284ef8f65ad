package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (InstructionTextColor). */
val InstructionTextColor: Color = Color(0xFF1A1A1A)
