package com.rallara.mobile.common.featureflags.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The flag values last fetched, kept for this run of the app. */
interface FeatureFlagStorage {
    val values: StateFlow<Map<String, String>>
    fun save(values: Map<String, String>)
}

class FeatureFlagStorageImpl : FeatureFlagStorage {
    private val state = MutableStateFlow<Map<String, String>>(emptyMap())
    override val values: StateFlow<Map<String, String>> = state

    override fun save(values: Map<String, String>) {
        state.value = values
    }
}
