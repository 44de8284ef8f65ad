/*
 * Runs a design-system catalog as a Decompose child stack that starts on the main screen and
 * pushes one screen per catalog component. Navigation commands go into `events`, which drives
 * `stack`. `stack` turns each configuration into a child through `createChild`. The navigator
 * looks up each component's configuration in `componentScreens` and pushes it. It pops on back, or
 * hands back to `dependencies` once only the main screen is left.
 */
package com.rallara.mobile.common.design.catalog

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.util.deeplink.AppDeepLink

/**
 * Delegating to the given `ComponentContext` means this component shares that context's lifecycle,
 * state keeper and back handler, which `childStack` relies on.
 */
internal class DesignSystemRootComponentDefault(
    componentContext: ComponentContext,
    private val dependencies: CashoutDependencies,
    private val appDeepLink: AppDeepLink?,
) : ComponentContext by componentContext, DesignSystemRoot {

    /**
     * This is the only source of navigation for `stack`: every push and pop made by the navigator
     * goes through it.
     */
    private val events = StackNavigation<DesignSystemNavConfiguration>()

    /**
     * `open` reads this map with `getValue`, so any component passed to `open` must have an entry
     * here. A missing entry throws `NoSuchElementException` instead of navigating.
     */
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
     * The serializer lets the stack be saved and restored, so `initialStack` applies only when no
     * saved state exists. The key must stay unique within this context. With `handleBackButton`
     * set, system back pops pushed screens by itself.
     */
    override val stack = childStack(
        key = "DefaultChildStack",
        source = events,
        serializer = DesignSystemNavConfiguration.serializer(),
        initialStack = { listOf(DesignSystemNavConfiguration.Other) },
        childFactory = ::createChild,
        handleBackButton = true,
    )

    /**
     * Each catalog button pushes its component's screen; back at the catalog's main screen leaves
     * the catalog through the parent.
     */
    private val navigator = object : Navigator {
        override fun navigateBack() {
            // The back stack excludes the active child. For a stack of [Other, Buttons], the back
            // stack is [Other], so this pops back to the main screen. For [Other] alone, the back
            // stack is empty and the parent's `onBackPress` runs.
            if (stack.value.backStack.isEmpty()) dependencies.onBackPress() else events.pop()
        }

        // `push` adds the configuration on top even if it is already active, so opening a screen
        // twice stacks two copies.
        private fun open(component: CatalogComponent) = events.push(componentScreens.getValue(component))

        override fun openBanners() = open(CatalogComponent.BANNERS)
        override fun openButtons() = open(CatalogComponent.BUTTONS)
        override fun openTopAppBar() = open(CatalogComponent.TOPAPPBAR)
        override fun openTypographies() = open(CatalogComponent.TYPOGRAPHIES)
        override fun openTextFields() = open(CatalogComponent.TEXTFIELDS)
        override fun openSelectors() = open(CatalogComponent.SELECTORS)
        override fun openBottomSheet() = open(CatalogComponent.BOTTOMSHEET)
        override fun openDiscoveryBottomSheet() = open(CatalogComponent.DISCOVERYBOTTOMSHEET)
        override fun openAlertDialog() = open(CatalogComponent.ALERTDIALOG)
        override fun openCards() = open(CatalogComponent.CARDS)
        override fun openRadio() = open(CatalogComponent.RADIO)
        override fun openCheckbox() = open(CatalogComponent.CHECKBOX)
        override fun openBadges() = open(CatalogComponent.BADGES)
    }

    /**
     * Returns the same navigator instance on every call, so every caller shares the same `events`
     * queue.
     */
    override fun getNavigator(): Navigator = navigator

    /**
     * The child context is not used, and each branch returns a shared object, so no child holds
     * state of its own. The `when` has no `else` branch, so it must cover every configuration, and
     * a new configuration needs a branch here.
     */
    private fun createChild(
        config: DesignSystemNavConfiguration,
        componentContext: ComponentContext,
    ): DesignSystemRoot.Child =
        when (config) {
            // The alert dialog configuration is shown through the `Dialogs` child.
            DesignSystemNavConfiguration.AlertDialog -> DesignSystemRoot.Child.Dialogs
            DesignSystemNavConfiguration.Badges -> DesignSystemRoot.Child.Badges
            DesignSystemNavConfiguration.Banners -> DesignSystemRoot.Child.Banners
            DesignSystemNavConfiguration.BottomSheet -> DesignSystemRoot.Child.BottomSheet
            DesignSystemNavConfiguration.DiscoveryBottomSheet -> DesignSystemRoot.Child.DiscoveryBottomSheet
            DesignSystemNavConfiguration.Buttons -> DesignSystemRoot.Child.Buttons
            DesignSystemNavConfiguration.Cards -> DesignSystemRoot.Child.Cards
            DesignSystemNavConfiguration.Cells -> DesignSystemRoot.Child.Cells
            // `Other` is the initial configuration and shows the catalog's main screen.
            DesignSystemNavConfiguration.Other -> DesignSystemRoot.Child.Main
            DesignSystemNavConfiguration.Radio -> DesignSystemRoot.Child.Radio
            DesignSystemNavConfiguration.Selectors -> DesignSystemRoot.Child.Selectors
            DesignSystemNavConfiguration.Tabs -> DesignSystemRoot.Child.Tabs
            DesignSystemNavConfiguration.TextFields -> DesignSystemRoot.Child.TextField
            DesignSystemNavConfiguration.TopAppBar -> DesignSystemRoot.Child.TopBar
            DesignSystemNavConfiguration.Typographies -> DesignSystemRoot.Child.Typography
            DesignSystemNavConfiguration.Validations -> DesignSystemRoot.Child.Validations
            DesignSystemNavConfiguration.Checkbox -> DesignSystemRoot.Child.Checkbox
        }

}
