package com.rallara.consumer.android.account.achievements.data

import android.content.SharedPreferences

/**
 * Preference key under which the notify-me click state is stored.
 */
const val IS_NOTIFY_ME_CLICKED_KEY = "IS_NOTIFY_ME_CLICKED"

/**
 * Remembers that the user asked to be notified of new achievements.
 */
class AchievementsPreferences(private val preferences: SharedPreferences) {
    fun isNotifyMeClicked(): Boolean = preferences.getBoolean(IS_NOTIFY_ME_CLICKED_KEY, false)

    fun setNotifyMeClicked() {
        preferences.edit().putBoolean(IS_NOTIFY_ME_CLICKED_KEY, true).apply()
    }
}
