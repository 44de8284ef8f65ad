/*
 * Describes the profile flow to its screens: a Decompose child stack whose entries are Child
 * classes, each holding its ComponentContext and the arguments its screen is built with, plus the
 * navigator that changes the stack.
 */
package com.rallara.mobile.common.profile.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator

/** The profile flow: its screen stack and the navigator its screens move it with. */
interface ProfileRootComponent {
    val childStack: Value<ChildStack<*, Child>>
    val navigator: ProfileNavigator

    sealed class Child {
        abstract val componentContext: ComponentContext

        class Profile(override val componentContext: ComponentContext, val refreshProfile: Boolean) : Child()
        class PromoCode(override val componentContext: ComponentContext) : Child()
        class Dev(override val componentContext: ComponentContext) : Child()
        class DataAndPrivacy(override val componentContext: ComponentContext) : Child()
        class SubmitDataRequest(override val componentContext: ComponentContext) : Child()
        /**
         * ccpaArgs may be null, so the confirm screen can be opened without a request type or
         * ticket.
         */
        class ConfirmDataRequest(override val componentContext: ComponentContext, val ccpaArgs: CcpaArgs?) : Child()
        class FuelType(override val componentContext: ComponentContext, val preferredFuelGrade: String) : Child()
        class Notifications(override val componentContext: ComponentContext) : Child()
    }
}
