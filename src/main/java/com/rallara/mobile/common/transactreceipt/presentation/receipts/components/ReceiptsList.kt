/*
 * Lays out the receipts in a full-width lazy column with ListSpacing between items. The column's
 * item content comes from a ReceiptsListContent built from the current camera action and both
 * callbacks.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsAnalyticsEvent
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsIntent
import receiptlist.ReceiptsListContent
import receiptstate.CameraAction
import com.rallara.mobile.common.design.theme.ListSpacing

@Composable
fun ReceiptsList(
    uiState: CameraAction,
    onIntent: (ReceiptsAnalyticsEvent) -> Unit,
    onTrackAnalytics: (ReceiptsIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(ListSpacing),
        content = remember(uiState, onTrackAnalytics, onIntent) {
            ReceiptsListContent(uiState, onTrackAnalytics, onIntent)
        }
    )
}
