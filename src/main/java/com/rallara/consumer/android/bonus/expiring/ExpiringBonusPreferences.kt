/*
 * Records whether the expiring-bonus modal has been shown, as one boolean kept in a private
 * preferences file through BaseSharedPreferencesProvider; the getter reports false until a value
 * has been stored.
 */
package com.rallara.consumer.android.bonus.expiring

import android.content.Context

import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

internal const val WAS_EXPIRING_BONUS_MODAL_SHOWN_PARAM = "WAS_EXPIRING_BONUS_MODAL_SHOWN"

class ExpiringBonusPreferences(val context: Context) {
    private val sharedPreferencesProvider: BaseSharedPreferencesProvider =
        BaseSharedPreferencesProvider(context.applicationContext, "upsidePrefsSignedOut")

    fun setExpiringBonusModalShown(wasShown: Boolean) {
        // The non-null value is written with apply, so the disk write happens in the background.
        sharedPreferencesProvider.setBoolean(WAS_EXPIRING_BONUS_MODAL_SHOWN_PARAM, wasShown)
    }

    fun wasExpiringBonusModalShown(): Boolean {
        return sharedPreferencesProvider.getBoolean(WAS_EXPIRING_BONUS_MODAL_SHOWN_PARAM, false)
    }
}
