/*
 * Tests what the landing screen does when a social provider reports an account. The account is
 * checked against the BackendServer: a new one goes on to the promo and fuel grade step, and a
 * known one ends the onboarding. Each test instance starts its own server, Koin instance and
 * activity, shows the landing screen in that activity, and then emits a provider event into the
 * SocialAuthenticationEventFlow from Koin.
 */
package com.rallara.mobile.common.onboarding

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.FacebookAuthEvent
import com.rallara.mobile.common.authentication.domain.model.GoogleAuthEvent
import com.rallara.mobile.common.authentication.domain.model.SocialAuthenticationEventFlow
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.onboarding.landing.LandingScreen
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The landing screen's social sign-in: a provider's answer is bootstrapped with the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingSocialSignInTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var completed = false
    private val root = OnboardingRootComponentDefault(DefaultComponentContext(LifecycleRegistry()))
    private val onboarding = root.createOnboarding { completed = true }

    init {
        // The sign-in data sources are made with this activity before the landing screen is
        // composed.
        koin.makeSignInSources(activity)
        // The stack starts on the landing screen, and the composed screen uses that screen's
        // component context.
        val landing = root.getScreenStack().value.active.instance.componentContext
        activity.setContent { LandingScreen(landing, onboarding) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        // The composed content is left before the server's Koin instance is stopped.
        leaveContent()
        server.stopRewrite()
    }

    // Advances the clock too: the sign-in waits between lookups of the Cognito identity.
    private fun pump(until: () -> Boolean) {
        // The lambda gives null until the condition holds and true once it does. That non-null
        // result is what waitFor stops on.
        waitFor("outcome", 100, 500) { true.takeIf { until() } }
    }

    @Test
    fun aNewGoogleAccountGoesOnToThePromoAndFuelGradeStep() {
        koin.get<SocialAuthenticationEventFlow>().emit(GoogleAuthEvent("new@gmail.com", "google-token"))
        pump { root.getScreenStack().value.active.instance is OnboardingRootComponent.Screen.PromoAndFuelGrade }
        // A new account does not finish the onboarding; it only moves on to the step.
        assertEquals(false, completed)
    }

    @Test
    fun aKnownFacebookAccountIsSignedIn() {
        // An account of that email exists already.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("known@fb.com", "Abcdefgh1!"))) }
        // The event carries the email registered just above, so the backend finds an existing
        // account for it.
        koin.get<SocialAuthenticationEventFlow>().emit(FacebookAuthEvent("known@fb.com", "fb-token"))
        pump { completed }
        // The stack is still on the landing screen, because a known account ends the onboarding
        // without pushing any step.
        assertTrue(root.getScreenStack().value.active.instance is OnboardingRootComponent.Screen.Landing)
    }
}
