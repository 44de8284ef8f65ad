/*
 * Holds the badges catalog content as composable lambdas stored in an object, so each
 * recomposition reuses the same instances. badgesContent takes the padding passed in by its
 * caller. It lays out a full-size, horizontally centered LazyColumn with a single item that
 * renders RectangleBadgeSection.
 */
package com.rallara.mobile.common.design.catalog.screens.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import com.rallara.mobile.common.design.theme.Spacing

internal object ComposableSingletons {
    val rectangleBadgeSectionItem: @Composable LazyItemScope.() -> Unit = {
        RectangleBadgeSection()
    }

    /**
     * The top padding adds the caller's top inset to Spacing.contentTopPadding. The bottom uses
     * only Spacing.contentBottomPadding and ignores the incoming bottom inset.
     */
    val badgesContent: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("LazyColumn"),
            contentPadding = PaddingValues(
                Spacing.contentPadding, paddingValues.calculateTopPadding() + Spacing.contentTopPadding, Spacing.contentPadding, Spacing.contentBottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the stored lambda rather than a new one, so the item's content is the same
            // object every time the list is built.
            item(content = rectangleBadgeSectionItem)
        }
    }
}
