/*
 * Wires pay at the pump into Koin. One PatpRestApi is shared app-wide, built on a RestApi for the
 * Patp service environment. The use cases are factories that wrap that client as anonymous objects
 * and unwrap responses into domain values. Each screen's view model is scoped, so each scope
 * instance gets one view model built from its ComponentContext and one caller parameter.
 */
package com.rallara.mobile.plugin.patp.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.plugin.patp.data.PatpRestApi
import com.rallara.mobile.plugin.patp.data.ReservePumpRequest
import com.rallara.mobile.plugin.patp.domain.usecase.GetPatpConfirmationDataUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.GetPatpConfirmationDataUseCaseImpl
import com.rallara.mobile.plugin.patp.domain.usecase.GetPatpTransactionUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.GetSiteDetailsUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCaseImpl
import com.rallara.mobile.plugin.patp.domain.usecase.PatpTransactionDetails
import com.rallara.mobile.plugin.patp.domain.usecase.ReservePumpUseCase
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsScope
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsViewModel
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.FuelingInProgressScope
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.FuelingInProgressViewModel
import com.rallara.mobile.plugin.patp.presentation.screens.processing.ProcessingTransactionScope
import com.rallara.mobile.plugin.patp.presentation.screens.processing.ProcessingTransactionViewModel
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.PumpUnlockScope
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.PumpUnlockViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** Pay at the pump: the service's client, the use cases on it and the view models of its screens. */
val patpModule = module {
    single {
        // The ApiClientProviderImpl is resolved with the Patp service environment and passed as
        // the parameter of the RestApi definition, so this client talks to that service.
        PatpRestApi(get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Patp) }) }, get())
    }
    factory<GetSiteDetailsUseCase> {
        // Resolved when the factory runs; each use case instance keeps a reference to the shared
        // client.
        val api = get<PatpRestApi>()
        object : GetSiteDetailsUseCase {
            override suspend fun invoke(param: String) = api.getSiteDetails(param)
        }
    }
    factory<ReservePumpUseCase> {
        val api = get<PatpRestApi>()
        object : ReservePumpUseCase {
            // Returns only the reservation's transaction status, dropping the response wrapper.
            override suspend fun invoke(param: ReservePumpUseCase.Params) =
                api.reservePump(param.offerUuid, param.pumpId, ReservePumpRequest(param.pumpId, param.paymentMethodUuid)).transactionStatus
        }
    }
    // The service keeps one transaction per offer: the offer's uuid names it.
    factory<GetPatpTransactionUseCase> {
        val api = get<PatpRestApi>()
        object : GetPatpTransactionUseCase {
            // checkNotNull throws IllegalStateException when the status has no transactionDetails,
            // as happens before a pump is reserved. Otherwise the status is wrapped as the domain
            // transaction.
            override suspend fun invoke(param: String) =
                PatpTransactionDetails(PatpTransactionDetails.Transaction(checkNotNull(api.getStatus(param).transactionDetails).transactionStatus))
        }
    }
    factory<ObservePatpStatusUseCase> { ObservePatpStatusUseCaseImpl(get()) }
    factory<GetPatpConfirmationDataUseCase> { GetPatpConfirmationDataUseCaseImpl(get(), get()) }
    scope<PatpConfirmDetailsScope> {
        // The confirm details view model takes two caller parameters (the context and one more),
        // plus three injected dependencies and Dispatchers.IO.
        scoped { params -> PatpConfirmDetailsViewModel(params.get<ComponentContext>(), params.get(), get(), get(), get(), Dispatchers.IO) }
    }
    scope<ProcessingTransactionScope> {
        // The other three screens are built the same way: context, one caller parameter and one
        // injected dependency.
        scoped { params -> ProcessingTransactionViewModel(params.get<ComponentContext>(), params.get(), get()) }
    }
    scope<PumpUnlockScope> {
        scoped { params -> PumpUnlockViewModel(params.get<ComponentContext>(), params.get(), get()) }
    }
    scope<FuelingInProgressScope> {
        scoped { params -> FuelingInProgressViewModel(params.get<ComponentContext>(), params.get(), get()) }
    }
}
