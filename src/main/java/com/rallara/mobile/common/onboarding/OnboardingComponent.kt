package com.rallara.mobile.common.onboarding

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode
import com.rallara.mobile.common.onboarding.OnboardingRootComponentDefault.Configuration
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.AccountExistsNavigator
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsEvent
import com.rallara.mobile.common.onboarding.cognito.email.signin.SignInNavigator
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInEffect
import com.rallara.mobile.common.onboarding.cognito.email.signup.AuthNavigator
import com.rallara.mobile.common.onboarding.navigation.OnboardingNavigator

/** The onboarding screens' way forward: each step pushes the next screen on the root's stack. */
class OnboardingComponent(
    private val events: StackNavigation<Configuration>,
    val onOnboardingCompleted: () -> Unit,
    val screenStack: Value<ChildStack<*, OnboardingRootComponent.Screen>>,
) : SignInNavigator, AuthNavigator, AccountExistsNavigator, OnboardingNavigator {
    fun signIn() = events.pushNew(Configuration.SignIn)

    fun signUp() = events.pushNew(Configuration.SignUp)

    override fun navigate(effect: SignInEffect) = when (effect) {
        SignInEffect.SignedIn -> onOnboardingCompleted()
        SignInEffect.ForgotPassword -> events.pushNew(Configuration.ForgotPassword)
        // Help has no onboarding screen: the user stays on the form.
        SignInEffect.Help -> Unit
    }

    override fun goBack() = events.pop()

    override fun pop() = events.pop()

    /** The new account goes on to its promo code and fuel grade; back does not return to the sign-up form. */
    override fun openOnboarding() = events.replaceAll(Configuration.PromoAndFuelGrade)

    // The IDFA step (idfa/IdfaScreen) is not compiled yet: the onboarding ends here.
    override fun navigateFromPromoAndFuelGrade() = onOnboardingCompleted()

    override fun openSignIn() = events.replaceCurrent(Configuration.SignIn)

    override fun openAccountExists(code: AccountExistsCode) = events.pushNew(Configuration.AccountExists(code))

    override fun navigateBack() = events.pop()

    override fun handleEvent(event: AccountExistsEvent) = when (event) {
        // The email account signs in with its password.
        AccountExistsEvent.EmailCtaTapped -> openSignIn()
        AccountExistsEvent.Identify, AccountExistsEvent.Alias -> onOnboardingCompleted()
        // Back already left the screen.
        AccountExistsEvent.Dismissed -> Unit
    }
}
