/*
 * Runs the developer screen for mock location settings as an MVIKotlin store. On start it reads
 * the saved mock location, its enabled flag and the northbound movement flag into State. After
 * that, each intent calls the mock location update use case and then sends a message to the
 * reducer. Text fields keep the raw TextFieldValue in State, while only parsed, valid numbers are
 * saved.
 */
package com.rallara.mobile.common.dev.location.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.Reducer
import com.rallara.mobile.common.dev.location.store.DevLocationStoreProvider.Msg
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore

/**
 * Every Store member is delegated to the instance built by the provider's factory, so this class
 * adds no behaviour of its own; the label type is Unit, so no labels are published.
 */
internal class DevLocationStoreImpl(
    provider: DevLocationStoreProvider,
) : DevLocationStore, MviStore<DevLocationStore.Intent, DevLocationStore.State, Unit> by provider.storeFactory.create(
    name = "DevLocationStore",
    initialState = DevLocationStore.State(),
    bootstrapper = ActionBootstrapper(Unit),
    executorFactory = coroutineExecutorFactory<DevLocationStore.Intent, Unit, DevLocationStore.State, Msg, Unit>(provider.mainContext) {
        // Loads the stored mock location settings when the store starts
        onAction<Unit> {
            // The bootstrapper sends a single Unit action when the store starts, so this load
            // normally runs once; until it dispatches, State keeps its defaults.
            launch {
                val locationInfo = provider.getMockLocationUseCase(Unit)
                val mockLocationEnabled = provider.getMockLocationEnabledUseCase(Unit)
                val mockLatitude = locationInfo.coordinate.latitude
                val mockLongitude = locationInfo.coordinate.longitude
                val mockMovementEnabled = provider.getMockNorthboundMovementEnabledUseCase(Unit)
                val mockMovementSpeed = locationInfo.speed
                // The reducer replaces the whole State with these values and turns each Double
                // into text, so a latitude of 52.5 shows as "52.5".
                dispatch(DevLocationStoreProvider.Msg.ChangeAllData(mockLocationEnabled, mockLatitude, mockLongitude, mockMovementEnabled, mockMovementSpeed))
            }
        }
        onIntent<DevLocationStore.Intent> { intent ->
            when (intent) {
                is DevLocationStore.Intent.ToggleMockLocation -> launch {
                    val enabled = intent.enabled
                    // Only enabled is named, so the other Params fields take their defaults; the
                    // state change is dispatched only after the update call returns.
                    provider.updateMockLocationUseCase(UpdateMockLocationUseCase.Params(enabled = enabled))
                    dispatch(DevLocationStoreProvider.Msg.ToggleMockLocation(enabled))
                }

                is DevLocationStore.Intent.UpdateMockLatitude -> launch {
                    with(intent) {
                        val enteredValue = latitude.text
                        val newLatitude = enteredValue.toDoubleOrNull()
                        // For example, "45.5" parses and lies in range, so it is saved and shown.
                        // "95" is out of range and "4a" fails to parse, so neither reaches a
                        // dispatch and the field keeps its previous text, dropping that keystroke.
                        if (newLatitude != null && newLatitude in -90.0..90.0) {
                            provider.updateMockLocationUseCase(UpdateMockLocationUseCase.Params(latitude = newLatitude))
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockLatitude(intent.latitude))
                        } else if (enteredValue.isEmpty() || enteredValue == "-" || enteredValue == ".") {
                            // Partial input is shown but not saved
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockLatitude(latitude))
                        }
                    }
                }

                is DevLocationStore.Intent.UpdateMockLongitude -> launch {
                    with(intent) {
                        val enteredValue = longitude.text
                        val newLongitude = enteredValue.toDoubleOrNull()
                        // Same scheme as latitude with a wider range: "-179.9" is saved, while
                        // "181" is dropped and the field stays as it was.
                        if (newLongitude != null && newLongitude in -180.0..180.0) {
                            provider.updateMockLocationUseCase(UpdateMockLocationUseCase.Params(longitude = newLongitude))
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockLongitude(intent.longitude))
                        } else if (enteredValue.isEmpty() || enteredValue == "-" || enteredValue == ".") {
                            // Partial input is shown but not saved
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockLongitude(longitude))
                        }
                    }
                }

                is DevLocationStore.Intent.ToggleMockNorthboundMovement -> launch {
                    val enabled = intent.enabled
                    // The northbound movement toggle is stored through the same use case, via its
                    // active parameter.
                    provider.updateMockLocationUseCase(UpdateMockLocationUseCase.Params(active = enabled))
                    dispatch(DevLocationStoreProvider.Msg.ToggleMockNorthboundMovement(enabled))
                }

                is DevLocationStore.Intent.UpdateMockMovementSpeed -> launch {
                    with(intent) {
                        val enteredValue = speed.text
                        val newSpeed = enteredValue.toDoubleOrNull()
                        // Zero and negative speeds fail this check and are not saved, so "0"
                        // leaves the field unchanged; a lone "-" still reaches the partial-input
                        // branch and is shown.
                        if (newSpeed != null && newSpeed > 0) {
                            provider.updateMockLocationUseCase(UpdateMockLocationUseCase.Params(speed = newSpeed))
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockMovementSpeed(intent.speed))
                        } else if (enteredValue.isEmpty() || enteredValue == "-" || enteredValue == ".") {
                            // Partial input is shown but not saved
                            dispatch(DevLocationStoreProvider.Msg.ChangeMockMovementSpeed(speed))
                        }
                    }
                }

                // This intent dispatches nothing and only calls the reset-to-main use case with
                // default params; each setting was already saved as its field changed.
                DevLocationStore.Intent.ApplySettings -> launch {
                    provider.resetToMainUseCase(ResetToMainUseCase.ResetToMainParams())
                }
            }
        }
    },
    reducer = Reducer { msg ->
        when (msg) {
            is Msg.ToggleMockLocation -> copy(mockLocationEnabled = msg.enabled)
            is Msg.ToggleMockNorthboundMovement -> copy(mockNorthBoundMovementEnabled = msg.enabled)
            is Msg.ChangeMockLatitude -> copy(mockLatitude = msg.latitude)
            is Msg.ChangeMockLongitude -> copy(mockLongitude = msg.longitude)
            is Msg.ChangeMockMovementSpeed -> copy(mockMovementSpeed = msg.speed)
            is Msg.ChangeAllData -> DevLocationStore.State(
                msg.mockLocationEnabled,
                TextFieldValue(msg.latitude.toString()),
                TextFieldValue(msg.longitude.toString()),
                msg.mockMovementEnabled,
                TextFieldValue(msg.mockMovementSpeed.toString()),
            )
        }
    },
)
