/*
 * Connects the fuel type component to a FuelTypeStore. The store is built through Koin with the
 * preferred fuel grade as its parameter and is held in the instance keeper. The component's two
 * public actions each become a store intent.
 */
package com.rallara.mobile.common.profile.presentation.gas

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStore
import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStore.Intent.SelectFuelGrade
import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStore.Intent.SubmitFuelGrade
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class FuelTypeComponentDefault(
    componentContext: ComponentContext,
    private val preferredFuelGrade: String,
) : BaseComponentImpl<FuelTypeStore.Intent, FuelTypeStore.State, Nothing, FuelTypeStore>(componentContext), FuelTypeComponent {

    /**
     * The factory runs only when the instance keeper has no store yet. A kept store keeps the
     * grade it was first built with.
     */
    private val store = componentContext.instanceKeeper.getStore {
        get<FuelTypeStore> { parametersOf(preferredFuelGrade) }
    }

    /**
     * Passes the chosen id through unchanged; any checks happen in the store.
     */
    override fun selectFuelGrade(fuelGradeId: String) {
        store.accept(SelectFuelGrade(fuelGradeId))
    }

    /**
     * The intent carries no id, so the grade that gets submitted comes from the store's current
     * state.
     */
    override fun submitFuelGrade() {
        store.accept(SubmitFuelGrade)
    }

    /**
     * Returns the kept store instead of building a new one, so the base class and this component
     * share one instance.
     */
    override fun createStore(): FuelTypeStore = store
}
