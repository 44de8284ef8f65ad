/*
 * Builds a Decompose child stack for a receipt flow, turning four serializable configurations into
 * screen children. A ConfigurationSubject is the stack's navigation source, and screen() shares
 * that subject and the stack with TransactReceiptRootComponentScreen.
 */
package com.rallara.mobile.common.transactreceipt.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.childStack
import gj0.BaseComponent
import kotlinx.serialization.Serializable
import lj0.ComponentDependencies
import yc.ConfigurationSubject
import zc.ChildStackState

class TransactReceiptRootComponentImpl(
    componentContext: ComponentContext,
    private val dependencies: ComponentDependencies,
    initialConfiguration: Configuration,
) : BaseComponent(componentContext), TransactReceiptRootComponent {

    /**
     * Must be created before screenStack, because property initializers run in order and
     * childStack reads it as its source.
     */
    private val configurationSubject: ConfigurationSubject<Configuration> = ConfigurationSubject()
    /**
     * The serializer lets the stack save and restore configurations via the component context;
     * initialConfiguration applies only when nothing is restored.
     */
    private val screenStack = childStack(
        source = configurationSubject,
        serializer = Configuration.serializer(),
        initialConfiguration = initialConfiguration,
        childFactory = ::createChild,
    )

    override val screens: ChildStackState<ChildStack<*, TransactReceiptRootComponent.Screen>>
        get() = screenStack

    /**
     * Each call builds a new screen object bound to the same subject and stack.
     */
    override fun screen(): TransactReceiptRootComponentScreen = TransactReceiptRootComponentScreen(
        dependencies = dependencies,
        configurationSubject = configurationSubject,
        screenStack = screenStack
    )

    /**
     * The when is exhaustive over the sealed Configuration, so a new configuration will not
     * compile until it gets a branch here.
     */
    private fun createChild(
        configuration: Configuration,
        componentContext: ComponentContext,
    ): TransactReceiptRootComponent.Screen = when (configuration) {
        Configuration.ReceiptChecklist -> TransactReceiptRootComponent.Screen.ReceiptChecklist(
            componentContext = componentContext
        )

        Configuration.Camera -> TransactReceiptRootComponent.Screen.Camera(
            componentContext = componentContext
        )

        Configuration.Receipts -> TransactReceiptRootComponent.Screen.Receipts(
            componentContext = componentContext
        )

        Configuration.ReceiptPreview -> TransactReceiptRootComponent.Screen.ReceiptPreview(
            componentContext = componentContext,
        )
    }

    // Serializable navigation states of the receipt flow's child stack.
    @Serializable
    sealed class Configuration {
        @Serializable
        data object ReceiptChecklist : Configuration()

        @Serializable
        data object Camera : Configuration()

        @Serializable
        data object Receipts : Configuration()

        @Serializable
        data object ReceiptPreview : Configuration()
    }
}
