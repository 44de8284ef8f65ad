/*
 * Enumerates six screens, each carrying a fixed string in value that differs from its constant
 * name.
 */
package com.rallara.consumer.android.analytic

enum class InAppPromptSourceScreen(val value: String) {
    LIST_VIEW("ListView"),
    MOMENTS("Moments"),
    PROFILE("Profile"),
    CLAIMED_OFFERS("ClaimedOffers"),
    CASH_OUT("CashOut"),
    HISTORY("History")
}
