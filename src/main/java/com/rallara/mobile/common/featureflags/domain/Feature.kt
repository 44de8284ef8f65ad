package com.rallara.mobile.common.featureflags.domain

/** How a flag's value reads: an on/off switch, a number, or one of a few named options. */
sealed class FeatureType(val typeName: String, val options: List<String>) {
    object Flag : FeatureType("flag", listOf("true", "false"))
    object Number : FeatureType("number", emptyList())
    class Enum(options: List<String>) : FeatureType("enum", options)
}

/**
 * The remote feature flags the app reads, each under its key on the flag service, with the value
 * used until the service answers.
 */
enum class Feature(val key: String, val type: FeatureType, val defaultValue: String) {
    achCashoutFee("ach_cashout_fee", FeatureType.Number, "0"),
    achMinCashoutThreshold("ach_min_cashout_threshold", FeatureType.Number, "5"),
    achMaxBankAccounts("ach_max_bank_accounts", FeatureType.Number, "3"),
    paypalCashoutFee("paypal_cashout_fee", FeatureType.Number, "0"),
    paypalMinCashoutThreshold("paypal_min_cashout_threshold", FeatureType.Number, "5"),
    walletSizeLimit("wallet_size_limit", FeatureType.Number, "3"),
    offerHistory("offer_history", FeatureType.Flag, "false"),
}
