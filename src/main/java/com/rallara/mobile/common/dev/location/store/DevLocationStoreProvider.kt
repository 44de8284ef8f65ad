/*
 * Holds the dependencies that DevLocationStoreImpl reads through its provider argument and defines
 * the messages its executor sends to the reducer.
 */
package com.rallara.mobile.common.dev.location.store

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import com.rallara.mobile.common.location.domain.usecase.GetMockLocationEnabledUseCase
import com.rallara.mobile.common.location.domain.usecase.GetMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.GetMockNorthboundMovementEnabledUseCase
import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Fields are internal so the store implementation can reach the use cases, the factory and
 * mainContext, which its executor coroutines run in.
 */
internal class DevLocationStoreProvider(
    internal val storeFactory: StoreFactory,
    internal val getMockLocationEnabledUseCase: GetMockLocationEnabledUseCase,
    internal val getMockLocationUseCase: GetMockLocationUseCase,
    internal val getMockNorthboundMovementEnabledUseCase: GetMockNorthboundMovementEnabledUseCase,
    internal val updateMockLocationUseCase: UpdateMockLocationUseCase,
    internal val resetToMainUseCase: ResetToMainUseCase,
    internal val mainContext: CoroutineContext,
) {

    /**
     * Each message maps to one reducer branch that copies a single State field, except
     * ChangeAllData, which rebuilds all of State.
     */
    sealed class Msg : Serializable {
        data class ToggleMockLocation(val enabled: Boolean) : Msg()
        data class ToggleMockNorthboundMovement(val enabled: Boolean) : Msg()
        /**
         * The field messages carry TextFieldValue rather than a number so that partial input such
         * as "-" can stay on screen.
         */
        data class ChangeMockLatitude(val latitude: TextFieldValue) : Msg()
        data class ChangeMockLongitude(val longitude: TextFieldValue) : Msg()
        data class ChangeMockMovementSpeed(val speed: TextFieldValue) : Msg()
        /**
         * Carries raw Doubles from the stored location, which the reducer turns into field text.
         */
        data class ChangeAllData(
            val mockLocationEnabled: Boolean,
            val latitude: Double,
            val longitude: Double,
            val mockMovementEnabled: Boolean,
            val mockMovementSpeed: Double,
        ) : Msg()
    }
}
