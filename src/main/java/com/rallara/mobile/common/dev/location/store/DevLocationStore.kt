/*
 * Defines the MVIKotlin store contract for developer mock-location settings: the UI sends Intents
 * and reads a State of two toggles plus raw text for latitude, longitude and speed.
 */
package com.rallara.mobile.common.dev.location.store

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

/**
 * The label type is Unit, so any label this store publishes carries no data.
 */
interface DevLocationStore : MviStore<DevLocationStore.Intent, DevLocationStore.State, Unit> {
    sealed class Intent : Serializable {
        data object ApplySettings : Intent()
        data class ToggleMockLocation(val enabled: Boolean) : Intent()
        data class UpdateMockLatitude(val latitude: TextFieldValue) : Intent()
        data class UpdateMockLongitude(val longitude: TextFieldValue) : Intent()
        data class ToggleMockNorthboundMovement(val enabled: Boolean) : Intent()
        data class UpdateMockMovementSpeed(val speed: TextFieldValue) : Intent()
    }

    /**
     * TextFieldValue keeps the text with its cursor and selection, so edits are stored unparsed;
     * by default the fields are empty and both toggles are off.
     */
    data class State(
        val mockLocationEnabled: Boolean = false,
        val mockLatitude: TextFieldValue = TextFieldValue(),
        val mockLongitude: TextFieldValue = TextFieldValue(),
        val mockNorthBoundMovementEnabled: Boolean = false,
        val mockMovementSpeed: TextFieldValue = TextFieldValue()
    )
}
