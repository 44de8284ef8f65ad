/*
 * Describes the wallet flow's navigation: childStack holds the screens as Child entries, each with
 * its own ComponentContext. Only the Wallet entry carries a result channel. Screens above it
 * report a card with putResult under a ResultKey, and the list screen collects getResultLiveData
 * for that key.
 */
package com.rallara.mobile.common.wallet.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The wallet flow: its screen stack and the navigator its screens move it with. */
interface WalletRootComponent {
    val childStack: Value<ChildStack<*, Child>>
    fun getNavigator(): WalletNavigatorImpl

    sealed class Child {
        abstract val componentContext: ComponentContext

        /** The cards list; the screens above it hand it the card they added or re-entered. */
        class Wallet(override val componentContext: ComponentContext) : Child() {
            /**
             * replay = 1 keeps only the latest pair for late collectors. A result put under
             * another key replaces it, so the filter then finds nothing for the earlier key.
             */
            private val results = MutableSharedFlow<Pair<ResultKey, String>>(replay = 1)

            fun putResult(key: ResultKey, value: String) {
                results.tryEmit(key to value)
            }

            /**
             * Emits only values put under key; for example, after putResult(k, "abc"), a collector
             * of k receives "abc".
             */
            fun getResultLiveData(key: ResultKey): Flow<String> = results.filter { it.first == key }.map { it.second }
        }

        class AddPaymentMethod(override val componentContext: ComponentContext, val isAddFleetCardEnabled: Boolean) : Child()
        class AddFleetCard(override val componentContext: ComponentContext) : Child()
        class FleetCardFaq(override val componentContext: ComponentContext) : Child()
        class ReenterPaymentMethod(override val componentContext: ComponentContext, val args: PaymentMethodUuid) : Child()
        class ReenterHelp(override val componentContext: ComponentContext) : Child()
    }
}
