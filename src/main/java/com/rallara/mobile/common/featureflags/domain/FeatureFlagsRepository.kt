package com.rallara.mobile.common.featureflags.domain

import kotlinx.coroutines.flow.Flow

/** The current value of each [Feature], refreshed from the flag service. */
interface FeatureFlagsRepository {
    /** Fetches the flags again; on failure the values known so far stay. */
    suspend fun refresh()

    fun getValue(feature: Feature): String

    fun observe(feature: Feature): Flow<String>

    /** The value from the flag service, leaving out any emulated one. */
    fun getOriginalValue(feature: Feature): String

    fun getEmulatedValue(feature: Feature): String?

    /** Sets the value the app reads over the service's; null stops emulating. */
    fun emulate(feature: Feature, value: String?)
}
