/*
 * Builds the fuel-grade store, whose intents run in a coroutine executor on the main dispatcher
 * and become messages that a reducer folds into state. Selecting a grade only updates the
 * selection. Submitting dispatches Loading, saves the currently selected grade on the IO
 * dispatcher, then dispatches a success or error message. A successful save also awaits an
 * offer-list invalidation before reporting success. The store starts from the preferred grade with
 * every flag false and has no bootstrapper.
 */
package com.rallara.mobile.common.profile.presentation.gas.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCase
import com.rallara.mobile.common.profile.domain.usecase.SaveGasTypeUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FuelTypeStoreProvider(
    private val preferredFuelGrade: String,
    private val saveGasTypeUseCase: SaveGasTypeUseCase,
    private val invalidateOfferListUseCase: InvalidateOfferListUseCase,
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineDispatcher,
    private val ioContext: CoroutineDispatcher
) {
    /**
     * Messages passed from the executor to the reducer; within a submit, Loading is always
     * dispatched before the outcome message.
     */
    sealed class Msg : Serializable {
        data object Loading : Msg()
        data class SelectFuelGrade(val fuelGradeId: String) : Msg()
        data object ChangeFuelGradeSucceed : Msg()
        data object NetworkUnavailable : Msg()
        data object GenericError : Msg()
    }

    fun provide(): FuelTypeStore =
        object : FuelTypeStore, Store<FuelTypeStore.Intent, FuelTypeStore.State, Nothing> by storeFactory.create(
            name = "GasTypeStore",
            initialState = FuelTypeStore.State(
                selectedFuelGradeId = preferredFuelGrade,
                isLoading = false,
                fuelGradeChanged = false,
                fuelGradeError = false
            ),
            bootstrapper = null,
            executorFactory = coroutineExecutorFactory(mainContext) {
                onIntent<FuelTypeStore.Intent> { intent ->
                    when (intent) {
                        is FuelTypeStore.Intent.SelectFuelGrade -> dispatch(
                            Msg.SelectFuelGrade(
                                intent.fuelGradeId
                            )
                        )
                        is FuelTypeStore.Intent.SubmitFuelGrade -> launch {
                            dispatch(Msg.Loading)
                            // The grade saved is whatever the state held when this line ran, since
                            // Loading leaves the selection unchanged; the call suspends until the
                            // save and any invalidation finish, then dispatches the outcome.
                            dispatch(state.selectedFuelGradeId.saveGasType(this))
                        }
                    }
                }
            },
            reducer = ReducerImpl()
        ) {}

    /** A save in flight shows the spinner; its outcome sets the changed or the error flag. */
    private class ReducerImpl : Reducer<FuelTypeStore.State, Msg> {
        override fun FuelTypeStore.State.reduce(msg: Msg): FuelTypeStore.State = when (msg) {
            // Clearing the error flag lets a retry start without a stale error showing, while
            // fuelGradeChanged keeps its previous value.
            Msg.Loading -> copy(isLoading = true, fuelGradeError = false)
            is Msg.SelectFuelGrade -> copy(selectedFuelGradeId = msg.fuelGradeId)
            Msg.ChangeFuelGradeSucceed -> copy(isLoading = false, fuelGradeChanged = true)
            // Both failure messages set the same flag, so the state cannot tell a network outage
            // apart from any other error.
            Msg.NetworkUnavailable, Msg.GenericError -> copy(isLoading = false, fuelGradeError = true)
        }
    }

    // Saves the fuel grade; on success the offer list is invalidated before reporting the change.
    private suspend fun String.saveGasType(scope: CoroutineScope): Msg =
        UseCaseRunner.runAsync(saveGasTypeUseCase, this, scope, ioContext).await().let {
            when (it) {
                is UseCaseResult.Failure -> {
                    // Only a NetworkUnavailableException maps to NetworkUnavailable; every other
                    // error in a Failure becomes GenericError.
                    if (it.error is NetworkUnavailableException) {
                        Msg.NetworkUnavailable
                    } else {
                        Msg.GenericError
                    }
                }
                is UseCaseResult.Success -> {
                    // The invalidation's returned result is not inspected, so
                    // ChangeFuelGradeSucceed follows once it completes, whatever it returned.
                    UseCaseRunner.runAsync(invalidateOfferListUseCase, scope, ioContext).await()
                    Msg.ChangeFuelGradeSucceed
                }
            }
        }
}
