/*
 * Builds the FAQ expand-state store with MVIKotlin. An intent goes to the executor, which turns it
 * straight into a message on the main dispatcher, and the reducer copies the state with the
 * matching section's flag changed. There is no bootstrapper, no async work and no labels, so each
 * intent yields exactly one state update.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore.Intent
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher

class FleetCardFaqStoreProvider(
    private val storeFactory: StoreFactory, private val mainContext: CoroutineDispatcher
) {
    /**
     * Internal message between the executor and the reducer; it mirrors the intent, so the reducer
     * never sees intents directly.
     */
    private sealed class Msg : Serializable {
        data class UpdateExpandState(val cardType: FleetCardFaqStore.CardType, val isExpanded: Boolean): Msg()
    }

    fun provide(): FleetCardFaqStore =
        object : FleetCardFaqStore, MviStore<FleetCardFaqStore.Intent, FleetCardFaqStore.State, Nothing>
            by storeFactory.create<FleetCardFaqStore.Intent, Unit, Msg, FleetCardFaqStore.State, Nothing>(
                name = "FleetCardFaqStore",
                initialState = FleetCardFaqStore.State(),
                executorFactory = ::IntentExecutor,
                reducer = { msg ->
                    when (msg) {
                        is Msg.UpdateExpandState -> when (msg.cardType) {
                            // Only the flag for the named card type changes; the other section
                            // keeps its value, so both can be open at once.
                            FleetCardFaqStore.CardType.FleetCard -> copy(isAddFleetCardFaqExpanded = msg.isExpanded)
                            FleetCardFaqStore.CardType.GasBuddyCard -> copy(isAddGasBuddyFaqExpanded = msg.isExpanded)
                        }
                    }
                }
            ) {}

    /**
     * Inner class so it can read mainContext; provide() passes its constructor as the executor
     * factory.
     */
    private inner class IntentExecutor : CoroutineExecutor<Intent, Unit, FleetCardFaqStore.State, Msg, Nothing>(mainContext) {
        override fun executeIntent(intent: Intent, getState: () -> FleetCardFaqStore.State) {
            // The when is exhaustive over the sealed Intent type; a new Intent subclass must get
            // a branch here.
            when (val exIntent = intent) {
                is Intent.ExpandChangeIntent -> dispatch(
                    Msg.UpdateExpandState(
                        cardType = exIntent.cardType,
                        isExpanded = exIntent.isExpanded
                    )
                )
            }
        }
    }
}
