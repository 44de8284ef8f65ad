/*
 * Holds a page depth, a screen number at sign-up and five nullable per-page times in seconds. Each
 * timing stays null unless a caller supplies it, and toString prints all seven values.
 */
package com.rallara.consumer.android.analytic

data class OnboardingEventParams(
    val pageDepth: Int,
    val screenAtSignUp: Int,
    val timeOnPage1Secs: Int?,
    val timeOnPage2Secs: Int?,
    val timeOnPage3Secs: Int?,
    val timeOnPage4Secs: Int?,
    val timeOnPage5Secs: Int?
) {
    override fun toString(): String {
        return "OnboardingEventParams(pageDepth=$pageDepth, screenAtSignUp=$screenAtSignUp, timeOnPage1Secs=$timeOnPage1Secs, timeOnPage2Secs=$timeOnPage2Secs, timeOnPage3Secs=$timeOnPage3Secs, timeOnPage4Secs=$timeOnPage4Secs, timeOnPage5Secs=$timeOnPage5Secs)"
    }
}
