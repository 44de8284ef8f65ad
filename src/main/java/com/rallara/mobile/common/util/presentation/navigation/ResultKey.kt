/*
 * Two result keys: payment method UUID added or re-entered.
 */
package com.rallara.mobile.common.util.presentation.navigation

enum class ResultKey() {
    PAYMENT_METHOD_UUID_ADDED,
    PAYMENT_METHOD_UUID_REENTERED
}
