package com.rallara.mobile.common.wallet.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.addfleetcard.AddFleetCardScreen
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.AddPaymentMethodScreen
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqContent
import com.rallara.mobile.common.wallet.presentation.reenterhelp.ReenterHelpScreenContent
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodScreen
import com.rallara.mobile.common.wallet.presentation.wallet.WalletContent

import navigation.Navigator

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Hosts the wallet navigation stack. Each child in the stack is drawn with its matching screen,
 * and screens change with a fade.
 */
@Composable
fun WalletRootContent(
    componentContext: ComponentContext,
    parentNavigator: Navigator,
    initialConfiguration: WalletRootComponentImpl.Configuration
) {
    // Read from the composition local here, so a change of deep link recomposes this function and
    // reaches both remember keys below.
    val appDeepLink = LocalAppDeepLink.current
    // The component is recreated whenever the deep link changes
    val component: WalletRootComponent = remember(appDeepLink) {
        // The component is looked up from the global Koin container, and the four parameters are
        // passed in this order to its factory. Reordering them here without matching the factory
        // definition would bind the wrong values.
        GlobalContext.get().get<WalletRootComponent>(
            parameters = {
                parametersOf(
                    componentContext,
                    parentNavigator,
                    initialConfiguration,
                    appDeepLink
                )
            }
        )
    }
    // Keyed on the same deep link as the component, so a new component never keeps the collector
    // of the one it replaced.
    val startWalletCollector = remember(appDeepLink) {
        component.getStartWalletCollector()
    }
    Children(
        stack = component.stack,
        animation = stackAnimation(animator = fade())
    ) {
        // Every child type gets the same startWalletCollector instance, so all screens in the
        // stack share one collector until the deep link changes.
        when (val child = it.instance) {
            is WalletRootComponent.Child.AddFleetCard -> AddFleetCardScreen(component = child.component, startWalletCollector = startWalletCollector)
            is WalletRootComponent.Child.AddPaymentMethod -> AddPaymentMethodScreen(
                component = child.component,
                reenterPaymentMethodUuid = child.reenterPaymentMethodUuid,
                startWalletCollector = startWalletCollector
            )
            is WalletRootComponent.Child.FleetCardFaq -> FleetCardFaqContent(component = child.component, startWalletCollector = startWalletCollector)
            is WalletRootComponent.Child.ReenterPaymentMethod -> ReenterPaymentMethodScreen(
                component = child.component,
                startWalletCollector = startWalletCollector,
                paymentMethodId = child.paymentMethodId
            )
            is WalletRootComponent.Child.ReenterHelp -> ReenterHelpScreenContent(startWalletCollector = startWalletCollector)
            is WalletRootComponent.Child.Wallet -> WalletContent(
                component = child.component,
                startWalletCollector = startWalletCollector,
                onAddPaymentMethodResult = child.getResultLiveData(key = ResultKey.PAYMENT_METHOD_UUID_ADDED),
                onReenterPaymentMethodResult = child.getResultLiveData(key = ResultKey.PAYMENT_METHOD_UUID_REENTERED)
            )
        }
    }
}
