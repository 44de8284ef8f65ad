package com.rallara.mobile.common.profile.presentation.navigation

import com.arkivanov.decompose.router.stack.b_2
import com.arkivanov.decompose.router.stack.popWhile
import com.rallara.mobile.common.profile.presentation.Child
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import navigator.ProfileNavigator
import navigator.StackObserver
import navstack.StackNavigation
import navstack.items
import router.ComponentDependencies
import router.ProfileNavigatorDelegate
import stackvalue.ChildStackSource

/**
 * Exposes profile navigation and also acts as ComponentDependencies for child components; getState
 * and getBackState go through ProfileNavigatorDelegate built on the same navigation, stack and
 * parent router.
 */
internal class ProfileNavigatorImpl(
    private val navigation: StackNavigation<ProfileConfiguration>,
    private val screenStack: ChildStackSource,
    private val parentRouter: ComponentDependencies?
) : ProfileNavigator, ComponentDependencies {

    private val delegate = ProfileNavigatorDelegate(
        navigation = navigation,
        screenStack = screenStack,
        parentRouter = parentRouter
    )

    override fun getState() = delegate.getState()

    override fun getBackState() = delegate.getBackState()

    override fun observeStack() {
        // Registers a StackObserver that holds this navigator, so stack changes are reported back
        // through it.
        b_2.c(navigation, StackObserver(this))
    }

    override fun popToProfileRoot() {
        // Looks at the live child instances, not the configurations, to decide whether an edit
        // item screen is on the stack.
        val hasProfileLandingPage =
            screenStack.items.any { it.instance is Child.ProfileScreenConfig.EditItemScreen }
        if (hasProfileLandingPage) {
            // Pops every entry above the nearest EditItem configuration and leaves it on top; if
            // none exists, popWhile would empty the stack, so the check above guards this.
            navigation.popWhile { it !is ProfileConfiguration.EditItem }
        } else {
            // With no edit item screen, falls back to the delegate's back handling instead of
            // popping.
            getBackState()
        }
    }

    override fun openAccount() {
        b_2.e(navigation, ProfileConfiguration.AccountScreen)
    }

    override fun openVehicles() {
        b_2.e(navigation, ProfileConfiguration.Deletion)
    }

    override fun openPaymentMethods() {
        b_2.e(navigation, ProfileConfiguration.Overview)
    }

    override fun openRewards() {
        b_2.e(navigation, ProfileConfiguration.Loading)
    }

    override fun openFuelGrade(preferredFuelGrade: String) {
        b_2.e(navigation, ProfileConfiguration.FuelGradeScreen(preferredFuelGrade))
    }

    override fun openLanguage() {
        b_2.e(navigation, ProfileConfiguration.LanguageScreen)
    }
}
