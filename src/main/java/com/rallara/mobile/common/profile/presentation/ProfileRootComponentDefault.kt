/*
 * Builds the profile stack: StackNavigation carries the commands, and childStack turns
 * ProfileConfiguration entries into children through createChild. The navigator receives both, so
 * its moves appear in childStack.
 */
package com.rallara.mobile.common.profile.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigatorImpl

/** The profile flow's root: a stack that starts on [initialConfiguration]; back at its bottom leaves the flow. */
class ProfileRootComponentDefault(
    componentContext: ComponentContext,
    cashoutDependencies: CashoutDependencies,
    configuration: ProfileConfiguration,
) : ComponentContext by componentContext, ProfileRootComponent {

    private val navigation = StackNavigation<ProfileConfiguration>()

    /**
     * The serializer lets Decompose save and restore the stack's configurations, and
     * handleBackButton makes system back pop the top child.
     */
    override val childStack: Value<ChildStack<ProfileConfiguration, ProfileRootComponent.Child>> = childStack(
        source = navigation,
        serializer = ProfileConfiguration.serializer(),
        initialConfiguration = configuration,
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * Must stay below childStack: Kotlin runs initializers in order, so if declared earlier it
     * would read childStack before it is set.
     */
    override val navigator: ProfileNavigator = ProfileNavigatorImpl(navigation, childStack, cashoutDependencies)
}
