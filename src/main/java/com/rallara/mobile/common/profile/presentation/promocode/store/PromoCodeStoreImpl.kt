/*
 * Builds the promo code store by delegating every Store member to one made by the provider's
 * factory, with its executor on the provider's main dispatcher and a reducer.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.arkivanov.mvikotlin.core.store.Store as MviStore

/**
 * With no bootstrapper, nothing runs at creation; the store stays at the default State until the
 * first intent arrives.
 */
internal class PromoCodeStoreImpl(provider: PromoCodeStoreProvider) : PromoCodeStore,
    MviStore<PromoCodeStore.Intent, PromoCodeStore.State, Nothing> by provider.storeFactory.create(
        name = "PromoCodeStore",
        initialState = PromoCodeStore.State(),
        bootstrapper = null,
        executorFactory = coroutineExecutorFactory(provider.mainContext, PromoCodeExecutor(provider)),
        reducer = PromoCodeReducer()
    )
