/*
 * Declares an MVIKotlin store contract for two expandable FAQ sections: one intent carries a card
 * type and a flag, and the state keeps one flag per section, both starting collapsed.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store

import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

interface FleetCardFaqStore : MviStore<FleetCardFaqStore.Intent, FleetCardFaqStore.State, Nothing> {
    sealed class Intent : Serializable {
        data class ExpandChangeIntent(val isExpanded: Boolean, val cardType: CardType) : Intent()
    }

    data class State(
        val isAddFleetCardFaqExpanded: Boolean = false,
        val isAddGasBuddyFaqExpanded: Boolean = false
    ) : Serializable

    enum class CardType {
        FleetCard, GasBuddyCard
    }
}
