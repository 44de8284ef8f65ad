/*
 * Describes the dev menu as a stack of screens held in a Decompose Value, so observers see each
 * change, plus the navigator those screens call to move it.
 */
package com.rallara.mobile.common.dev

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsComponent
import com.rallara.mobile.common.dev.location.DevLocationComponent
import com.rallara.mobile.common.dev.offers.DevOffersComponent

/** The dev menu: its screen stack and the navigator its screens move it with. */
interface DevRootComponent {
    val stack: Value<ChildStack<*, Child>>
    val offersNavigator: DevOffersNavigator

    /**
     * One stack entry per screen; screens with their own logic carry a component, while the rest
     * carry only their component context.
     */
    sealed class Child {
        data object Settings : Child()
        class Offers(val component: DevOffersComponent) : Child()
        class Location(val component: DevLocationComponent) : Child()
        class FeatureFlags(val component: DevFeatureFlagsComponent) : Child()
        class DesignSystem(val componentContext: ComponentContext) : Child()
        class InviteFriends(val componentContext: ComponentContext) : Child()
    }
}
