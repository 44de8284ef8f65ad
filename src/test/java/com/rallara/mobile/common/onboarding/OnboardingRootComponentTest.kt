package com.rallara.mobile.common.onboarding

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRootComponentTest {
    @Test
    fun landingSignInOpensSignIn() {
        val root = OnboardingRootComponentDefault(DefaultComponentContext(LifecycleRegistry()))
        assertTrue(root.getScreenStack().value.active.instance is OnboardingRootComponent.Screen.Landing)
        root.createOnboarding {}.signIn()
        assertTrue(root.getScreenStack().value.active.instance is OnboardingRootComponent.Screen.SignIn)
    }
}
