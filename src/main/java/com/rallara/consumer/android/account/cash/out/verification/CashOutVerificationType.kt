/*
 * The two flows, chosen from a destination's category and vendor.
 */
package com.rallara.consumer.android.account.cash.out.verification

enum class CashOutVerificationType {
    EMAIL,
    BANK
}
