package com.rallara.mobile.common.wallet.presentation.components

/** What confirming a card with Stripe needs: the cardholder's name, the setup intent's client secret and its metadata. */
data class SetupIntentData(val name: String?, val clientSecret: String, val metadata: Map<String, String>?)
