package com.rallara.mobile.common.profile.presentation.navigation

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popWhile
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent.Child

/**
 * Exposes profile navigation; back at the bottom of the stack goes to the parent router.
 */
internal class ProfileNavigatorImpl(
    private val navigation: StackNavigation<ProfileConfiguration>,
    private val screenStack: Value<ChildStack<ProfileConfiguration, Child>>,
    private val parentRouter: CashoutDependencies
) : ProfileNavigator {

    override fun onBackPress() {
        if (screenStack.value.backStack.isEmpty()) parentRouter.onBackPress() else navigation.pop()
    }

    override fun popToProfileRoot() {
        // Looks at the live child instances, not the configurations, to decide whether the
        // profile screen is on the stack.
        val hasProfileLandingPage =
            screenStack.value.items.any { it.instance is Child.Profile }
        if (hasProfileLandingPage) {
            // Pops every entry above the nearest Profile configuration and leaves it on top; if
            // none exists, popWhile would empty the stack, so the check above guards this.
            navigation.popWhile { it !is ProfileConfiguration.Profile }
        } else {
            // With no profile screen, falls back to back handling instead of popping.
            onBackPress()
        }
    }

    override fun openPromoCode() {
        navigation.push(ProfileConfiguration.PromoCode)
    }

    override fun openDataAndPrivacy() {
        navigation.push(ProfileConfiguration.DataAndPrivacy)
    }

    override fun onDataRequestOptionClick() {
        navigation.push(ProfileConfiguration.SubmitDataRequest)
    }

    /** A filed request goes back to the profile; its confirmation comes later by email. */
    override fun navigateToDataRequestSuccess() = popToProfileRoot()

    override fun openFuelGrade(preferredFuelGrade: String) {
        navigation.push(ProfileConfiguration.GasType(preferredFuelGrade))
    }

    /** Back to a profile that reads the account again; a second call changes nothing. */
    override fun onFuelGradeChanged() {
        navigation.navigate { listOf(ProfileConfiguration.Profile(refreshProfile = true)) }
    }
}
