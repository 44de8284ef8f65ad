package com.rallara.mobile.common.dev.location

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.dev.location.store.DevLocationStore

/** The dev menu's location screen: the mock location, its northbound movement and speed. */
interface DevLocationComponent {
    val state: Value<DevLocationStore.State>

    fun toggleMockLocation(enabled: Boolean)

    fun updateMockLatitude(latitude: TextFieldValue)

    fun updateMockLongitude(longitude: TextFieldValue)

    fun toggleMockNorthboundMovement(enabled: Boolean)

    fun updateMockMovementSpeed(speed: TextFieldValue)

    fun applySettings()
}
