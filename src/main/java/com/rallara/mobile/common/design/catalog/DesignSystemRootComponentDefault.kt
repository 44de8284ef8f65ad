package com.rallara.mobile.common.design.catalog

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.childStack
import component.BaseComponent
import configuration.ConfigurationSubject
import dependencies.ComponentDependencies
import navigation.Navigation

internal class DesignSystemRootComponentDefault(
    componentContext: ComponentContext,
    private val navigation: Navigation,
    private val dependencies: ComponentDependencies,
) : BaseComponent(componentContext), DesignSystemRootComponent {

    /**
     * This is the stack's only navigation source, and it is passed out through the model. Screens
     * change only through configurations emitted here.
     */
    private val events = ConfigurationSubject<DesignSystemNavConfiguration>()

    private val componentScreens = mapOf(
        CatalogComponent.BADGES to (DesignSystemNavConfiguration.Badges),
        CatalogComponent.BANNERS to (DesignSystemNavConfiguration.Banners),
        CatalogComponent.BUTTONS to (DesignSystemNavConfiguration.Buttons),
        CatalogComponent.TEXTFIELDS to (DesignSystemNavConfiguration.TextFields),
        CatalogComponent.VALIDATIONS to (DesignSystemNavConfiguration.Validations),
        CatalogComponent.SELECTORS to (DesignSystemNavConfiguration.Selectors),
        CatalogComponent.TYPOGRAPHIES to (DesignSystemNavConfiguration.Typographies),
        CatalogComponent.BOTTOMSHEET to (DesignSystemNavConfiguration.BottomSheet),
        CatalogComponent.DISCOVERYBOTTOMSHEET to (DesignSystemNavConfiguration.DiscoveryBottomSheet),
        CatalogComponent.ALERTDIALOG to (DesignSystemNavConfiguration.AlertDialog),
        CatalogComponent.TABS to (DesignSystemNavConfiguration.Tabs),
        CatalogComponent.CELLS to (DesignSystemNavConfiguration.Cells),
        CatalogComponent.CARDS to (DesignSystemNavConfiguration.Cards),
        CatalogComponent.RADIO to (DesignSystemNavConfiguration.Radio),
        CatalogComponent.BADGES to (DesignSystemNavConfiguration.Badges),
        CatalogComponent.TOPAPPBAR to (DesignSystemNavConfiguration.TopAppBar),
        CatalogComponent.CHECKBOX to (DesignSystemNavConfiguration.Checkbox),
    )

    /**
     * The key must be unique among child stacks in this component context, since saved state is
     * stored under it. The serializer lets the stack be saved and restored, so every configuration
     * must stay serializable. The stack starts with Other as its only entry. With
     * handleBackButton, back pops the top screen; when only one entry remains, back is left to the
     * parent.
     */
    override val screenStack = childStack(
        key = "DefaultChildStack",
        source = events,
        serializer = DesignSystemNavConfiguration.serializer(),
        initialStack = { listOf(DesignSystemNavConfiguration.Other) },
        childFactory = ::createChild,
        handleBackButton = true,
    )

    /**
     * A new model is built on each read, but it always wraps the same events, stack and
     * dependencies.
     */
    override val model: DesignSystemModel
        get() = DesignSystemModel(
            events = events,
            screenStack = screenStack,
            dependencies = dependencies,
        )

    /**
     * Screens carry no per-instance state, so the child context is not used and each configuration
     * maps to a fixed Screen value.
     */
    private fun createChild(
        config: DesignSystemNavConfiguration,
        componentContext: ComponentContext,
    ): DesignSystemRootComponent.Screen =
        when (config) {
            DesignSystemNavConfiguration.AlertDialog -> DesignSystemRootComponent.Screen.AlertDialog
            DesignSystemNavConfiguration.Badges -> DesignSystemRootComponent.Screen.Badges
            DesignSystemNavConfiguration.Banners -> DesignSystemRootComponent.Screen.Banners
            DesignSystemNavConfiguration.BottomSheet -> DesignSystemRootComponent.Screen.BottomSheet
            DesignSystemNavConfiguration.DiscoveryBottomSheet -> DesignSystemRootComponent.Screen.DiscoveryBottomSheet
            DesignSystemNavConfiguration.Buttons -> DesignSystemRootComponent.Screen.Buttons
            DesignSystemNavConfiguration.Cards -> DesignSystemRootComponent.Screen.Cards
            DesignSystemNavConfiguration.Cells -> DesignSystemRootComponent.Screen.Cells
            DesignSystemNavConfiguration.Other -> DesignSystemRootComponent.Screen.Other
            DesignSystemNavConfiguration.Radio -> DesignSystemRootComponent.Screen.Radio
            DesignSystemNavConfiguration.Selectors -> DesignSystemRootComponent.Screen.Selectors
            DesignSystemNavConfiguration.Tabs -> DesignSystemRootComponent.Screen.Tabs
            DesignSystemNavConfiguration.TextFields -> DesignSystemRootComponent.Screen.TextFields
            DesignSystemNavConfiguration.TopAppBar -> DesignSystemRootComponent.Screen.TopAppBar
            DesignSystemNavConfiguration.Typographies -> DesignSystemRootComponent.Screen.Typographies
            DesignSystemNavConfiguration.Validations -> DesignSystemRootComponent.Screen.Validations
            DesignSystemNavConfiguration.Checkbox -> DesignSystemRootComponent.Screen.Checkbox
        }

}
