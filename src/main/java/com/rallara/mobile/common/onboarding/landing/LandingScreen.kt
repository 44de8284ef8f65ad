/*
 * Draws the onboarding landing screen and wires it to its view model and to the onboarding
 * controller. By default the view model comes from the LandingScope Koin scope through the
 * component context. Each social button sends it a SignInWithMethod intent, and it sends back
 * events that the controller turns into navigation. The email sign-up and sign-in buttons skip the
 * view model and call the controller directly.
 */
package com.rallara.mobile.common.onboarding.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.onboarding.OnboardingComponent
import com.rallara.mobile.common.onboarding.landing.components.AuthenticationButton
import com.rallara.mobile.common.onboarding.landing.components.LandingImage
import com.rallara.mobile.common.onboarding.landing.models.AuthenticationUiMethod
import com.rallara.mobile.common.design.theme.TextColor
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState

/** The onboarding's first screen: the landing art, the social sign-ins, then sign up or sign in with email. */
@Composable
fun LandingScreen(
    componentContext: ComponentContext,
    controller: OnboardingComponent,
    model: LandingViewModel = injectViewModel<LandingViewModel, LandingScope>(componentContext),
) {
    // collectAsState subscribes for as long as the screen is composed. Reading .value takes the
    // latest state, so any change recomposes the screen.
    val state = model.stateFlow.collectAsState().value
    // A new social account goes on to the rest of the sign-up; a known one is signed in.
    EventWatcher(events = model.event) { event ->
        when (event) {
            LandingEvent.NavigateToSignUp -> controller.openOnboarding()
            LandingEvent.NavigateToHome -> controller.onOnboardingCompleted()
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(Spacing.Base)) {
        // weight(1f) gives the art all the height the buttons leave, which keeps the buttons at
        // the bottom.
        LandingImage(modifier = Modifier.fillMaxWidth().weight(1f))
        // Needs both the flag and a non-empty message. With an empty message nothing is drawn,
        // even when the flag is set.
        if (state.showAuthError && state.authErrorMessage.isNotEmpty()) Text(state.authErrorMessage, color = TextColor.Status.error)
        AuthenticationButton(stringResource(R.string.continue_with_google), R.drawable.ic_google) {
            model.onIntent(LandingIntent.SignInWithMethod(AuthenticationUiMethod.GOOGLE))
        }
        // Spacing.betweenFields separates each pair of buttons, giving four gaps in all.
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        AuthenticationButton(stringResource(R.string.continue_with_facebook), R.drawable.ic_facebook) {
            model.onIntent(LandingIntent.SignInWithMethod(AuthenticationUiMethod.FACEBOOK))
        }
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        AuthenticationButton(stringResource(R.string.continue_with_apple), R.drawable.ic_apple) {
            model.onIntent(LandingIntent.SignInWithMethod(AuthenticationUiMethod.APPLE))
        }
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        PrimaryButton(text = stringResource(R.string.signUpButton), modifier = Modifier.fillMaxWidth(), onClick = controller::signUp)
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        SecondaryButton(text = stringResource(R.string.signInButton), modifier = Modifier.fillMaxWidth(), onClick = controller::signIn)
    }
}
