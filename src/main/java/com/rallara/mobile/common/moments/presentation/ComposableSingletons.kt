/*
 * Holds two composable lambdas as top-level values. One is a medium-height spacer for use as a
 * lazy-list item, and the other wraps MomentsContent.
 */
package com.rallara.mobile.common.moments.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing

/**
 * It takes a LazyItemScope receiver, so it fits an item content slot directly.
 */
val itemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Spacing.medium))
}

val momentsContent: @Composable () -> Unit = {
    MomentsContent()
}
