package com.rallara.mobile.common.coreoffer.system.presentation.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.CoreOfferRedeemScreen
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.CoreOfferTransactFlowRoot
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowArgs
import com.rallara.mobile.common.coreoffer.system.presentation.root.navigation.InitialConfiguration
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootEvent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootIntent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootScope
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootViewModel
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.main.navigation.args.CoreOfferArgs
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.common.wallet.presentation.WalletRootContent
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun Children(
    childStack: Value<ChildStack<*, CoreOfferRootComponent.Child>>,
    onIntent: (CoreOfferRootIntent) -> Unit,
    navigator: CoreOfferRootNavigator,
) {
    // Each child maps to its screen, and screen callbacks become intents on the root view model
    // rather than navigating directly, except back and card entry.
    // The wallet's screens, as the main root shows them: their back, or their card, returns here.
    val walletParent = object : CashoutDependencies {
        override fun onBackPress() = navigator.onBackPress()
        override fun putResult(key: ResultKey, value: String) = navigator.putResult(key, value)
    }
    Children(
        stack = childStack,
        modifier = Modifier.fillMaxSize(),
        animation = stackAnimation(slide()),
    ) { child ->
        when (val screen = child.instance) {
            // The offer details and explainer screens are not compiled yet (pending.txt):
            // they join here once they are.
            // is CoreOfferRootComponent.Child.OfferDetails -> CoreOfferDetailsScreen(
            //     screen.componentContext,
            //     screen.offerId,
            //     { onIntent(CoreOfferRootIntent.ClaimIntent) },
            //     { onIntent(CoreOfferRootIntent.UnclaimIntent) },
            //     { onIntent(CoreOfferRootIntent.Redeem) },
            //     navigator::onBackPress,
            // )

            // is CoreOfferRootComponent.Child.Explainer -> CoreOfferExplainerScreen(
            //     screen.componentContext,
            //     screen.explainerKey,
            //     { onIntent(CoreOfferRootIntent.ClaimIntent) },
            //     navigator::onBackPress,
            //     { onIntent(CoreOfferRootIntent.ExplainerAction(it)) },
            // )

            // The redeem step: the choice it reports is the transact flow that its continue button runs.
            is CoreOfferRootComponent.Child.Redeem -> {
                var selection by remember(screen) { mutableStateOf<TransactFlow?>(null) }
                CoreOfferRedeemScreen(
                    screen.componentContext,
                    screen.offerId,
                    screen.offerType,
                    screen.referenceId,
                    screen.getResult(ResultKey.PAYMENT_METHOD_UUID_ADDED),
                    screen.getResult(ResultKey.PAYMENT_METHOD_UUID_REENTERED),
                    navigator::openAddCardScreen,
                    navigator::openReenterCardScreen,
                    { selection = it },
                    { },
                    { selection?.let { onIntent(CoreOfferRootIntent.Redeemed(it)) } },
                    navigator::onBackPress,
                    { onIntent(CoreOfferRootIntent.UnclaimIntent) },
                )
            }

            is CoreOfferRootComponent.Child.Transact -> CoreOfferTransactFlowRoot(
                screen.componentContext,
                CoreOfferTransactFlowArgs(screen.offerType, screen.offerId, screen.referenceId),
                navigator::complete,
                // A step left before its transaction is done (back, a pump not reserved or cancelled) goes back, not on to the moments.
                navigator::onBackPress,
            )

            is CoreOfferRootComponent.Child.Loading -> CoreOfferRootLoading()

            // The web content screen is not compiled yet (pending.txt): it joins here once it is.
            // is CoreOfferRootComponent.Child.WebContent -> WebContentScreen(screen.url, navigator::onBackPress)

            // Adding or re-entering a card.
            is CoreOfferRootComponent.Child.Wallet -> WalletRootContent(
                screen.componentContext,
                walletParent,
                WalletRootComponentImpl.Configuration.AddPaymentMethod(isAddFleetCardEnabled = false),
            )

            is CoreOfferRootComponent.Child.WalletReenter -> WalletRootContent(
                screen.componentContext,
                walletParent,
                WalletRootComponentImpl.Configuration.ReenterPaymentMethod(PaymentMethodUuid(screen.paymentMethodId)),
            )
            else -> Unit
        }
    }
}

@Composable
internal fun CoreOfferRootContent(
    componentContext: ComponentContext,
    parentNavigator: CashoutDependencies,
    args: CoreOfferArgs,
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

    // The component is fetched from Koin once, and with it its child stack.
    val component = remember {
        GlobalContext.get().get<CoreOfferRootComponent> {
            parametersOf(componentContext, parentNavigator, args.offerId, initialStackConfiguration)
        }
    }
    val navigator = remember { component.navigator }

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val genericErrorMessage = stringResource(Strings.genericErrorMessage)
    // Built once from the string resolved on the first composition, so the same visuals instance
    // is reused for every generic error.
    val genericErrorSnackbar = remember { AppSnackbarVisuals(genericErrorMessage) }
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

                // When the claim step was the only entry, the claimed offer takes its place.
                is CoreOfferRootEvent.OfferClaimed ->
                    if (component.configurations.all { it is CoreOfferRootConfiguration.Claim }) {
                        navigator.resetStack(listOf<CoreOfferRootConfiguration>(CoreOfferRootConfiguration.ClaimedOffer(null, args.offerId, null)))
                    } else {
                        removeClaimFromStack(component, navigator)
                    }
                else -> {}
            }
        }
    }
    // Registers the handler that turns one-off view model events into snackbars and stack changes.
    EventWatcher(viewModel.event, onEvent)

    Scaffold(
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, Modifier, snackbarTracker)
        },
        containerColor = ScreenBackgroundColor,
    ) { _ ->
        Children(
            childStack = component.childStack,
            // Closing leaves the flow through the navigator; the other intents go to the view model.
            onIntent = { intent ->
                when {
                    intent == CoreOfferRootIntent.Close -> navigator.close()
                    // The redeem step's choice opens the transact step of the plugin that runs its flow.
                    intent is CoreOfferRootIntent.Redeemed && intent.result is TransactFlow ->
                        navigator.navigateTo(TransactFlowPlugin.entries.first { it.flowType == intent.result.type }.name)
                    else -> viewModel.onIntent(intent)
                }
            },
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
