package com.rallara.mobile.common.design.components.list

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

/** The corners of a list row: rounded, or square so rows stack as one block. */
enum class ListStyle { Rounded, Rectangle }

/** What a list row shows before its texts. */
sealed interface LeadingItem {
    data class RadioItem(val selected: Boolean, val onSelect: () -> Unit) : LeadingItem

    data class CheckboxItem(
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
        val enabled: Boolean = true,
    ) : LeadingItem

    data class UnsupportedItem(@DrawableRes val icon: Int) : LeadingItem
}

/** What a list row shows after its texts. */
sealed interface TrailingItem {
    data class LinkItem(val title: String) : TrailingItem

    data class IconItem(
        @DrawableRes val icon: Int,
        val onClick: () -> Unit,
        val contentDescription: String? = null,
        val size: Dp? = null,
    ) : TrailingItem

    data class ImageItem(
        @DrawableRes val painter: Int,
        val size: Dp? = null,
        val contentDescription: String? = null,
    ) : TrailingItem

    data class AsyncImageItem(val url: String) : TrailingItem

    data class TextItem(val text: String) : TrailingItem
}
