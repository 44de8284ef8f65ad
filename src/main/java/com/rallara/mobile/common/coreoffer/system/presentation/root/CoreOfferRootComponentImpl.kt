package com.rallara.mobile.common.coreoffer.system.presentation.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.childStack
import component.BaseComponent
import dependencies.ComponentDependencies
import factory.CoreOfferRootViewModelFactory
import navigation.ConfigurationSubject
import stack.ChildStackState

/**
 * Root component for the core offer flow; the screen stack starts from the configuration passed in
 * by the caller.
 */
internal class CoreOfferRootComponentImpl(
    componentContext: ComponentContext,
    initialConfiguration: CoreOfferConfiguration,
    private val deps: ComponentDependencies
) : BaseComponent(componentContext), CoreOfferRootComponent {

    /**
     * Only this subject drives the stack, and the view model factory receives the same instance,
     * so screens push and pop through it.
     */
    private val navigation = ConfigurationSubject<CoreOfferConfiguration>()

    /**
     * Configurations are saved and restored with the serializer under this key, so renaming the
     * key or changing serialized fields drops saved stacks. The when is exhaustive, so a new
     * configuration type must get a branch here.
     */
    override val screenStack: ChildStackState<ChildStack<*, CoreOfferRootComponent.Screen>> =
        childStack(
            source = navigation,
            serializer = CoreOfferConfiguration.serializer(),
            initialStack = { listOf(initialConfiguration) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = { configuration, componentContext ->
                when (configuration) {
                    is CoreOfferConfiguration.Claim -> CoreOfferRootComponent.Screen.Claim(componentContext, configuration.offerId)
                    is CoreOfferConfiguration.Error -> CoreOfferRootComponent.Screen.Error(componentContext, configuration.offerId)
                    is CoreOfferConfiguration.OfferDetails -> CoreOfferRootComponent.Screen.OfferDetails(componentContext, configuration.offerId, configuration.email, configuration.offer)
                    is CoreOfferConfiguration.Email -> CoreOfferRootComponent.Screen.Email(componentContext, configuration.offerId, configuration.email, configuration.offer)
                    is CoreOfferConfiguration.ClaimedOffer -> CoreOfferRootComponent.Screen.ClaimedOffer(componentContext)
                    is CoreOfferConfiguration.Toggle -> CoreOfferRootComponent.Screen.Toggle(configuration.offerId)
                    is CoreOfferConfiguration.Submit -> CoreOfferRootComponent.Screen.Submit(componentContext, configuration.offerId)
                    is CoreOfferConfiguration.Loading -> CoreOfferRootComponent.Screen.Loading(componentContext, configuration.offerId)
                }
            }
        )

    /**
     * The cast holds because every stack entry comes from the CoreOfferConfiguration source or
     * initial stack. The list is ordered bottom to top.
     */
    override fun getConfigurations(): List<CoreOfferConfiguration> =
        screenStack.value.items.map { childState ->
            childState.configuration as CoreOfferConfiguration
        }

    /**
     * A new factory is built on each call, always sharing this component's navigation, stack and
     * dependencies.
     */
    override fun getViewModelFactory() = CoreOfferRootViewModelFactory(
        navigationSubject = navigation,
        stackState = screenStack,
        deps = deps
    )
}
