package com.rallara.mobile.common.discovery.domain.usecase

import settings.DiscoveryPreferences

private class ThanksgivingDisplayedCountGetter(
    private val preferences: DiscoveryPreferences
) : Function0<Int> {
    /**
     * A missing key counts as zero, so the count starts at 0 before anything has been stored.
     */
    override fun invoke(): Int = if (preferences.store.contains("thanksgiving_animation_displayed_count")) {
        preferences.store.getInt("thanksgiving_animation_displayed_count")
    } else {
        0
    }
}
