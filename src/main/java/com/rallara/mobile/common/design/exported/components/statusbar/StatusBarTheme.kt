package com.rallara.mobile.common.design.exported.components.statusbar

/**
 *  Indicates whether the system app bar should be light or dark themed.
 */
enum class StatusBarTheme {
    /**
     * The light variant of the system bar theme.
     */
    LIGHT,

    DARK
}
