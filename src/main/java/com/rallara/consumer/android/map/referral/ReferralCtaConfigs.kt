/*
 * Keeps one boolean flag in the "upsidePrefs" preferences that decides whether the referral
 * call-to-action is shown; two methods write true or false, and the read falls back to false.
 */
package com.rallara.consumer.android.map.referral

import android.content.Context
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class ReferralCtaConfigs(context: Context) {

    private val sharedPreferencesProvider = BaseSharedPreferencesProvider(context, "upsidePrefs")

    fun setShowCta() {
        sharedPreferencesProvider.setBoolean(SHOULD_SHOW_REFERRAL_CTA_KEY, true)
    }

    fun shouldShowReferralCta(): Boolean {
        // A null read, as when the key has never been written, counts as "don't show".
        return sharedPreferencesProvider.getBoolean(SHOULD_SHOW_REFERRAL_CTA_KEY) ?: false
    }

    fun stopShowingCta() {
        sharedPreferencesProvider.setBoolean(SHOULD_SHOW_REFERRAL_CTA_KEY, false)
    }

    companion object {
        const val SHOULD_SHOW_REFERRAL_CTA_KEY = "SHOULD_SHOW_REFERRAL_CTA"
    }
}
