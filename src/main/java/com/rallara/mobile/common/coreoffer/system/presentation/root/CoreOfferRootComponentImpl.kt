package com.rallara.mobile.common.coreoffer.system.presentation.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import java.util.UUID

/**
 * Root component for the core offer flow; the screen stack starts from the configuration passed in
 * by the caller.
 */
internal class CoreOfferRootComponentImpl(
    componentContext: ComponentContext,
    private val parentNavigator: CashoutDependencies,
    private val offerId: String,
    initialConfiguration: CoreOfferRootConfiguration,
) : ComponentContext by componentContext, CoreOfferRootComponent {

    /** Only this navigation drives the stack, and the navigator moves it. */
    private val navigation = StackNavigation<CoreOfferRootConfiguration>()

    /**
     * Configurations are saved and restored with the serializer under this key, so renaming the
     * key or changing serialized fields drops saved stacks. The when is exhaustive, so a new
     * configuration type must get a branch here.
     */
    override val childStack: Value<ChildStack<CoreOfferRootConfiguration, CoreOfferRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = CoreOfferRootConfiguration.serializer(),
            initialStack = { listOf(initialConfiguration) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = { configuration, componentContext ->
                when (configuration) {
                    // The claim request runs (the root view model's loading) while this entry is on top.
                    is CoreOfferRootConfiguration.Claim -> CoreOfferRootComponent.Child.Loading
                    is CoreOfferRootConfiguration.OfferDetails -> CoreOfferRootComponent.Child.OfferDetails(componentContext, configuration.offerId)
                    // A claimed offer opens on its redeem step.
                    is CoreOfferRootConfiguration.ClaimedOffer -> CoreOfferRootComponent.Child.Redeem(componentContext, configuration.offerId, null, null)
                    is CoreOfferRootConfiguration.Transact ->
                        CoreOfferRootComponent.Child.Transact(componentContext, configuration.plugin, configuration.offerId, configuration.referenceId)
                    is CoreOfferRootConfiguration.Wallet -> CoreOfferRootComponent.Child.Wallet(componentContext, configuration.setAsDefault)
                    is CoreOfferRootConfiguration.WalletReenter -> CoreOfferRootComponent.Child.WalletReenter(componentContext, configuration.paymentMethodId)
                }
            }
        )

    /** The list is ordered bottom to top. */
    override val configurations: List<CoreOfferRootConfiguration>
        get() = childStack.value.items.map { it.configuration }

    override val navigator: CoreOfferRootNavigator = object : CoreOfferRootNavigator {
        // Back at the bottom of the stack leaves the flow.
        override fun onBackPress() = if (childStack.value.backStack.isEmpty()) parentNavigator.onBackPress() else navigation.pop()

        override fun close() = parentNavigator.onBackPress()

        override fun complete() = parentNavigator.onTransactionCompleted(offerId)

        // The route names the plugin that runs the offer's transact step; each run gets its own key.
        override fun navigateTo(route: String) =
            navigation.push(CoreOfferRootConfiguration.Transact(TransactFlowPlugin.valueOf(route), offerId, UUID.randomUUID().toString()))

        override fun openAddCardScreen(setAsDefault: Boolean) = navigation.push(CoreOfferRootConfiguration.Wallet(setAsDefault))

        override fun openReenterCardScreen(paymentMethodId: String) = navigation.push(CoreOfferRootConfiguration.WalletReenter(paymentMethodId))

        // Back to the step under the wallet screen, which takes the card (the redeem step selects an added one).
        override fun putResult(key: ResultKey, value: String) =
            navigation.pop { (childStack.value.active.instance as? CoreOfferRootComponent.Child.Redeem)?.putResult(key, value) }

        override fun resetStack(configurations: List<CoreOfferRootConfiguration>) = navigation.replaceAll(*configurations.toTypedArray())
    }
}
