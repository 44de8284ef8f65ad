/*
 * Draws one receipt row for a list index. It reads the item as a ReceiptItem and passes its title,
 * subtitle and icon to DotPatpsRemainingViews. Each of its two handlers makes two calls: first an
 * intent with the camera action's analytics source, then an event with the item's offer UUID.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsAnalyticsEvent
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsIntent
import itemlist.ItemList
import receiptitem.ReceiptItem
import receiptlist.DotPatpsRemainingViews
import receiptstate.CameraAction

class ReceiptItemContent(
    private val items: ItemList,
    private val onTrackAnalytics: (ReceiptsIntent) -> Unit,
    private val uiState: CameraAction,
    private val onIntent: (ReceiptsAnalyticsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The cast throws ClassCastException if the entry at this index is not a ReceiptItem.
        val item = items[index] as ReceiptItem

        DotPatpsRemainingViews(
            title = item.title,
            subtitle = item.subtitle,
            imageUrl = item.icon,
            editReceiptClickListener = {
                onTrackAnalytics(ReceiptsIntent.OpenReceipt(uiState.analyticsSource))
                onIntent(ReceiptsAnalyticsEvent.OfferTapped(item.offerUuid))
            }
        ) {
            // The trailing handler sends ReceiptSelected and then OfferViewed for the same offer.
            onTrackAnalytics(ReceiptsIntent.ReceiptSelected(uiState.analyticsSource))
            onIntent(ReceiptsAnalyticsEvent.OfferViewed(item.offerUuid))
        }
    }
}
