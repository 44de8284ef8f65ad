/*
 * Shows the receipt preview's thumbnails in a lazily composed horizontal row, drawing each one
 * selected or not from the UI state and reporting its position when tapped.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.space16
import designsystem.space8
import receiptpreview.ReceiptThumbnail
import receiptpreviewstate.ReceiptPreviewUiState

@Composable
fun ReceiptThumbnailList(
    paddingValues: PaddingValues,
    uiState: ReceiptPreviewUiState,
    onThumbnailClick: (Int) -> Unit,
) {
    // The passed paddingValues come first, so the extra start and top spacing is added inside
    // them.
    LazyRow(
        modifier = Modifier
            .padding(paddingValues)
            .padding(start = space16, top = space8)
    ) {
        // Lazy list keys must be unique, so no two thumbnails may share a position.
        items(uiState.thumbnails, key = { it.position }) { item ->
            ReceiptThumbnail(
                item.image,
                item.isSelected,
                {
                    onThumbnailClick(item.position)
                },
            )
        }
    }
}
