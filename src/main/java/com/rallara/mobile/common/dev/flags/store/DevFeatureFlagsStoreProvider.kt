package com.rallara.mobile.common.dev.flags.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.FeatureType
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import flagui.FlagItem
import flagusecases.EmulateFeatureFlagUseCase
import flagusecases.GetEmulatedAndOriginalValueUseCase
import flagusecases.StopEmulatingFeatureFlagUseCase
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

    /**
     * Widened to CoroutineContext so it can be passed to withContext and coroutineExecutorFactory.
     */
    private val mainContext: CoroutineContext = mainContext
    private val ioContext: CoroutineContext = ioContext

    fun provide(): DevFeatureFlagsStore =
        object : DevFeatureFlagsStore,
            Store<DevFeatureFlagsStore.Intent, DevFeatureFlagsStore.State, Nothing> by storeFactory.create(
                name = "DevFeatureFlagsStore",
                initialState = DevFeatureFlagsStore.State(),
                // The single bootstrap action loads the flag list when the store starts
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory(mainContext) {
                    onAction<Unit> {
                        launch {
                            dispatch(updateFlagsUiState())
                        }
                    }
                    onIntent<DevFeatureFlagsStore.Intent> {
                        launch {
                            // Every intent, whatever its kind, writes the current state's flags
                            // back and then resets to main; nothing here reads the intent's
                            // contents.
                            saveEmulatedFlags(state.flags)
                            // Runs only after saveEmulatedFlags returns, so the reset happens once
                            // every flag has been written.
                            resetToMainUseCase(ResetToMainUseCase.ResetToMainParams())
                        }
                    }
                },
                reducer = DevFeatureFlagsReducer()
            ) {}

    /**
     * Only UpdateFlagList is dispatched from this executor.
     */
    sealed class Msg: Serializable {
        data class UpdateFlagList(val flags: List<FlagItem>) : Msg()
        data class UpdateEmulation(val flag: FlagItem) : Msg()
    }

    private suspend fun updateFlagsUiState(): Msg.UpdateFlagList {

        val result = withContext(ioContext) {
            // One item per Feature constant, in declaration order; the use case is called on the
            // IO dispatcher since it may block.
            Feature.values().map { feature ->
                val value = getEmulatedAndOriginalValueUseCase(feature)
                FlagItem(
                    feature.name,
                    feature.type.typeName,
                    feature.type is FeatureType.Enum,
                    value.emulated,
                    value.original
                )
            }
        }
        return Msg.UpdateFlagList(result)
    }

    private suspend fun saveEmulatedFlags(flags: List<FlagItem>) {
        withContext(ioContext) {
            flags.forEach { flag ->
                val feature: Feature = Feature.valueOf(flag.name)

                val emulatedValue = flag.emulatedValue
                if (emulatedValue != null) {
                    // A non-null emulated value overrides the flag; null means the user cleared
                    // it, so emulation is stopped rather than saved as empty.
                    emulateFeatureFlagUseCase.execute(feature, emulatedValue)
                } else {
                    stopEmulatingFeatureFlagUseCase.execute(feature)
                }
            }
        }
    }

}
