/*
 * Declares an MVIKotlin store contract for choosing a fuel grade: intents select or submit a
 * grade, and serializable state holds the selection plus loading, changed and error flags.
 */
package com.rallara.mobile.common.profile.presentation.gas.store

import com.arkivanov.mvikotlin.core.store.Store
import java.io.Serializable

interface FuelTypeStore : Store<FuelTypeStore.Intent, FuelTypeStore.State, Nothing> {
    data class State(
        val selectedFuelGradeId: String,
        val isLoading: Boolean,
        val fuelGradeChanged: Boolean,
        val fuelGradeError: Boolean
    ) : Serializable

    sealed interface Intent : Serializable {
        data class SelectFuelGrade(val fuelGradeId: String) : Intent
        data object SubmitFuelGrade : Intent
    }
}
