/*
 * Turns the developer mock-location screen's inputs into intents for a store kept in the instance
 * keeper. Toggles pass booleans. The latitude, longitude and speed fields pass raw TextFieldValue
 * objects, so no parsing or validation of the typed text is done in this class.
 */
package com.rallara.mobile.common.dev.location

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.dev.location.store.DevLocationStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import org.koin.core.component.get

internal class DevLocationComponentImpl(componentContext: ComponentContext) : BaseComponentImpl<DevLocationStore.Intent, DevLocationStore.State, Unit, DevLocationStore>(componentContext), DevLocationComponent {

    /**
     * The Koin factory runs only when the instance keeper holds no store yet, so intents already
     * sent survive a rotation.
     */
    private val store = componentContext.instanceKeeper.getStore { get<DevLocationStore>() }

    /**
     * Returns the retained instance rather than building a new one, so the base class and the
     * intent methods below share one store.
     */
    override fun createStore(): DevLocationStore = store

    override fun toggleMockLocation(enabled: Boolean) =
        store.accept(DevLocationStore.Intent.ToggleMockLocation(enabled))

    override fun updateMockLatitude(latitude: TextFieldValue) =
        store.accept(DevLocationStore.Intent.UpdateMockLatitude(latitude))

    override fun updateMockLongitude(longitude: TextFieldValue) =
        store.accept(DevLocationStore.Intent.UpdateMockLongitude(longitude))

    override fun toggleMockNorthboundMovement(enabled: Boolean) =
        store.accept(DevLocationStore.Intent.ToggleMockNorthboundMovement(enabled))

    override fun updateMockMovementSpeed(speed: TextFieldValue) =
        store.accept(DevLocationStore.Intent.UpdateMockMovementSpeed(speed))

    /**
     * Sends only the apply intent, because each earlier field change has already gone to the store
     * as its own intent.
     */
    override fun applySettings() =
        store.accept(DevLocationStore.Intent.ApplySettings)
}
