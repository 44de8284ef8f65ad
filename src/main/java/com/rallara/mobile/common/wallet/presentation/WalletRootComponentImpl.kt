package com.rallara.mobile.common.wallet.presentation

import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import components.ComponentDependencies
import dependencies.AppDependencies
import kotlinx.serialization.Serializable
import payment.PaymentMethodArgs

class WalletRootComponentImpl(
    componentContext: ComponentContext,
    private val appDependencies: AppDependencies,
    private val navigation: ComponentDependencies,
    initialConfiguration: Configuration,
) : WalletRootComponent, BaseComponent(componentContext) {

    private val stackSubject = StackNavigation<Configuration>()

    override val childStack: Value<ChildStack<*, WalletRootComponent.Screen>> = childStack(
        stackSubject,
        Configuration.serializer(),
        { listOf(initialConfiguration) },
        "DefaultChildStack",
        true,
        ::createChild,
    )

    /**
     * A new navigator is built on each call, but every one drives the same stackSubject, so pushes
     * from any of them affect this one stack.
     */
    override fun getNavigator(): WalletNavigatorImpl = WalletNavigatorImpl(
        stackSubject,
        childStack,
        navigation,
    )

    /**
     * The when is exhaustive over the sealed Configuration, so adding a subtype fails to compile
     * until it is mapped to a Screen here.
     */
    private fun createChild(configuration: Configuration, componentContext: ComponentContext): WalletRootComponent.Screen = when (configuration) {
        is Configuration.Wallet -> WalletRootComponent.Screen.Wallet(componentContext)
        is Configuration.AddPaymentMethod -> WalletRootComponent.Screen.AddPaymentMethod(
            componentContext,
            configuration.isAddFleetCardEnabled
        )
        is Configuration.AddFleetCard -> WalletRootComponent.Screen.AddFleetCard(componentContext)
        is Configuration.FleetCardFaq -> WalletRootComponent.Screen.FleetCardFaq(componentContext)
        is Configuration.ReenterPaymentMethod -> WalletRootComponent.Screen.ReenterPaymentMethod(
            componentContext,
            configuration.args
        )
        is Configuration.ReenterHelp -> WalletRootComponent.Screen.ReenterHelp(componentContext)
    }


    @Serializable
    sealed class Configuration {

        @Serializable
        data object Wallet : Configuration()
        @Serializable
        data class AddPaymentMethod(val isAddFleetCardEnabled: Boolean) : Configuration()
        @Serializable
        data object AddFleetCard : Configuration()
        @Serializable
        data object FleetCardFaq : Configuration()

        /**
         * args is serialized with the stack, so PaymentMethodArgs must itself be serializable.
         */
        @Serializable
        data class ReenterPaymentMethod(val args: PaymentMethodArgs) : Configuration()
        @Serializable
        data object ReenterHelp : Configuration()

    }

}
