/*
 * Orders receipt parts by ascending index, so a sorted list runs from the lowest part index
 * upward.
 */
package com.rallara.consumer.android.receipt.compare

import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel

class ReceiptPartModelComparator : Comparator<ReceiptPartModel> {
    override fun compare(
        receiptPart1: ReceiptPartModel,
        receiptPart2: ReceiptPartModel
    ) = receiptPart1.index - receiptPart2.index
}
