package com.rallara.mobile.common.wallet.presentation.components

/** What confirming a card with Stripe needs: the cardholder's name, the setup intent's client secret and its metadata. */
data class SetupIntentData(val name: String?, val clientSecret: String, val metadata: Map<String, String>?)

/** A setup intent the user's card is confirmed against: its client secret, its payment method's id and the metadata sent with the card. */
data class CardMetadata(val clientSecret: String, val id: String, val metadata: Map<String, String>) {
    fun toSetupIntentData(name: String?): SetupIntentData = SetupIntentData(name, clientSecret, metadata)
}
