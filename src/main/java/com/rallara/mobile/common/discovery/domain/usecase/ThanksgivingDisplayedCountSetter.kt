package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.storage.KeyValueStore

private class ThanksgivingDisplayedCountSetter(
    private val preferences: KeyValueStore
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // The key must match the one the getter reads.
        preferences.putInt("thanksgiving_animation_displayed_count", value)
    }
}
