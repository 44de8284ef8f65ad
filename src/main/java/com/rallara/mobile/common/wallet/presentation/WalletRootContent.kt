/*
 * Hosts the wallet flow's navigation stack in Compose. It gets a WalletRootComponent from the
 * global Koin container, passing the component context, the parent navigator, the starting
 * configuration and the current app deep link as parameters. It then draws that component's child
 * stack, fading between screens. Each child type maps to its own screen, and all of them get the
 * same navigator from the root component, so their navigation requests go back to it. The wallet
 * screen also gets the payment method IDs that screens above it posted as results.
 */
package com.rallara.mobile.common.wallet.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.wallet.WalletScreen

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import com.rallara.mobile.common.wallet.presentation.addfleetcard.AddFleetCardScreen

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Because the remember below has no keys, new values for these three parameters on later
 * recompositions are ignored.
 */
@Composable
fun WalletRootContent(
    componentContext: ComponentContext,
    parentNavigator: CashoutDependencies,
    initialConfiguration: WalletRootComponentImpl.Configuration
) {
    // This is read here, during composition, because a CompositionLocal can't be read inside the
    // non-composable remember and Koin parameter lambdas below.
    val appDeepLink = LocalAppDeepLink.current
    // The component is built once for its context, which takes its stack once (a deep link
    // arriving does not rebuild it)
    val component: WalletRootComponent = remember {
        // Koin throws at first composition if no WalletRootComponent definition is registered. The
        // four values reach that definition as injection parameters in the order listed.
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
    // Only the top of the stack is shown. Pushing or popping on childStack recomposes this and
    // fades between the old and new child.
    Children(
        stack = component.childStack,
        animation = stackAnimation(animator = fade())
    ) {
        // Each branch hands its child's own componentContext to the screen, so screen state is
        // scoped to that stack entry. Note that ReenterHelpScreen takes the navigator first and
        // the context second.
        when (val child = it.instance) {
            is WalletRootComponent.Child.Wallet -> {
                // The card a screen above added or re-entered, once the wallet is on top again.
                val added by child.getResultLiveData(ResultKey.PAYMENT_METHOD_UUID_ADDED).collectAsState(null)
                // Both results start as null, meaning nothing new, until a value is collected for
                // its key.
                val reentered by child.getResultLiveData(ResultKey.PAYMENT_METHOD_UUID_REENTERED).collectAsState(null)
                // A null added or reentered ID tells WalletScreen that no card was added or
                // re-entered.
                WalletScreen(child.componentContext, component.getNavigator(), added, reentered)
            }
            is WalletRootComponent.Child.AddFleetCard -> AddFleetCardScreen(child.componentContext, component.getNavigator())
            is WalletRootComponent.Child.ReenterPaymentMethod -> com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodScreen(
                child.componentContext, component.getNavigator(), child.args,
            )
            is WalletRootComponent.Child.FleetCardFaq -> com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqContent(
                child.componentContext, component.getNavigator(),
            )
            is WalletRootComponent.Child.ReenterHelp -> com.rallara.mobile.common.wallet.presentation.reenterhelp.ReenterHelpScreen(
                component.getNavigator(), child.componentContext,
            )
            is WalletRootComponent.Child.AddPaymentMethod -> com.rallara.mobile.common.wallet.presentation.addpaymentmethod.AddPaymentMethodScreen(
                child.componentContext, child.isAddFleetCardEnabled, component.getNavigator(),
            )
        }
    }
}
