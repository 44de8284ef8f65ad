/*
 * Shows uiState.items as a horizontally scrolling row of thumbnails; each thumbnail shows its
 * title and enabled flag, and a tap passes its possibly null index to onThumbnailClick.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing
import thumbnail.ThumbnailItem
import uistate.AnalyticEvent

@Composable
fun ReceiptThumbnailList(
    paddingValues: PaddingValues,
    uiState: AnalyticEvent,
    onThumbnailClick: (Int?) -> Unit
) {
    // The caller's padding is applied first and the extra start and top spacing is added inside
    // it, so both insets stack.
    LazyRow(
        modifier = Modifier
            .padding(paddingValues)
            .padding(
                start = Spacing.x3large,
                top = Spacing.large
            ),
        content = {
            items(
                items = uiState.items,
                key = { it.hashCode() }
            ) { item ->
                ThumbnailItem(item.title, item.enabled, { onThumbnailClick(item.index) })
            }
        }
    )
}
