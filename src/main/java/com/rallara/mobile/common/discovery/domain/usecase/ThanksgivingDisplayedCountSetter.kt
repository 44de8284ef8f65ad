package com.rallara.mobile.common.discovery.domain.usecase

import settings.DiscoveryPreferences

private class ThanksgivingDisplayedCountSetter(
    private val preferences: DiscoveryPreferences
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // The key must match the one the getter reads. Here the value is passed before the key.
        preferences.store.putInt(value, "thanksgiving_animation_displayed_count")
    }
}
