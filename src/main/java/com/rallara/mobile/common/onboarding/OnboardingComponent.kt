package com.rallara.mobile.common.onboarding

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.onboarding.OnboardingRootComponentDefault.Configuration

/** The onboarding screens' way forward: each step pushes the next screen on the root's stack. */
class OnboardingComponent(
    private val events: StackNavigation<Configuration>,
    val onOnboardingCompleted: () -> Unit,
    val screenStack: Value<ChildStack<*, OnboardingRootComponent.Screen>>,
) {
    fun signIn() = events.pushNew(Configuration.SignIn)

    fun signUp() = events.pushNew(Configuration.SignUp)
}
