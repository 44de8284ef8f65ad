/*
 * Persists whether the user has accepted the terms, stored as a boolean in the shared-preferences
 * store named upsidePrefsSignedOut. It reads as false until setTerms stores a value.
 */
package com.rallara.consumer.android.account.cash.out.verification.bank

import android.content.Context

import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class DwollaPrefs(val context: Context) {
    companion object {
        const val HAS_ACCEPTED_TERMS_PARAM = "HAS_ACCEPTED_TERMS"
    }

    private val sharedPreferencesProvider = BaseSharedPreferencesProvider(context, "upsidePrefsSignedOut")

    fun hasAcceptedTerms(): Boolean {
        return sharedPreferencesProvider.getBoolean(HAS_ACCEPTED_TERMS_PARAM, false)
    }

    fun setTerms(hasAcceptedTerms: Boolean) {
        sharedPreferencesProvider.setBoolean(HAS_ACCEPTED_TERMS_PARAM, hasAcceptedTerms)
    }
}
