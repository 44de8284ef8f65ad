package com.rallara.mobile.common.design.components.statusbar

import androidx.compose.ui.Modifier

/** Gives the status bar [theme] while the element shows. */
fun Modifier.statusBar(updater: StatusBarUpdater, theme: StatusBarTheme): Modifier = this then StatusBarThemeNodeElement(updater, theme)
