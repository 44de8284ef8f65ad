/*
 * Bundles the email, action and suggestion flag sent to createCCPA.
 */
package com.rallara.consumer.android.ccpa.support.data

data class CcpaRequest(
    val email: String,
    val action: CcpaAction,
    val ignoreSuggestion: Boolean
)
