/*
 * Names two entry points, each mapped to the string held in stringVal.
 */
package com.rallara.consumer.android.analytic

enum class PayIssuesAppEntryPoint(
    val stringVal: String
) {
    TXN_HISTORY("TxnHistory"),
    GIFT_CARD_GENERATED("GiftCardGenerated");
}
