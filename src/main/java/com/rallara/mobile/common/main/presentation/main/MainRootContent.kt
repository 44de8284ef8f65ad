package com.rallara.mobile.common.main.presentation.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.discovery.presentation.discovery.DiscoveryScreen
import com.rallara.mobile.common.discovery.presentation.offerdetails.components.PhotoGalleryContent
import com.rallara.mobile.common.main.navigation.HistoryNavigator
import com.rallara.mobile.common.main.presentation.history.HistoryScreen
import com.rallara.mobile.common.main.presentation.main.warning.ClaimWarningBottomSheetContent
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsContent
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootContent
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun MainRootContent(context: ComponentContext, ccpaArgs: CcpaArgs?) {
    // remember keeps the component across recompositions, and with it the navigation stack.
    val component = remember { GlobalContext.get().get<MainRootComponent> { parametersOf(context, ccpaArgs) } }
    val stack by component.getScreenStack().subscribeAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
                Children(stack = stack, animation = stackAnimation(fade())) { child ->
                    when (val screen = child.instance) {
                        is MainRootComponent.Screen.Tab.Discovery -> DiscoveryScreen(screen.componentContext, component.getNavigationRouter())
                        // The history tab's empty state leads back to Discovery.
                        is MainRootComponent.Screen.Tab.History -> HistoryScreen(screen.componentContext, object : HistoryNavigator {
                            override fun navigateBack() = component.getNavigationRouter().navigateToDiscovery()
                        })
                        is MainRootComponent.Screen.InviteFriends ->
                            InviteFriendsContent(screen.componentContext, component.getNavigationRouter())
                        is MainRootComponent.Screen.Profile ->
                            ProfileRootContent(screen.componentContext, component.getNavigationRouter(), ProfileConfiguration.Profile())
                        is MainRootComponent.Screen.ProfileCcpaConfirm ->
                            ProfileRootContent(screen.componentContext, component.getNavigationRouter(), ProfileConfiguration.ConfirmSubmitDataRequest(screen.ccpaArgs))
                        is MainRootComponent.Screen.PhotoGallery -> PhotoGalleryContent(screen.args, component.getNavigationRouter()::navigateBack)
                        // The other tabs' and screens' content (discovery, referral, wallet) is not compiled
                        // yet (pending.txt): it joins here once it is.
                        else -> Unit
                    }
                }
            }
            // The bar shows while a tab is on top.
            UpsideBottomNavigation(stack, component.getNavigationRouter(), component::logAnalyticEvent)
        }
        // The main sheets, over the stack and the bar: permission prompts, referral and claim warning.
        LocationPermissionContent(component)
        NotificationPermissionContent(component)
        ReferralBottomSheetContent(component)
        ClaimWarningBottomSheetContent(component)
    }
}
