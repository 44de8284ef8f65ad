/*
 * Registers the core offer feature with Koin. The API, both data sources, the repository and the
 * plugin factory are singletons. Each use case is a factory, so every injection gets a new
 * instance over the same repository. The root, redeem and transact-flow view models are scoped to
 * their screens and take their screen values as Koin parameters supplied by whoever asks for them.
 */
package com.rallara.mobile.common.coreoffer.system.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.coreoffer.system.data.api.CoreOfferApi
import com.rallara.mobile.common.coreoffer.system.data.api.CoreOfferApiImpl
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferLocalDataSource
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferLocalDataSourceImpl
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferRemoteDataSource
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferRemoteDataSourceImpl
import com.rallara.mobile.common.coreoffer.system.data.repository.CoreOfferRepositoryImpl
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCaseImpl
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClearCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClearCoreOfferUseCaseImpl
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCaseImpl
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UnClaimCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UnclaimCoreOfferUseCaseImpl
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UpdateCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UpdateCoreOfferUseCaseImpl
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCase
import com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCaseImpl
import com.rallara.mobile.common.coreoffer.plugin.registry.presentation.TransactFlowPluginFactoryImpl
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowRootViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowScope
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponentImpl
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootScope
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.offerexpiration.OfferTransactByWatcher
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemScope
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The core offer's API (on the offers service), its sources and repository, and its use cases; the
 * plugin registry and the transact step that runs a plugin.
 */
val coreOfferModule = module {
    // The API gets a RestApi whose parameter is a client provider that was itself resolved with
    // ApiEnvironment.Service.Offers. The second argument is resolved from the container by type.
    single<CoreOfferApi> {
        CoreOfferApiImpl(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            get(),
        )
    }
    single<CoreOfferRemoteDataSource> { CoreOfferRemoteDataSourceImpl(get()) }
    // Because this is a single, everything that resolves the local source shares one in-memory
    // offer map for as long as the Koin container lives.
    single<CoreOfferLocalDataSource> { CoreOfferLocalDataSourceImpl() }
    single<CoreOfferRepository> { CoreOfferRepositoryImpl(get(), get(), get()) }
    // factory builds a new use case on each injection, and each one wraps the singleton
    // repository.
    factory<GetCoreOfferUseCase> { GetCoreOfferUseCaseImpl(get()) }
    factory<ClaimCoreOfferUseCase> { ClaimCoreOfferUseCaseImpl(get(), get()) }
    factory<UnClaimCoreOfferUseCase> { UnclaimCoreOfferUseCaseImpl(get(), get()) }
    factory<ClearCoreOfferUseCase> { ClearCoreOfferUseCaseImpl(get()) }
    factory<UpdateCoreOfferUseCase> { UpdateCoreOfferUseCaseImpl(get()) }
    // Takes no dependencies; everything it needs comes in its Params.
    factory<GetTransactFlowPluginUseCase> { GetTransactFlowPluginUseCaseImpl() }
    // A singleton, because the shown implementation has no fields; each create call builds a new
    // component.
    single<TransactFlowPluginFactory> { TransactFlowPluginFactoryImpl() }
    // The flow's root: its component (context, parent navigator, offer id, first configuration) and view model.
    factory<CoreOfferRootComponent> { params -> CoreOfferRootComponentImpl(params.get(), params.get(), params.get(), params.get()) }
    scope<CoreOfferRootScope> {
        // The ComponentContext and the last constructor argument come from the request's
        // parameters. The other three come from the container, and the view model is given
        // Dispatchers.IO.
        scoped { params -> CoreOfferRootViewModel(params.get<ComponentContext>(), get(), get(), get(), Dispatchers.IO, params.get()) }
    }
    // The redeem step: context, offer id, the flow to preselect and the payment method to preselect (both may be null).
    scope<CoreOfferRedeemScope> {
        // Mixes lookup styles: get() by type for the context, params[1] by position for the offer
        // id, getOrNull() for the preselected flow, and values[3] cast to String? for the payment
        // method. Callers must therefore pass four values in this order, passing null where
        // nothing is preselected, or the indexed reads fail. Each view model also gets its own new
        // OfferTransactByWatcher.
        scoped { params ->
            CoreOfferRedeemViewModel(params.get(), get(), get(), get(), OfferTransactByWatcher(), Dispatchers.IO, params[1], params.getOrNull(), params.values[3] as String?)
        }
    }
    scope<CoreOfferTransactFlowScope> {
        // Reads the ComponentContext and one more value from the parameters, runs on
        // Dispatchers.IO, and resolves its last two dependencies from the container.
        scoped { params -> CoreOfferTransactFlowRootViewModel(params.get<ComponentContext>(), params.get(), Dispatchers.IO, get(), get()) }
    }
}
