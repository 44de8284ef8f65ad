package com.rallara.mobile.common.dev

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsComponent
import com.rallara.mobile.common.dev.location.DevLocationComponent
import com.rallara.mobile.common.dev.offers.DevOffersComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DevRootComponentImpl(
    componentContext: ComponentContext,
    private val parentNavigator: CashoutDependencies,
) : DevRootComponent, ComponentContext by componentContext {
    private val stackSource = StackNavigation<DevConfiguration>()

    /**
     * The stack starts with the settings screen and is saved and restored through
     * DevConfiguration's serializer. So every DevConfiguration must stay serializable, or state
     * restoration fails.
     */
    private val screenStack = childStack(
        source = stackSource,
        serializer = DevConfiguration.serializer(),
        initialStack = { listOf(DevConfiguration.Settings) },
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Maps each configuration to its screen, handing over the child context created by the stack.
     * The `when` is exhaustive, so adding a DevConfiguration needs a matching Child here.
     */
    private fun createChild(
        configuration: DevConfiguration,
        childContext: ComponentContext
    ): DevRootComponent.Child {
        val koin = GlobalContext.get()
        return when (configuration) {
            DevConfiguration.Settings -> DevRootComponent.Child.Settings
            DevConfiguration.Offers -> DevRootComponent.Child.Offers(koin.get<DevOffersComponent> { parametersOf(childContext) })
            DevConfiguration.Location -> DevRootComponent.Child.Location(koin.get<DevLocationComponent> { parametersOf(childContext) })
            DevConfiguration.FeatureFlags -> DevRootComponent.Child.FeatureFlags(koin.get<DevFeatureFlagsComponent> { parametersOf(childContext) })
            DevConfiguration.Catalog -> DevRootComponent.Child.DesignSystem(childContext)
            DevConfiguration.InviteFriends -> DevRootComponent.Child.InviteFriends(childContext)
        }
    }

    override val stack: Value<ChildStack<*, DevRootComponent.Child>>
        get() = screenStack

    /** Back leaves the dev menu from its first screen; the buttons push their screens. */
    override val offersNavigator: DevOffersNavigator = object : DevOffersNavigator {
        override fun onBackPress() {
            if (screenStack.value.backStack.isEmpty()) parentNavigator.onBackPress() else stackSource.pop()
        }

        override fun onLocationClick() = stackSource.push(DevConfiguration.Location)

        override fun onOffersClick() = stackSource.push(DevConfiguration.Offers)

        override fun onFeatureFlagsClick() = stackSource.push(DevConfiguration.FeatureFlags)

        override fun onCatalogClick() = stackSource.push(DevConfiguration.Catalog)
    }
}
