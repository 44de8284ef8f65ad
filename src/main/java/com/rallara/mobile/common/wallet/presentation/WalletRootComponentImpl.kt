/*
 * Hosts the wallet flow as a Decompose child stack whose serializable configurations are each
 * turned into a child by createChild. The stack starts from the configuration passed to the
 * constructor. The navigator pushes commands through the same StackNavigation the stack listens
 * to, so both always see one history.
 */
package com.rallara.mobile.common.wallet.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import kotlinx.serialization.Serializable

class WalletRootComponentImpl(
    componentContext: ComponentContext,
    private val cashoutDependencies: CashoutDependencies,
    configuration: Configuration,
    private val appDeepLink: AppDeepLink?,
) : WalletRootComponent, ComponentContext by componentContext {

    /**
     * Single command source for the stack; navigators built by getNavigator write to this same
     * instance.
     */
    private val stackSubject = StackNavigation<Configuration>()

    /**
     * Arguments in order are source, serializer, initial stack, state key, back handling and child
     * factory; true lets the system back press pop the stack, and the one-element initial list is
     * used only when no saved stack is restored.
     */
    override val childStack: Value<ChildStack<Configuration, WalletRootComponent.Child>> = childStack(
        stackSubject,
        Configuration.serializer(),
        { listOf(configuration) },
        "DefaultChildStack",
        true,
        ::createChild,
    )

    /**
     * Each call builds a new navigator, but all share stackSubject and childStack, so commands
     * from any of them act on one stack.
     */
    override fun getNavigator(): WalletNavigatorImpl = WalletNavigatorImpl(
        stackSubject,
        childStack,
        cashoutDependencies,
    )

    /**
     * The when is exhaustive over the sealed Configuration, so adding a configuration fails to
     * compile until it is mapped here.
     */
    private fun createChild(configuration: Configuration, componentContext: ComponentContext): WalletRootComponent.Child = when (configuration) {
        is Configuration.Wallet -> WalletRootComponent.Child.Wallet(componentContext)
        is Configuration.AddPaymentMethod -> WalletRootComponent.Child.AddPaymentMethod(
            componentContext,
            configuration.isAddFleetCardEnabled
        )
        is Configuration.AddFleetCard -> WalletRootComponent.Child.AddFleetCard(componentContext)
        is Configuration.FleetCardFaq -> WalletRootComponent.Child.FleetCardFaq(componentContext)
        is Configuration.ReenterPaymentMethod -> WalletRootComponent.Child.ReenterPaymentMethod(
            componentContext,
            configuration.args
        )
        is Configuration.ReenterHelp -> WalletRootComponent.Child.ReenterHelp(componentContext)
    }


    @Serializable
    sealed class Configuration {

        @Serializable
        data object Wallet : Configuration()
        /**
         * The flag is kept in the configuration so it survives state restoration along with the
         * stack entry.
         */
        @Serializable
        data class AddPaymentMethod(val isAddFleetCardEnabled: Boolean) : Configuration()
        @Serializable
        data object AddFleetCard : Configuration()
        @Serializable
        data object FleetCardFaq : Configuration()

        /**
         * The payment method id travels inside the configuration and is passed unchanged to the
         * ReenterPaymentMethod child.
         */
        @Serializable
        data class ReenterPaymentMethod(val args: PaymentMethodUuid) : Configuration()
        @Serializable
        data object ReenterHelp : Configuration()

    }

}
