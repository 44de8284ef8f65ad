package com.rallara.mobile.common.featureflags.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The flag values last fetched, kept for this run of the app. */
interface FeatureFlagStorage {
    val values: StateFlow<Map<String, String>>
    fun save(values: Map<String, String>)

    /** The values set over the fetched ones from the dev menu, by key. */
    val emulated: StateFlow<Map<String, String>>
    fun emulate(key: String, value: String?)
}

class FeatureFlagStorageImpl : FeatureFlagStorage {
    private val state = MutableStateFlow<Map<String, String>>(emptyMap())
    override val values: StateFlow<Map<String, String>> = state

    override fun save(values: Map<String, String>) {
        state.value = values
    }

    private val emulatedState = MutableStateFlow<Map<String, String>>(emptyMap())
    override val emulated: StateFlow<Map<String, String>> = emulatedState

    // A null value stops emulating the flag.
    override fun emulate(key: String, value: String?) {
        emulatedState.value = if (value == null) emulatedState.value - key else emulatedState.value + (key to value)
    }
}
