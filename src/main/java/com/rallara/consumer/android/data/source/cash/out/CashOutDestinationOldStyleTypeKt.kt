/*
 * Maps each CashOutDestinationCategory to an old-style type, and exposes the file to Java as
 * CashOutDestinationOldStyleTypeKt.
 */
@file:JvmName("CashOutDestinationOldStyleTypeKt")

package com.rallara.consumer.android.data.source.cash.out

/**
 * TRANSFER maps to PAYPAL, and the other categories map to types of the same name. The when has no
 * else branch, so a new category must get its own mapping before this compiles.
 */
fun CashOutDestinationCategory.from() = when (this) {
    CashOutDestinationCategory.TRANSFER -> CashOutDestinationOldStyleType.PAYPAL
    CashOutDestinationCategory.CHECK -> CashOutDestinationOldStyleType.CHECK
    CashOutDestinationCategory.ACH -> CashOutDestinationOldStyleType.ACH
    CashOutDestinationCategory.GIFT_CARD -> CashOutDestinationOldStyleType.GIFT_CARD
}
