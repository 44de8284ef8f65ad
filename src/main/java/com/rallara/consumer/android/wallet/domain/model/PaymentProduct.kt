/*
 * Enumerates the two payment products, each carrying a matching string value.
 */
package com.rallara.consumer.android.wallet.domain.model

enum class PaymentProduct(val value: String) {
    PWGC("PWGC"),
    INFLOW("INFLOW")
}
