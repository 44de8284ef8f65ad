package com.rallara.mobile.common.onboarding

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsArgs

/** Sign-in and sign-up: the onboarding screen shown at the top of its stack. */
interface OnboardingRootComponent {
    fun getScreenStack(): Value<ChildStack<*, Screen>>

    /** The navigation the screens share; [onOnboardingComplete] runs when the user is signed in. */
    fun createOnboarding(onOnboardingComplete: () -> Unit): OnboardingComponent

    sealed class Screen {
        abstract val componentContext: ComponentContext

        class Landing(override val componentContext: ComponentContext) : Screen()
        class PromoAndFuelGrade(override val componentContext: ComponentContext) : Screen()
        class Idfa(override val componentContext: ComponentContext) : Screen()
        class SignIn(override val componentContext: ComponentContext) : Screen()
        class SignUp(override val componentContext: ComponentContext) : Screen()
        class AccountExists(override val componentContext: ComponentContext, val args: AccountExistsArgs) : Screen()
        class ForgotPassword(override val componentContext: ComponentContext) : Screen()
    }
}
