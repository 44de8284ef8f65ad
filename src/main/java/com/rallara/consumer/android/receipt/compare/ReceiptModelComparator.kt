/*
 * Orders receipt models by ascending sortIndex, so sorting with it puts the lowest index first.
 */
package com.rallara.consumer.android.receipt.compare

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel

internal class ReceiptModelComparator : Comparator<ReceiptModel> {

    override fun compare(
        receipt1: ReceiptModel,
        receipt2: ReceiptModel
    ) = receipt1.sortIndex - receipt2.sortIndex
}
