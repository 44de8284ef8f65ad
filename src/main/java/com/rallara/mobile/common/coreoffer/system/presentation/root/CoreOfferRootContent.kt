package com.rallara.mobile.common.coreoffer.system.presentation.root

import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.b_2
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.coreoffer.system.presentation.children.explainer.CoreOfferExplainerScreen
import com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.CoreOfferDetailsScreen
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.CoreOfferRedeemScreen
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.CoreOfferTransactFlowRoot
import com.rallara.mobile.common.coreoffer.system.presentation.root.navigation.InitialConfiguration
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootEvent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootIntent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootViewModel
import com.rallara.mobile.common.design.components.snackbar.SnackbarHost
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.common.wallet.presentation.WalletRootContent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferConfiguration
import coreofferstate.CoreOfferRootScope
import coreoffertransact.CoreOfferTransactArgs
import hostnavigation.LocalHostNavigator
import kotlinx.coroutines.launch
import loading.CoreOfferRootLoading
import navigation.ComponentDependencies
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import palette.ScreenBackground
import paymentmethod.PaymentMethodId
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import snackbartracking.SnackbarAnalyticsTracker
import snackbarvisuals.IconSnackbarVisuals
import com.rallara.mobile.common.design.resources.CcpaStrings
import webcontent.WebContentScreen

@Composable
fun Children(
    childStack: Value<ChildStack<*, CoreOfferRootComponent.Child>>,
    onIntent: (CoreOfferRootIntent) -> Unit,
    navigator: CoreOfferRootNavigator,
) {
    // Each child maps to its screen, and screen callbacks become intents on the root view model
    // rather than navigating directly, except back and card entry.
    Children(
        stack = childStack,
        modifier = o_2.c,
        animation = stackAnimation(b_2.a()),
    ) { child ->
        when (val screen = child.instance) {
            is CoreOfferRootComponent.Child.OfferDetails -> CoreOfferDetailsScreen(
                screen.componentContext,
                screen.offerId,
                { onIntent(CoreOfferRootIntent.ClaimIntent) },
                { onIntent(CoreOfferRootIntent.UnclaimIntent) },
                { onIntent(CoreOfferRootIntent.Redeem) },
                navigator::onBackPress,
            )

            is CoreOfferRootComponent.Child.Explainer -> CoreOfferExplainerScreen(
                screen.componentContext,
                screen.explainerKey,
                { onIntent(CoreOfferRootIntent.ClaimIntent) },
                navigator::onBackPress,
                { onIntent(CoreOfferRootIntent.ExplainerAction(it)) },
            )

            is CoreOfferRootComponent.Child.Redeem -> CoreOfferRedeemScreen(
                screen.componentContext,
                screen.offerId,
                screen.offerType,
                screen.referenceId,
                screen.getResult(ResultKey.PAYMENT_METHOD_UUID_ADDED),
                screen.getResult(ResultKey.PAYMENT_METHOD_UUID_REENTERED),
                navigator::openAddCardScreen,
                navigator::openReenterCardScreen,
                { onIntent(CoreOfferRootIntent.Redeemed(it)) },
                { onIntent(CoreOfferRootIntent.RedeemFailed(it)) },
                { onIntent(CoreOfferRootIntent.UnclaimIntent) },
                navigator::onBackPress,
                { onIntent(CoreOfferRootIntent.Close) },
            )

            is CoreOfferRootComponent.Child.Transact -> CoreOfferTransactFlowRoot(
                screen.componentContext,
                CoreOfferTransactArgs(screen.offerType, screen.offerId, screen.referenceId),
                { onIntent(CoreOfferRootIntent.Close) },
            )

            is CoreOfferRootComponent.Child.Loading -> CoreOfferRootLoading()

            is CoreOfferRootComponent.Child.WebContent -> WebContentScreen(screen.url, navigator::onBackPress)

            is CoreOfferRootComponent.Child.Wallet -> WalletRootContent(
                screen.componentContext,
                navigator,
                WalletRootComponentImpl.Configuration.AddPaymentMethod(screen.setAsDefault),
            )

            is CoreOfferRootComponent.Child.WalletReenter -> WalletRootContent(
                screen.componentContext,
                navigator,
                WalletRootComponentImpl.Configuration.ReenterPaymentMethod(PaymentMethodId(screen.paymentMethodId)),
            )
        }
    }
}

