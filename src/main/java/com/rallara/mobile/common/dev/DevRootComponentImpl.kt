package com.rallara.mobile.common.dev

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import component.BaseComponent
import config.DevRootConfig
import dependencies.ComponentDependencies

class DevRootComponentImpl(
    componentContext: ComponentContext,
    private val config: DevRootConfig,
    private val dependencies: ComponentDependencies
) : BaseComponent(componentContext), DevRootComponent {
    private val stackSource = StackNavigation<DevConfiguration>()

    /**
     * The stack starts with only the configured initial screen and is saved and restored through
     * DevConfiguration's serializer. So every DevConfiguration must stay serializable, or state
     * restoration fails.
     */
    private val screenStack = childStack(
        source = stackSource,
        serializer = DevConfiguration.serializer(),
        initialStack = { listOf(config.initialConfiguration) },
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Maps each configuration to its screen, handing over the child context created by the stack.
     * The `when` is exhaustive, so adding a DevConfiguration needs a matching Screen here.
     */
    private fun createChild(
        configuration: DevConfiguration,
        childContext: ComponentContext
    ): DevRootComponent.Screen =
        when (configuration) {
            DevConfiguration.Index -> DevRootComponent.Screen.Index(componentContext = childContext)

            DevConfiguration.CustomTab -> DevRootComponent.Screen.CustomTab(
                componentContext = childContext
            )

            DevConfiguration.Avds -> DevRootComponent.Screen.Avds(componentContext = childContext)

            DevConfiguration.FeatureFlags -> DevRootComponent.Screen.FeatureFlags(
                componentContext = childContext
            )

            DevConfiguration.Networking -> DevRootComponent.Screen.Networking(
                componentContext = childContext
            )

            DevConfiguration.Storage -> DevRootComponent.Screen.Storage(
                componentContext = childContext
            )

            DevConfiguration.Welcome -> DevRootComponent.Screen.Welcome(
                componentContext = childContext
            )
            DevConfiguration.Security -> DevRootComponent.Screen.Security(
                componentContext = childContext
            )
        }

    override val childStack: Value<ChildStack<*, DevRootComponent.Screen>>
        get() = screenStack

    /**
     * Builds a new DevComponent on every read, sharing the same navigation source and stack.
     * Callers that push through it change this root's screens.
     */
    override val devComponent: DevComponent
        get() = DevComponent(
            stackSource, screenStack, dependencies
        )
}
