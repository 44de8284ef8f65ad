package com.rallara.mobile.common.design.common

import androidx.compose.ui.unit.Dp

/** The size of the screen the app draws on, for layouts that adapt to it. */
data class ScreenSize(val width: Dp, val height: Dp)
