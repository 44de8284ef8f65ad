/*
 * MVIKotlin store contract: Intent values go in, State carries the flag list, and the Nothing
 * label type means no labels are published.
 */
package com.rallara.mobile.common.dev.flags.store

import com.rallara.mobile.common.dev.flags.DevFeatureFlag
import java.io.Serializable
import com.arkivanov.mvikotlin.core.store.Store as MviStore

interface DevFeatureFlagsStore : MviStore<DevFeatureFlagsStore.Intent, DevFeatureFlagsStore.State, Nothing> {
    /**
     * Intents implement java.io.Serializable, so serializing one succeeds only if its fields are
     * serializable too.
     */
    sealed class Intent : Serializable {
        data object ApplySettings : Intent()
        data class OnFlagEmulationChange(
            val flagsUiModel: DevFeatureFlag
        ) : Intent()
    }

    data class State(
        val flags: List<DevFeatureFlag> = emptyList()
    )
}
