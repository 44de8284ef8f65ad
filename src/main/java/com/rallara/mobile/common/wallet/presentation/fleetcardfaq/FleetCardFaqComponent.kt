package com.rallara.mobile.common.wallet.presentation.fleetcardfaq

import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore

/** The fleet card FAQ: which answers are open, and opening or closing each. */
interface FleetCardFaqComponent {
    val state: Value<FleetCardFaqStore.State>
    fun setGasBuddyCardExpanded(expanded: Boolean)
    fun setFleetCardExpanded(expanded: Boolean)
}
