package com.rallara.mobile.common.design.components.statusbar

/**
 * Sets the status bar's look for the screen that shows; the host activity implements it and hands
 * itself to Koin on start.
 */
interface StatusBarUpdater {
    fun applyDefaultStatusBarTheme()
    fun setStatusBarTheme(theme: StatusBarTheme)
}
