/*
 * Holds the sealed set of navigation events for the receipt image preview child; OpenHistory is
 * the only one declared.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.navigation

sealed class ReceiptImagePreviewChildNavigationEvent {
  data object OpenHistory : ReceiptImagePreviewChildNavigationEvent()
}
