/*
 * Wires the promo code store: the executor registers one handler per intent, and the reducer
 * applies the resulting messages. Typing dispatches ChangePromoCode at once; submitting launches a
 * coroutine that runs submitPromoCodeIntent in the executor's scope.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.extensions.coroutines.ExecutorBuilder
import kotlinx.coroutines.launch

/** Registers the promo code intents: edits go straight to the state, a submit claims the code. */
internal class PromoCodeExecutor(private val provider: PromoCodeStoreProvider) :
    (ExecutorBuilder<PromoCodeStore.Intent, Nothing, PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>) -> Unit {
    override fun invoke(builder: ExecutorBuilder<PromoCodeStore.Intent, Nothing, PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>) {
        // Dispatched as typed, with no trimming or checks; the reducer also clears any shown
        // error.
        builder.onIntent<PromoCodeStore.Intent.ChangePromoCode> { dispatch(PromoCodeStoreProvider.Msg.ChangePromoCode(it.code)) }
        // Launched so the claim does not block other intents; this@onIntent passes the executor
        // scope, so the claim can dispatch its own messages.
        builder.onIntent<PromoCodeStore.Intent.SubmitPromoCode> { launch { submitPromoCodeIntent(this@onIntent, provider) } }
    }
}

/**
 * Clears promoCodeError on Loading and on each edit, so an old error never outlives a retry or a
 * change to the code.
 */
internal class PromoCodeReducer : Reducer<PromoCodeStore.State, PromoCodeStoreProvider.Msg> {
    override fun PromoCodeStore.State.reduce(msg: PromoCodeStoreProvider.Msg): PromoCodeStore.State = when (msg) {
        PromoCodeStoreProvider.Msg.Loading -> copy(isLoading = true, promoCodeError = null)
        // Leaves promoCodeError as it is; Loading has already cleared it before any claim.
        PromoCodeStoreProvider.Msg.Success -> copy(isLoading = false, success = true)
        is PromoCodeStoreProvider.Msg.ClaimCodeError -> copy(isLoading = false, promoCodeError = msg.error)
        is PromoCodeStoreProvider.Msg.ChangePromoCode -> copy(promoCode = msg.code, promoCodeError = null)
    }
}
