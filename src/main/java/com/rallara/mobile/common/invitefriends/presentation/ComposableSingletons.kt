/*
 * Holds one shared composable lambda for a lazy list item. The item renders the no-contacts
 * message with padding on the start, top and end, and stretches it to full width. No bottom
 * padding is applied.
 */
package com.rallara.mobile.common.invitefriends.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.invitefriends.presentation.components.NoContactsCell
import com.rallara.mobile.common.design.theme.Spacing

/**
 * Being an object, its val is created once and reused wherever the item is emitted.
 */
internal object ComposableSingletons {
    // Lazy list item that shows the no-contacts message.
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(
            start = Spacing.medium,
            top = itemPadding,
            end = Spacing.medium
        ).fillMaxWidth()
        NoContactsCell(modifier)
    }
}
