/*
 * Renders the profile section by resolving a ProfileRootComponent from the Koin container and
 * drawing whichever child is on top of its child stack. The component's navigator is handed to
 * every child screen, so navigation from any screen goes back through this root. Each stack child
 * carries its own ComponentContext, which is passed to the matching screen along with data the
 * child holds, such as the refresh callback, the preferred fuel grade or the CCPA request
 * arguments.
 */
package com.rallara.mobile.common.profile.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.dev.DevRootContent
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaData
import com.rallara.mobile.common.profile.presentation.ccpa.ConfirmDataRequestScreen
import com.rallara.mobile.common.profile.presentation.ccpa.DataAndPrivacyScreen
import com.rallara.mobile.common.profile.presentation.ccpa.SubmitDataRequestScreen
import com.rallara.mobile.common.profile.presentation.gas.GasTypeContent
import com.rallara.mobile.common.profile.presentation.notifications.NotificationsContent
import com.rallara.mobile.common.profile.presentation.profile.ProfileContent
import com.rallara.mobile.common.profile.presentation.promocode.PromoCodeContent
import com.arkivanov.decompose.ComponentContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Hosts the profile navigation stack and picks the screen for each child. The component is built
 * once for its context, which takes its stack once (a deep link arriving does not rebuild it).
 */
@Composable
fun ProfileRootContent(context: ComponentContext, parentNavigator: CashoutDependencies, initialConfiguration: ProfileConfiguration) {

    // The root component comes from the dependency container, built with the navigation inputs
    val component = remember {
        // remember has no keys, so the component is resolved on first composition and kept across
        // recompositions; later changes to context, parentNavigator or initialConfiguration do not
        // resolve a new one. The three values reach the Koin definition as positional parameters
        // in this order.
        GlobalContext.get().get<ProfileRootComponent> { parametersOf(context, parentNavigator, initialConfiguration) }
    }

    Column {
        // Children draws only the active entry of childStack and cross-fades when entries are
        // pushed or popped; weight(1f) gives it the Column's remaining height, which is all of it
        // since it is the only child.
        Children(
            stack = component.childStack,
            modifier = Modifier.weight(1f),
            animation = stackAnimation(fade()),
        ) {
            // Each branch maps one child type to its screen. DataAndPrivacy and SubmitDataRequest
            // receive a newly built CcpaData whenever their branch recomposes, while
            // ConfirmDataRequest reads its request from the child's ccpaArgs, so the request it
            // confirms reaches it through the stack child.
            when (val instance = it.instance) {
                is ProfileRootComponent.Child.Profile -> ProfileContent(
                    componentContext = instance.componentContext,
                    navigator = component.navigator,
                    refreshProfile = instance.refreshProfile,
                )

                is ProfileRootComponent.Child.PromoCode -> {
                    PromoCodeContent(
                        componentContext = instance.componentContext,
                        parentNavigator = component.navigator,
                    )
                }

                is ProfileRootComponent.Child.FuelType -> {
                    // FuelType is the only one of these simpler screens that takes data from its
                    // child, the preferred fuel grade, besides its context and the root navigator.
                    GasTypeContent(
                        context = instance.componentContext,
                        parentNavigator = component.navigator,
                        preferredFuelGrade = instance.preferredFuelGrade,
                    )
                }

                is ProfileRootComponent.Child.Dev -> DevRootContent(
                    context = instance.componentContext,
                    parentNavigator = component.navigator,
                )

                is ProfileRootComponent.Child.Notifications -> NotificationsContent(
                    componentContext = instance.componentContext,
                    parentNavigator = component.navigator,
                )

                is ProfileRootComponent.Child.DataAndPrivacy -> DataAndPrivacyScreen(
                    componentContext = instance.componentContext,
                    parentNavigator = component.navigator,
                    ccpaData = CcpaData(),
                )

                is ProfileRootComponent.Child.SubmitDataRequest -> SubmitDataRequestScreen(
                    componentContext = instance.componentContext,
                    navigator = component.navigator,
                    ccpaData = CcpaData(),
                )

                is ProfileRootComponent.Child.ConfirmDataRequest -> ConfirmDataRequestScreen(
                    componentContext = instance.componentContext,
                    navigator = component.navigator,
                    request = instance.ccpaArgs,
                )
            }
        }
    }
}
