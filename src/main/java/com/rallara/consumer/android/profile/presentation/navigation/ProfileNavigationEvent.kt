/*
 * Lists every navigation request the profile screen can make. Most are argument-free objects,
 * while the promo code event carries an origin and the gas selector event carries a flag.
 */
package com.rallara.consumer.android.profile.presentation.navigation

import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin

internal sealed interface ProfileNavigationEvent {
    data object Back : ProfileNavigationEvent

    data object Root : ProfileNavigationEvent

    data class OpenPromoCode(val origin: PromoCodeOrigin) : ProfileNavigationEvent

    /**
     * JvmOverloads gives Java callers a no-argument constructor, which sets goToMapOnResult to
     * false.
     */
    data class OpenGasSelector @JvmOverloads constructor(val goToMapOnResult: Boolean = false) : ProfileNavigationEvent

    data object OpenNotificationSettings : ProfileNavigationEvent

    data object OpenTermsOfServices : ProfileNavigationEvent

    data object OpenPrivacyPolicy : ProfileNavigationEvent

    data object OpenPrivacyDataInfo : ProfileNavigationEvent
}
