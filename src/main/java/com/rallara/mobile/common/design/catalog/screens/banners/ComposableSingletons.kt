package com.rallara.mobile.common.design.catalog.screens.banners

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import com.rallara.mobile.common.design.theme.Spacing

/**
 * Keeps the trailing item lambda as one shared instance, reused each time the banner list is
 * built.
 */
internal object ComposableSingletons {
    // Empty space after the banners at the end of the list
    val trailingSpaceItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Spacing.sectionSpacing))
    }
}
