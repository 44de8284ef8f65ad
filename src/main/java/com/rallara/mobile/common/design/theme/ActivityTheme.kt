package com.rallara.mobile.common.design.theme

import androidx.activity.ComponentActivity
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

/**
 * The design system's theme for a whole activity: the window takes the theme's background (it
 * shows behind the transparent system bars), and text defaults to [typography] in the primary
 * text colour.
 */
@Composable
fun ActivityTheme(
    activity: ComponentActivity,
    colors: ThemeColors,
    typography: TextStyle,
    content: @Composable () -> Unit,
) {
    SideEffect { activity.window.decorView.setBackgroundColor(colors.background.toArgb()) }
    UpsideTheme {
        ProvideTextStyle(typography.copy(color = colors.textPrimary), content)
    }
}
