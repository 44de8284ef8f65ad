/*
 * Lists the four categories a cash-out destination can have.
 */
package com.rallara.consumer.android.data.source.cash.out

enum class CashOutDestinationCategory {
    CHECK, ACH, GIFT_CARD, TRANSFER
}
