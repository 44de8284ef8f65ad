package com.rallara.mobile.common.design.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The Material colours of [UpsideTheme]: a light theme in the brand blue. */
val themeColors: Colors = lightColors(
    primary = Color(0xFF1F6FEB),
    primaryVariant = Color(0xFF1553B0),
    secondary = Color(0xFF2E7D32),
    background = Color(0xFFFFFFFF),
    surface = Color(0xFFFFFFFF),
    error = Color(0xFFD32F2F),
    onPrimary = Color(0xFFFFFFFF),
    onSecondary = Color(0xFFFFFFFF),
    onBackground = Color(0xFF1A1A1A),
    onSurface = Color(0xFF1A1A1A),
    onError = Color(0xFFFFFFFF),
)

/** The font of every text style of [UpsideTheme]. */
fun defaultFontFamily(): FontFamily = FontFamily.Default

val smallCornerSize: Dp = 4.dp
val mediumCornerSize: Dp = 8.dp
val largeCornerSize: Dp = 16.dp
