package com.rallara.mobile.common.featureflags.domain

import kotlinx.coroutines.flow.Flow

/** The current value of each [Feature], refreshed from the flag service. */
interface FeatureFlagsRepository {
    /** Fetches the flags again; on failure the values known so far stay. */
    suspend fun refresh()

    fun getValue(feature: Feature): String

    fun observe(feature: Feature): Flow<String>
}
