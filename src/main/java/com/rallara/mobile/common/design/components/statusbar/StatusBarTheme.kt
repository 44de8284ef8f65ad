/*
 * Names the two status bar appearances, LIGHT and DARK, for callers.
 */
package com.rallara.mobile.common.design.components.statusbar

enum class StatusBarTheme {
    LIGHT, DARK
}
