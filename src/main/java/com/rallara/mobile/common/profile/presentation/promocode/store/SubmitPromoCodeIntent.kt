/*
 * Handles a submit: the store is marked loading, the code currently in state is claimed, and the
 * message the provider returns is dispatched.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope as StoreContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitPromoCodeIntent(
    context: StoreContext<PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>,
    provider: PromoCodeStoreProvider
) {
    context.dispatch(PromoCodeStoreProvider.Msg.Loading)
    // The code is read from state because SubmitPromoCode carries no text of its own.
    val promoCode = context.state.promoCode
    context.dispatch(provider.submitPromoCode(promoCode.text, this))
}
