package com.rallara.mobile.common.profile.domain.model

import java.io.Serializable

/** The kinds of notification the user can turn on or off in the profile. */
enum class NotificationType {
    CLAIMED_OFFERS,
    EARNINGS_CASH_BACK,
    EARNINGS_CASH_BACK_FROM_REFERRER,
    GEO,
    MARKETING,
}

/** Whether notifications of one kind are on. */
data class NotificationSetting(val data: NotificationType, val isEnabled: Boolean) : Serializable
