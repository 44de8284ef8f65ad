/*
 * Lists the add-card entry points, each paired with a fixed string in stringVal.
 */
package com.rallara.consumer.android.analytic

enum class WalletAddCardSourceParams(val stringVal: String) {
    HUBVIEW("Hubview"),
    OFFERDETAILS("DetailOfferView"),
    REVIEW_AND_PAY("ReviewAndPay"),
    WALLET("Wallet"),
    DEEP_LINK("DeepLink"),
    MOMENT_SCREEN("MomentScreen"),
}
