package com.rallara.mobile.common.wallet

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore.CardType
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStoreProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fleet card FAQ: each card type's answer opens and closes on its own. */
class FleetCardFaqStoreTest {
    @Test
    fun eachAnswerOpensAndClosesOnItsOwn() {
        val store = FleetCardFaqStoreProvider(DefaultStoreFactory(), Dispatchers.Unconfined).provide()
        store.accept(FleetCardFaqStore.Intent.ExpandChangeIntent(true, CardType.GasBuddyCard))
        store.accept(FleetCardFaqStore.Intent.ExpandChangeIntent(true, CardType.FleetCard))
        store.accept(FleetCardFaqStore.Intent.ExpandChangeIntent(false, CardType.GasBuddyCard))
        assertEquals(FleetCardFaqStore.State(isAddFleetCardFaqExpanded = true, isAddGasBuddyFaqExpanded = false), store.state)
    }
}
