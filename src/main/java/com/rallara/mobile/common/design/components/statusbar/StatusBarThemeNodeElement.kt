/*
 * Compose modifier element that creates a StatusBarThemeNode from an updater and a theme. On
 * update it writes the new theme into the existing node and passes it to that node's updater.
 */
package com.rallara.mobile.common.design.components.statusbar

import androidx.compose.ui.node.ModifierNodeElement

internal class StatusBarThemeNodeElement(
    val updater: StatusBarUpdater,
    val theme: StatusBarTheme,
) : ModifierNodeElement<StatusBarThemeNode>() {

    override fun create(): StatusBarThemeNode = StatusBarThemeNode(updater, theme)

    override fun update(node: StatusBarThemeNode) {
        // The node's updater is the hosting activity, which applies the theme to the window
        node.theme = theme
        node.updater.setStatusBarTheme(theme)
    }

    /**
     * Only theme counts for equality and hashing, so a new element that differs only in its
     * updater is treated as unchanged.
     */
    override fun equals(other: Any?): Boolean =
        other is StatusBarThemeNodeElement && other.theme == theme

    override fun hashCode(): Int = theme.hashCode()

    override fun toString(): String = "StatusBarThemeNodeElement(updater=$updater, theme=$theme)"
}
