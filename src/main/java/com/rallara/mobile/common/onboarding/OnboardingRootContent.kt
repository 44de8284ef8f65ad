package com.rallara.mobile.common.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.screen.AccountExistsScreen
import com.rallara.mobile.common.onboarding.cognito.email.reset.ResetPasswordScreen
import com.rallara.mobile.common.onboarding.cognito.email.signin.SignInScreen
import com.rallara.mobile.common.onboarding.cognito.email.signup.SignUpRoute
import com.rallara.mobile.common.onboarding.landing.LandingScreen
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeScreen

@Composable
fun OnboardingRootContent(
    context: ComponentContext,
    onOnboardingComplete: () -> Unit,
) {
    // remember keeps the component across recompositions; without it each recomposition would
    // build a new component and lose the navigation stack.
    val component: OnboardingRootComponent = remember { OnboardingRootComponentDefault(context) }
    // The controller is built once with the first onOnboardingComplete; a later lambda passed in
    // is not picked up.
    val controller = remember { component.createOnboarding(onOnboardingComplete) }

    // The when must cover every Screen subtype, so adding a screen needs a branch here.
    Children(
        stack = component.getScreenStack(),
        animation = stackAnimation(fade()),
    ) { child ->
        when (val instance = child.instance) {
            is OnboardingRootComponent.Screen.Landing -> LandingScreen(instance.componentContext, controller)
            is OnboardingRootComponent.Screen.SignIn -> SignInScreen(instance.componentContext, controller)
            is OnboardingRootComponent.Screen.SignUp -> SignUpRoute(instance.componentContext, controller)
            is OnboardingRootComponent.Screen.ForgotPassword -> ResetPasswordScreen(instance.componentContext, controller)
            is OnboardingRootComponent.Screen.AccountExists -> AccountExistsScreen(instance.componentContext, instance.args, controller)
            is OnboardingRootComponent.Screen.PromoAndFuelGrade -> PromoAndFuelGradeScreen(instance.componentContext, controller)
            // The IDFA step's screen (idfa/IdfaScreen) is not compiled yet
            // (pending.txt): its content joins here once it is.
            else -> Unit
        }
    }
}
