/*
 * Backs a developer screen that shows each feature flag with its original and emulated value and
 * lets those values be edited and applied. When the store starts, its bootstrap action reads every
 * feature's values on the IO context and places the resulting list in state. Edits only replace
 * one entry in that list. Applying writes the whole list back, sets or clears each emulation, and
 * then resets to main.
 */
package com.rallara.mobile.common.dev.flags.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.dev.flags.DevFeatureFlag
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.EmulateFeatureFlagUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.GetEmulatedAndOriginalValueUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.StopEmulatingFeatureFlagUseCase
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DevFeatureFlagsStoreProvider(
    private val storeFactory: StoreFactory,
    private val resetToMainUseCase: ResetToMainUseCase,
    private val getEmulatedAndOriginalValueUseCase: GetEmulatedAndOriginalValueUseCase,
    private val emulateFeatureFlagUseCase: EmulateFeatureFlagUseCase,
    private val stopEmulatingFeatureFlagUseCase: StopEmulatingFeatureFlagUseCase,
    mainContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher
) {

    private val mainContext: CoroutineContext = mainContext
    private val ioContext: CoroutineContext = ioContext

    /**
     * Each call builds a new store. The anonymous object delegates all Store behaviour to the
     * factory-created store and only adds the DevFeatureFlagsStore type; it emits no labels.
     */
    fun provide(): DevFeatureFlagsStore =
        object : DevFeatureFlagsStore,
            Store<DevFeatureFlagsStore.Intent, DevFeatureFlagsStore.State, Nothing> by storeFactory.create(
                name = "DevFeatureFlagsStore",
                initialState = DevFeatureFlagsStore.State(),
                // The single bootstrap action loads the flag list when the store starts
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory<DevFeatureFlagsStore.Intent, Unit, DevFeatureFlagsStore.State, Msg, Nothing>(mainContext) {
                    onAction<Unit> {
                        // The load runs in a launched coroutine, so the executor returns at once.
                        // The message is dispatched after the IO work finishes, back in the
                        // executor's main context.
                        launch {
                            dispatch(updateFlagsUiState())
                        }
                    }
                    // An edit is only recorded in the state; applying writes every flag back and
                    // then resets to main.
                    onIntent<DevFeatureFlagsStore.Intent.OnFlagEmulationChange> {
                        dispatch(Msg.UpdateEmulation(it.flagsUiModel))
                    }
                    onIntent<DevFeatureFlagsStore.Intent.ApplySettings> {
                        // Saving and resetting run in order inside one coroutine, so the reset
                        // starts only after every flag write has returned.
                        launch {
                            saveEmulatedFlags(state.flags)
                            resetToMainUseCase(ResetToMainUseCase.ResetToMainParams())
                        }
                    }
                },
                reducer = Reducer { msg ->
                    when (msg) {
                        is Msg.UpdateFlagList -> copy(flags = msg.flags)
                        is Msg.UpdateEmulation -> copy(flags = flags.map { if (it.feature == msg.flag.feature) msg.flag else it })
                    }
                }
            ) {}

    sealed class Msg: Serializable {
        data class UpdateFlagList(val flags: List<DevFeatureFlag>) : Msg()
        data class UpdateEmulation(val flag: DevFeatureFlag) : Msg()
    }

    private suspend fun updateFlagsUiState(): Msg.UpdateFlagList {

        val result = withContext(ioContext) {
            // The list follows the declaration order of Feature.values(). The use case is called
            // once per feature, one after another.
            Feature.values().map { feature ->
                val value = getEmulatedAndOriginalValueUseCase(feature)
                DevFeatureFlag(feature, value.original, value.emulated)
            }
        }
        return Msg.UpdateFlagList(result)
    }

    private suspend fun saveEmulatedFlags(flags: List<DevFeatureFlag>) {
        withContext(ioContext) {
            flags.forEach { flag ->
                val feature: Feature = flag.feature

                val emulatedValue = flag.emulatedValue
                // A null emulated value means no override. Applying therefore stops emulation for
                // every flag left without a value, including flags that were never edited.
                if (emulatedValue != null) {
                    emulateFeatureFlagUseCase.execute(feature, emulatedValue)
                } else {
                    stopEmulatingFeatureFlagUseCase.execute(feature)
                }
            }
        }
    }

}
