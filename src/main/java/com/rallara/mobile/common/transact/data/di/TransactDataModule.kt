/*
 * Wires the transaction data chain as Koin singletons: a RestApi feeds TransactRestApi,
 * TransactRepository wraps that, and TransactUseCase wraps the repository. Each class is bound
 * under a different type, so consumers request TransactLocalSource, TransactRemoteSource or
 * TransactHistoryStore.
 */
package com.rallara.mobile.common.transact.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.transact.data.api.TransactRestApi
import ix.ApiClientProvider
import m50.TransactLocalSource
import n50.TransactRemoteSource
import n50.TransactRepository
import o50.TransactUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import q50.TransactHistoryStore
import uw.RestApiFactory

val transactDataModule: Module = module {
    single<TransactRemoteSource> {
        TransactRepository(
            localSource = get(),
        )
    }

    single<TransactHistoryStore> {
        TransactUseCase(
            transactRemoteSource = get()
        )
    }

    single<TransactLocalSource> {
        TransactRestApi(
            // The RestApi instance is resolved with parameters built from the API client provider
            restApi = get<RestApi> {
                // Here this is the enclosing Koin scope, because the parameters lambda has no
                // receiver of its own.
                RestApiFactory.create(this, get<ApiClientProvider>())
            },
            mapper = get(),
        )
    }
}
