package com.rallara.mobile.common.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.onboarding.cognito.email.reset.ResetPasswordScreen
import com.rallara.mobile.common.onboarding.cognito.email.signin.SignInScreen
import com.rallara.mobile.common.onboarding.cognito.email.signup.SignUpScreen
import com.rallara.mobile.common.onboarding.idfa.IdfaScreen
import com.rallara.mobile.common.onboarding.landing.LandingScreen
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun OnboardingRootContent(
    context: ComponentContext,
    onOnboardingComplete: () -> Unit,
) {
    // remember keeps the component across recompositions; without it each recomposition would
    // resolve a new component from Koin and lose the navigation stack.
    val component: OnboardingComponent = remember { GlobalContext.get().get { parametersOf(context) } }
    // The controller is built once with the first onOnboardingComplete; a later lambda passed in
    // is not picked up.
    val controller = remember { component.createController(onOnboardingComplete) }

    // The when must cover every Child subtype, so adding a child needs a branch here.
    Children(
        stack = component.stack,
        animation = stackAnimation(fade()),
    ) { child ->
        when (val instance = child.instance) {
            is OnboardingComponent.Child.Landing -> LandingScreen(instance.component, controller)
            is OnboardingComponent.Child.PromoAndFuelGrade -> {
                PromoAndFuelGradeScreen(
                    component = instance.component,
                    controller = controller
                )
            }
            is OnboardingComponent.Child.Idfa -> {
                IdfaScreen(
                    controller = controller,
                    component = instance.component
                )
            }
            is OnboardingComponent.Child.SignIn -> {
                SignInScreen(
                    component = instance.component,
                    controller = controller
                )
            }

            is OnboardingComponent.Child.SignUp -> {
                SignUpScreen(
                    component = instance.component,
                    controller = controller
                )
            }

            is OnboardingComponent.Child.ResetPassword -> {
                ResetPasswordScreen(
                    component = instance.component,
                    controller = controller
                )
            }
        }
    }
}
