package com.rallara.consumer.android.account.achievements.data

/**
 * Preference key under which the notify-me click state is stored.
 */
const val IS_NOTIFY_ME_CLICKED_KEY = "IS_NOTIFY_ME_CLICKED"
