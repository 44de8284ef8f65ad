package com.rallara.mobile.common.dev.flags

import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStore
import com.rallara.mobile.common.featureflags.domain.Feature
import java.io.Serializable

/**
 * One remote flag in the dev menu: the flag service's value and the value emulated over it, if
 * any. The options to emulate are the flag type's.
 */
data class DevFeatureFlag(
    val feature: Feature,
    val remoteValue: String,
    val emulatedValue: String? = null,
) : Serializable {
    val name: String get() = feature.name
    val label: String get() = feature.key
    val value: List<String> get() = feature.type.options
    val isNotOverridden: Boolean get() = emulatedValue == null
}

/** The dev menu's feature flags screen: the flags, edits to their emulation, and applying them. */
interface DevFeatureFlagsComponent {
    val state: Value<DevFeatureFlagsStore.State>

    fun onFlagEmulationChange(flagsUiModel: DevFeatureFlag)

    fun applySettings()
}
