package com.rallara.mobile.common.coreoffer.system.presentation.root

import androidx.compose.runtime.mutableStateMapOf
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.util.presentation.navigation.ResultKey

/** The core offer flow: its screen stack, the configurations on it (bottom to top) and the navigator its screens move it with. */
interface CoreOfferRootComponent {
    val childStack: Value<ChildStack<*, Child>>
    val configurations: List<CoreOfferRootConfiguration>
    val navigator: CoreOfferRootNavigator

    sealed class Child {
        class OfferDetails(val componentContext: ComponentContext, val offerId: String) : Child()
        class Redeem(val componentContext: ComponentContext, val offerId: String, val offerType: TransactFlow?, val referenceId: String?) : Child() {
            /** The card a wallet screen above added or re-entered, by its key, once this step is on top again. */
            private val results = mutableStateMapOf<ResultKey, String>()

            fun putResult(key: ResultKey, value: String) {
                results[key] = value
            }

            fun getResult(key: ResultKey): String? = results[key]
        }
        class Transact(val componentContext: ComponentContext, val offerType: TransactFlowPlugin, val offerId: String, val referenceId: String) : Child()
        data object Loading : Child()
        class Wallet(val componentContext: ComponentContext, val setAsDefault: Boolean) : Child()
        class WalletReenter(val componentContext: ComponentContext, val paymentMethodId: String) : Child()
    }
}