@Composable
fun CoreOfferRootContent(
    componentContext: ComponentContext,
    parentNavigator: ComponentDependencies,
    args: CoreOfferConfiguration,
    viewModel: CoreOfferRootViewModel = injectViewModel<CoreOfferRootViewModel, CoreOfferRootScope>(
        componentContext,
        args.offerId,
    ),
    snackbarTracker: SnackbarAnalyticsTracker = GlobalContext.get().get(),
) {

    // Keyed on the initial configuration, so the claim request is sent once on entry and again
    // only if the entry point changes, not on every recomposition.
    LaunchedEffect(args.initialConfiguration) {
        // Opening the flow straight into claiming starts the claim request immediately; the other
        // entry points wait for a user action.
        if (args.initialConfiguration == InitialConfiguration.CLAIM) {
            viewModel.onIntent(CoreOfferRootIntent.ClaimIntent)
        }
    }

    // The first entry of the navigation stack depends on where the flow was opened from.
    val initialStackConfiguration = remember(args) {
        when (args.initialConfiguration) {
            InitialConfiguration.OFFER_DETAILS -> CoreOfferRootConfiguration.OfferDetails(args.offerId)
            // A claimed offer is opened with only the offer id; the two null arguments are left
            // for the stack configuration to handle.
            InitialConfiguration.CLAIMED_OFFER -> CoreOfferRootConfiguration.ClaimedOffer(null, args.offerId, null)
            InitialConfiguration.CLAIM -> CoreOfferRootConfiguration.Claim
        }
    }

    val state by viewModel.stateFlow.collectAsState()

    val hostNavigator = LocalHostNavigator.current
    // The component is fetched from Koin once per host navigator; a different host navigator
    // yields a fresh component, and with it a fresh child stack.
    val component = remember(hostNavigator) {
        GlobalContext.get().get<CoreOfferRootComponent> {
            parametersOf(componentContext, parentNavigator, hostNavigator, initialStackConfiguration)
        }
    }
    val navigator = remember(hostNavigator) { component.navigator }

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val genericErrorMessage = stringResource(CcpaStrings.title)
    // Built once from the string resolved on the first composition, so the same visuals instance
    // is reused for every generic error.
    val genericErrorSnackbar = remember { IconSnackbarVisuals(genericErrorMessage) }
    // Keyed on navigator, component and scope so the handler is rebuilt when the component is
    // recreated for a new host navigator; otherwise events would drive the stale stack.
    val onEvent: (CoreOfferRootEvent) -> Unit = remember(navigator, component, coroutineScope) {
        { event ->
            when (event) {
                is CoreOfferRootEvent.ShowGenericError -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                    // composition scope rather than blocking the event handler.
                    coroutineScope.launch { snackbarHostState.showSnackbar(genericErrorSnackbar) }
                }

                is CoreOfferRootEvent.OfferClaimed -> removeClaimFromStack(component, navigator)
                else -> {}
            }
        }
    }
    // Registers the handler that turns one-off view model events into snackbars and stack changes.
    com.rallara.mobile.common.util.presentation.mvi.EventWatcher(onEvent = onEvent)

    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState, Modifier, snackbarTracker)
        },
        containerColor = ScreenBackground,
    ) { _ ->
        Children(
            childStack = component.childStack,
            onIntent = viewModel::onIntent,
            navigator = navigator,
        )
    }

    // Drawn after the Scaffold so the loading view covers the whole screen while the view model
    // reports loading.
    if (state.isLoading) {
        CoreOfferRootLoading()
    }

}

// Rebuilds the stack without the claim step, if anything is left.
fun removeClaimFromStack(component: CoreOfferRootComponent, navigator: CoreOfferRootNavigator) {
    // Drops only the Claim entry and keeps the rest in their order, so the user lands on whatever
    // preceded or followed the claim step.
    val configurations = component.configurations.filter { it !is CoreOfferRootConfiguration.Claim }
    // An empty list is skipped because resetting to an empty stack would leave the stack with no
    // active child; when Claim was the only entry it stays in place.
    if (configurations.isNotEmpty()) {
        navigator.resetStack(configurations)
    }
}
