package com.rallara.mobile.common.profile.presentation.gas

import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStore
import com.rallara.mobile.common.util.presentation.component.StatefulComponent

/** The fuel type screen: the grade picked, saved on submit. */
interface FuelTypeComponent : StatefulComponent<FuelTypeStore.Intent, FuelTypeStore.State> {
    fun selectFuelGrade(fuelGradeId: String)
    fun submitFuelGrade()
}
