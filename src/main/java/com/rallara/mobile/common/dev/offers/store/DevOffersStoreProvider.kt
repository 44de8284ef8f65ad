package com.rallara.mobile.common.dev.offers.store

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import offerexpiry.GetOfferExpiryOverrideDurationUseCase
import offerexpiry.GetOfferExpiryOverrideEnabledUseCase
import offerexpiry.UpdateOfferExpiryOverrideUseCase
import java.io.Serializable
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.b_2
import kotlinx.coroutines.launch

/**
 * Every executor coroutine runs on mainContext, which the caller supplies.
 */
internal class DevOffersStoreProvider(
    private val storeFactory: StoreFactory,
    private val resetToMainUseCase: ResetToMainUseCase,
    private val getOfferExpiryOverrideEnabledUseCase: GetOfferExpiryOverrideEnabledUseCase,
    private val getOfferExpiryOverrideDurationUseCase: GetOfferExpiryOverrideDurationUseCase,
    private val updateOfferExpiryOverrideUseCase: UpdateOfferExpiryOverrideUseCase,
    private val mainContext: b_2,
) {
    fun provide(): DevOffersStore =
        object : DevOffersStore,
            Store<DevOffersStore.Intent, DevOffersStore.State, Nothing> by storeFactory.create(
                name = "OffersStore",
                initialState = DevOffersStore.State(),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory(mainContext) {
                    // Loads the stored offer expiry override configuration
                    onAction<Unit> {
                        // Both values are read in one coroutine and sent as a single message, so
                        // state never shows one loaded value beside a default.
                        launch {
                            val enabled = getOfferExpiryOverrideEnabledUseCase(Unit)
                            val duration = getOfferExpiryOverrideDurationUseCase(Unit)

                            // Any fraction of a second is dropped here, so a stored 90.7s is shown
                            // as 90.
                            val durationSeconds = duration.toLong(unit = DurationUnit.SECONDS)
                            dispatch(Msg.ChangeAllData(enabled, durationSeconds))
                        }
                    }
                    onIntent<DevOffersStore.Intent> { intent ->
                        when (intent) {
                            is DevOffersStore.Intent.ToggleOfferExpiryOverride -> launch {
                                // The override is persisted before state changes, so the switch
                                // only flips once the save call has returned without throwing.
                                updateOfferExpiryOverrideUseCase(
                                    UpdateOfferExpiryOverrideUseCase.Params(
                                        enabled = intent.enabled,
                                    ),
                                )
                                dispatch(Msg.ToggleOfferExpiryOverride(intent.enabled))
                            }

                            is DevOffersStore.Intent.UpdateOfferExpiryOverrideDuration -> launch {
                                // Only a positive number of seconds is saved; an emptied field is still shown
                                val seconds = intent.seconds.text.toIntOrNull()
                                // Zero, negative or non-numeric input is neither saved nor shown,
                                // so the field keeps its last accepted text; "90" saves 90
                                // seconds.
                                if (seconds != null && seconds > 0) {
                                    // Int seconds become a Duration here, so the saved value is at
                                    // most Int.MAX_VALUE seconds; larger input fails toIntOrNull
                                    // and is ignored.
                                    val duration = seconds.seconds
                                    updateOfferExpiryOverrideUseCase(
                                        UpdateOfferExpiryOverrideUseCase.Params(
                                            duration = duration,
                                        ),
                                    )
                                    dispatch(Msg.ChangeOfferExpiryDuration(intent.seconds))
                                } else {
                                    // An emptied field is echoed to state without saving, so the
                                    // user can clear it and type a new value while the stored
                                    // duration stays as it was.
                                    if (intent.seconds.text.isEmpty()) {
                                        dispatch(Msg.ChangeOfferExpiryDuration(intent.seconds))
                                    }
                                }
                            }

                            is DevOffersStore.Intent.ResetToMain -> launch {
                                resetToMainUseCase(ResetToMainUseCase.ResetToMainParams())
                            }
                        }
                    }
                },
                reducer = OffersStoreBootstrapper(),
            ) {}

    /**
     * Messages carry only values for the reducer, and all three are data classes, so equal
     * payloads compare equal.
     */
    sealed class Msg : Serializable {
        data class ChangeAllData(
            val offerExpiryOverrideEnabled: Boolean,
            val offerExpiryOverrideDurationSeconds: Long,
        ) : Msg()

        data class ToggleOfferExpiryOverride(
            val enabled: Boolean,
        ) : Msg()

        data class ChangeOfferExpiryDuration(
            val seconds: TextFieldValue,
        ) : Msg()
    }
}
