package com.rallara.mobile.common.design.components.statusbar

import androidx.compose.ui.Modifier

/** Applies its theme to the status bar while attached; the default theme comes back on detach. */
internal class StatusBarThemeNode(
    val updater: StatusBarUpdater,
    var theme: StatusBarTheme,
) : Modifier.Node() {

    override fun onAttach() {
        updater.setStatusBarTheme(theme)
    }

    override fun onDetach() {
        updater.applyDefaultStatusBarTheme()
    }
}
