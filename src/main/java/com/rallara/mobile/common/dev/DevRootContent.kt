/*
 * Shows the developer menu as a navigation stack whose active child is drawn by its own screen
 * composable. The incoming context and parentNavigator are used only to resolve a DevRootComponent
 * from Koin. That root supplies both the stack and the offersNavigator, which is passed to every
 * child screen. Most children hand their component to the screen, while design system and invite
 * friends pass a raw component context instead.
 */
package com.rallara.mobile.common.dev

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.design.catalog.DesignSystemRootContent
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsContent
import com.rallara.mobile.common.dev.location.DevLocationContent
import com.rallara.mobile.common.dev.offers.DevOffersContent
import com.rallara.mobile.common.dev.settings.DevSettingsContent
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsContent
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Child screens never receive parentNavigator directly; they get the root's offersNavigator
 * instead.
 */
@Composable
fun DevRootContent(
    context: ComponentContext,
    parentNavigator: CashoutDependencies,
) {
    // The root component is resolved from Koin once per component context; a new deep link keeps it.
    val root = remember(context) {
        // Koin parameters are positional, so the DevRootComponent definition must read the context
        // first and the navigator second. GlobalContext.get() throws if Koin has not been started
        // before this runs.
        GlobalContext.get().get<DevRootComponent> { parametersOf(context, parentNavigator) }
    }
    // Keyed on root, so the navigator always belongs to the current root.
    val offersNavigator = remember(root) { root.offersNavigator }

    // Children observes root.stack and redraws when it changes, fading between the old and new
    // active child. The block below runs for the active child; any child type it does not match
    // renders nothing.
    Children(
        stack = root.stack,
        modifier = Modifier.fillMaxSize(),
        animation = stackAnimation(fade()),
    ) {
        // The invite friends child shows the invite friends screen; nothing in the dev menu pushes
        // its configuration yet.
        when (val child = it.instance) {
            is DevRootComponent.Child.Settings -> DevSettingsContent(
                navigator = offersNavigator,
            )

            is DevRootComponent.Child.Offers -> DevOffersContent(
                component = child.component,
                navigator = offersNavigator,
            )

            is DevRootComponent.Child.Location -> DevLocationContent(
                component = child.component,
                navigator = offersNavigator,
            )

            is DevRootComponent.Child.FeatureFlags -> DevFeatureFlagsContent(
                component = child.component,
                navigator = offersNavigator,
            )

            is DevRootComponent.Child.DesignSystem -> DesignSystemRootContent(
                context = child.componentContext,
                parentNavigator = offersNavigator,
            )

            is DevRootComponent.Child.InviteFriends -> InviteFriendsContent(child.componentContext, offersNavigator)

            else -> Unit
        }
    }
}
