/*
 * Wraps a handler as a predicate over store context and intent: only PromoCodeStore.Intent values
 * reach the handler, and the return value says whether the intent was taken.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope as StoreContext

internal class IntentFilter(private val handler: (context: StoreContext<PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>, intent: Any) -> Unit) :
        (StoreContext<PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>, Any) -> Boolean {
    override fun invoke(context: StoreContext<PromoCodeStore.State, PromoCodeStoreProvider.Msg, Nothing>, intent: Any): Boolean {
        // Any other value returns false and never reaches the handler.
        return when (intent) {
            is PromoCodeStore.Intent -> {
                handler(context, intent)
                true
            }
            else -> false
        }
    }
}
