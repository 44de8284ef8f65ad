/*
 * Lists the states a cash-out destination can be in: pending, valid or invalid.
 */
package com.rallara.consumer.android.data.source.cash.out

enum class CashOutDestinationStatus {
    PENDING, VALID, INVALID;
}
