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
import com.rallara.mobile.common.onboarding.landing.components.LandingImage

/** The onboarding's first screen: the landing art, then sign up or sign in. */
@Composable
fun LandingScreen(componentContext: ComponentContext, controller: OnboardingComponent) {
    Column(modifier = Modifier.fillMaxSize().padding(Spacing.Base)) {
        LandingImage(modifier = Modifier.fillMaxWidth().weight(1f))
        PrimaryButton(text = stringResource(R.string.signUpButton), modifier = Modifier.fillMaxWidth(), onClick = controller::signUp)
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        SecondaryButton(text = stringResource(R.string.signInButton), modifier = Modifier.fillMaxWidth(), onClick = controller::signIn)
    }
}
