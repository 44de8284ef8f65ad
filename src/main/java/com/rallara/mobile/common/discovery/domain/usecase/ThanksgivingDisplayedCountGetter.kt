/*
 * Reads the stored Thanksgiving animation displayed count, returning 0 when the key is absent.
 */
package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.storage.KeyValueStore

private class ThanksgivingDisplayedCountGetter(
    private val preferences: KeyValueStore
) : Function0<Int> {
    override fun invoke(): Int = if (preferences.contains("thanksgiving_animation_displayed_count")) {
        // A null from getInt also becomes 0.
        preferences.getInt("thanksgiving_animation_displayed_count") ?: 0
    } else {
        0
    }
}
