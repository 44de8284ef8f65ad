/*
 * Shows the app's root screen stack and exposes the pending deep link to every screen through
 * LocalAppDeepLink. The splash reports whether the user is signed in, and the stack is replaced by
 * the signed-in app or by onboarding. Finishing onboarding replaces the stack with the signed-in
 * app, which gets the privacy request arguments its screen carries.
 */
package com.rallara.mobile.common.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.arkivanov.decompose.router.stack.replaceAll
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.onboarding.OnboardingRootContent
import com.rallara.mobile.common.splash.presentation.SplashContent
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink

/**
 * The app's top-level screen, with the pending deep link for the screens that open it: the splash
 * until it knows whether the user is signed in, then the signed-in app or the onboarding.
 */
@Composable
fun AppContentBody(deepLinkState: MutableState<AppDeepLink?>, component: AppComponent) {
    // deepLinkState.value is read here, so the content recomposes with the new link each time the
    // state changes.
    CompositionLocalProvider(LocalAppDeepLink provides deepLinkState.value) {
        // Stack changes cross-fade, and each child is drawn by the content that matches its screen
        // type.
        Children(stack = component.screenStack, animation = stackAnimation(fade())) { child ->
            when (val screen = child.instance) {
                is AppComponent.Screen.Loading -> SplashContent(screen.componentContext) { authenticated ->
                    component.navigation.replaceAll(if (authenticated) AppComponent.Config.Main() else AppComponent.Config.Onboarding)
                }
                is AppComponent.Screen.Onboarding -> OnboardingRootContent(screen.componentContext) {
                    // replaceAll clears the stack, so back from the signed-in app does not return
                    // to onboarding. Main() has no privacy request arguments.
                    component.navigation.replaceAll(AppComponent.Config.Main())
                }
                is AppComponent.Screen.Main -> MainRootContent(screen.componentContext, screen.ccpaArgs)
            }
        }
    }
}
