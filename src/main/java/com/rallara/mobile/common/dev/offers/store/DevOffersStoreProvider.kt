/*
 * Backs a developer screen that reads, edits and saves an override for offer expiry, made as an
 * MVIKotlin store. At startup the bootstrapper fires one Unit action, whose coroutine loads the
 * saved flag and duration and pushes both into state. User intents go to the executor, which saves
 * through the update use case and then dispatches a Msg. The reducer is the only place state
 * changes, folding each Msg into a copy of State. Applying settings only calls the reset use case
 * and leaves state as it is.
 */
package com.rallara.mobile.common.dev.offers.store

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import com.arkivanov.mvikotlin.core.store.Reducer
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryOverrideDurationUseCase
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryOverrideEnabledUseCase
import com.rallara.mobile.common.discovery.domain.usecase.UpdateOfferExpiryOverrideUseCase
import java.io.Serializable
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * mainContext is the coroutine context for every launch in the executor, so the use case calls and
 * dispatches run there.
 */
internal class DevOffersStoreProvider(
    private val storeFactory: StoreFactory,
    private val resetToMainUseCase: ResetToMainUseCase,
    private val getOfferExpiryOverrideEnabledUseCase: GetOfferExpiryOverrideEnabledUseCase,
    private val getOfferExpiryOverrideDurationUseCase: GetOfferExpiryOverrideDurationUseCase,
    private val updateOfferExpiryOverrideUseCase: UpdateOfferExpiryOverrideUseCase,
    private val mainContext: CoroutineContext,
) {
    /**
     * Each call builds a new store, whose Store members are delegated to the one from
     * storeFactory. Its label type is Nothing, so it never publishes labels.
     */
    fun provide(): DevOffersStore =
        object : DevOffersStore,
            Store<DevOffersStore.Intent, DevOffersStore.State, Nothing> by storeFactory.create(
                name = "OffersStore",
                initialState = DevOffersStore.State(),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory<DevOffersStore.Intent, Unit, DevOffersStore.State, Msg, Nothing>(mainContext) {
                    // Loads the stored offer expiry override configuration
                    onAction<Unit> {
                        // Both values are read in turn before one dispatch, so state never shows
                        // the flag from storage with a stale duration.
                        launch {
                            val enabled = getOfferExpiryOverrideEnabledUseCase(Unit)
                            val duration = getOfferExpiryOverrideDurationUseCase(Unit)

                            // The duration becomes a whole count of seconds, e.g. a two-minute
                            // override gives 120, which the reducer turns into the text "120".
                            val durationSeconds = duration.toLong(unit = DurationUnit.SECONDS)
                            dispatch(Msg.ChangeAllData(enabled, durationSeconds))
                        }
                    }
                    onIntent<DevOffersStore.Intent> { intent ->
                        when (intent) {
                            is DevOffersStore.Intent.ToggleOfferExpiryOverride -> launch {
                                // Only the enabled flag is passed, and state is updated only after
                                // this call returns, so the toggle shows what was saved.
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
                                // toIntOrNull also gives null for text like "12a" or a number
                                // beyond Int range, so such input is neither saved nor shown.
                                if (seconds != null && seconds > 0) {
                                    val duration = seconds.seconds
                                    updateOfferExpiryOverrideUseCase(
                                        UpdateOfferExpiryOverrideUseCase.Params(
                                            duration = duration,
                                        ),
                                    )
                                    // The incoming TextFieldValue is stored whole, so the cursor
                                    // and selection the user made are kept.
                                    dispatch(Msg.ChangeOfferExpiryDuration(intent.seconds))
                                } else {
                                    // For "0", "-5" or "abc" nothing is dispatched, so the field
                                    // keeps its previous text; only "" clears it without saving.
                                    if (intent.seconds.text.isEmpty()) {
                                        dispatch(Msg.ChangeOfferExpiryDuration(intent.seconds))
                                    }
                                }
                            }

                            // Default ResetToMainParams are passed and no Msg follows, so this
                            // leaves state as it is.
                            DevOffersStore.Intent.ApplySettings -> launch {
                                resetToMainUseCase(ResetToMainUseCase.ResetToMainParams())
                            }
                        }
                    }
                },
                reducer = Reducer { msg ->
                    when (msg) {
                        is Msg.ChangeAllData -> copy(
                            offerExpiryOverrideEnabled = msg.offerExpiryOverrideEnabled,
                            offerExpiryOverrideDuration = TextFieldValue(msg.offerExpiryOverrideDurationSeconds.toString()),
                        )
                        is Msg.ToggleOfferExpiryOverride -> copy(offerExpiryOverrideEnabled = msg.enabled)
                        is Msg.ChangeOfferExpiryDuration -> copy(offerExpiryOverrideDuration = msg.seconds)
                    }
                },
            ) {}

    /**
     * Msg values are made only by the executor above and read only by the reducer.
     */
    sealed class Msg : Serializable {
        /**
         * Replaces both fields at once; the duration arrives as seconds and becomes field text in
         * the reducer.
         */
        data class ChangeAllData(
            val offerExpiryOverrideEnabled: Boolean,
            val offerExpiryOverrideDurationSeconds: Long,
        ) : Msg()

        data class ToggleOfferExpiryOverride(
            val enabled: Boolean,
        ) : Msg()

        /**
         * Carries the raw field value, which may be empty, rather than a parsed number.
         */
        data class ChangeOfferExpiryDuration(
            val seconds: TextFieldValue,
        ) : Msg()
    }
}
