/*
 * Connects the fleet card FAQ screen to a retained FleetCardFaqStore, exposing its state as a
 * value and turning each expand or collapse request into an ExpandChangeIntent tagged with one of
 * two card types.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq

import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.rallara.mobile.common.util.presentation.store.asValue
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore

import com.arkivanov.decompose.ComponentContext

import com.arkivanov.mvikotlin.core.instancekeeper.getStore

import org.koin.core.component.get

class FleetCardFaqComponentImpl(
    componentContext: ComponentContext,
) : BaseComponentImpl<FleetCardFaqStore.Intent, FleetCardFaqStore.State, Nothing, FleetCardFaqStore>(componentContext), FleetCardFaqComponent {
    /**
     * getStore keeps the store in the instance keeper under the FleetCardFaqStore class key, so
     * the Koin factory runs only when none is retained; createStore then hands back this same
     * instance.
     */
    private val store: FleetCardFaqStore =
        componentContext.instanceKeeper.getStore(FleetCardFaqStore::class) { get<FleetCardFaqStore>() }

    override fun createStore(): FleetCardFaqStore {
        return store
    }

    override val state get() = store.asValue()

    override fun setGasBuddyCardExpanded(expanded: Boolean) {
        store.accept(
            FleetCardFaqStore.Intent.ExpandChangeIntent(
                cardType = FleetCardFaqStore.CardType.GasBuddyCard,
                isExpanded = expanded
            )
        )
    }

    override fun setFleetCardExpanded(expanded: Boolean) {
        store.accept(
            FleetCardFaqStore.Intent.ExpandChangeIntent(
                cardType = FleetCardFaqStore.CardType.FleetCard,
                isExpanded = expanded
            )
        )
    }
}
