/*
 * Tests the promo code and fuel grade step. The tests cover reaching it from sign-up, saving the
 * chosen grade and code, refusing an unknown code, showing that refusal on screen, and retrying a
 * failed save. Each test instance starts its own BackendServer, Koin instance and activity. View
 * models come from PromoAndFuelGradeScope with a component context, intents go in through send
 * with a main-looper pass after each, and pump waits for the outcome. Results are checked in the
 * view model's state and events, in the rendered semantics, and in what the profile and promo-code
 * use cases read back from the backend.
 */
package com.rallara.mobile.common.onboarding

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.frames
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpEvent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpIntent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpScope
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpViewModel
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeError
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeErrorIntent
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeEvent
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeIntent
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeScope
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeScreen
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeViewModel
import com.rallara.mobile.common.profile.domain.usecase.ProfileUseCase
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The promo code and fuel grade step after an email sign-up, against the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoAndFuelGradeTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // The sign-in data sources are made with the activity before any test runs.
        koin.makeSignInSources(activity)
    }

    @After
    fun stop() {
        // The composed content is left before the server's Koin instance is stopped.
        leaveContent()
        server.stopRewrite()
    }

    private fun <I> send(onIntent: (I) -> Unit, vararg intents: I) = intents.forEach {
        onIntent(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails the test when idleUntil returns false, that is, when the condition never came true.
     */
    private fun pump(until: () -> Boolean) {
        assertTrue(idleUntil(done = until))
    }

    /** Sign-up from the landing, then the step's screen: the grade and code are saved and the onboarding ends. */
    @Test
    fun signUpLeadsToTheStepWhichSavesGradeAndCodeAndEndsOnboarding() {
        var completed = false
        val root = OnboardingRootComponentDefault(DefaultComponentContext(LifecycleRegistry()))
        val onboarding = root.createOnboarding { completed = true }
        fun active() = root.getScreenStack().value.active.instance
        onboarding.signUp()
        val signUp = koin.createScope<SignUpScope>("sign-up").get<SignUpViewModel> { parametersOf(active().componentContext) }
        // As the sign-up screen does with its events.
        MainScope().launch { signUp.event.collect { if (it == SignUpEvent.SignedUp) onboarding.openOnboarding() } }
        send(signUp::onIntent, SignUpIntent.EmailChangedIntent(TextFieldValue("fuel@mail.com")), SignUpIntent.PasswordChangedIntent(TextFieldValue("Abcdefgh1!")), SignUpIntent.Submit)
        pump { active() is OnboardingRootComponent.Screen.PromoAndFuelGrade }
        // The stack then holds the step alone, so opening it replaced the landing and sign-up
        // screens instead of stacking on top of them.
        assertEquals(1, root.getScreenStack().value.items.size)

        val step = active().componentContext
        val promo = koin.createScope<PromoAndFuelGradeScope>("promo").get<PromoAndFuelGradeViewModel> { parametersOf(step) }
        // The screen is composed with the same context and view model that the test drives.
        activity.setContent { PromoAndFuelGradeScreen(step, onboarding, promo) }
        send(promo::onIntent, PromoAndFuelGradeIntent.SelectFuelGrade("PREMIUM"), PromoAndFuelGradeIntent.OnInputChange(TextFieldValue("welcome5")))
        // This needs a separate send, because its argument reads the input from state. The state
        // holds the typed code only after the previous batch has been reduced.
        send(promo::onIntent, PromoAndFuelGradeIntent.CreateAccount("Create account", promo.stateFlow.value.promoCodeInput.text))
        pump { completed }
        runBlocking {
            assertEquals("PREMIUM", koin.get<ProfileUseCase>()(Unit).userGasType)
            // Claiming the same code again gives the result that
            // promoCodeIsClaimedOnceBySignedInUser expects for a repeat claim, which shows the
            // step made the claim.
            assertEquals(2503, koin.get<PromoCodeUseCase>()("WELCOME5"))
        }
    }

    @Test
    fun aRefusedCodeStaysOnTheStepUntilTheCodeIsCleared() {
        // Signing up first gives the step a signed-in account, so the code is the only thing left
        // to refuse.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("code@mail.com", "Abcdefgh1!"))) }
        val promo = koin.createScope<PromoAndFuelGradeScope>("promo").get<PromoAndFuelGradeViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        val events = mutableListOf<PromoAndFuelGradeEvent>()
        MainScope().launch { promo.event.collect { events += it } }
        // An unknown code is sent with no grade chosen.
        send(promo::onIntent, PromoAndFuelGradeIntent.CreateAccount("Create account", "NOPE"))
        pump { !promo.stateFlow.value.isLoading && promo.stateFlow.value.errorMessage != null }
        assertEquals(PromoAndFuelGradeError.PromoCode(PromoCodeError.PROMO_CODE_ERROR_NOT_EXIST), promo.stateFlow.value.errorMessage)
        // The refusal leaves the step open.
        assertFalse(promo.stateFlow.value.isCompleted)

        // Clearing the input clears the error after a single looper pass.
        send(promo::onIntent, PromoAndFuelGradeIntent.OnInputChange(TextFieldValue("")))
        assertEquals(null, promo.stateFlow.value.errorMessage)
        // An empty code then completes the step without a promo.
        send(promo::onIntent, PromoAndFuelGradeIntent.CreateAccount("Create account", ""))
        pump { promo.stateFlow.value.isCompleted }
        // The refused attempt emitted nothing, so the list holds only the no-promo event.
        assertEquals(listOf<PromoAndFuelGradeEvent>(PromoAndFuelGradeEvent.AccountCreatedNoPromo), events)
    }

    @Test
    fun aRefusedCodeIsToldUnderTheField() {
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("told@mail.com", "Abcdefgh1!"))) }
        val step = DefaultComponentContext(LifecycleRegistry())
        val promo = koin.createScope<PromoAndFuelGradeScope>("promo").get<PromoAndFuelGradeViewModel> { parametersOf(step) }
        val onboarding = OnboardingRootComponentDefault(DefaultComponentContext(LifecycleRegistry())).createOnboarding {}
        activity.setContent { PromoAndFuelGradeScreen(step, onboarding, promo) }
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // The tree is read again on each call, so every pump check sees the current nodes.
        val nodes = { compose.semanticsOwner.getAllSemanticsNodes(true) }
        // The field is shown (it hands its first, empty text to the view model) before the code is sent.
        pump { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "PromoAndFuelGradeScreen.PromoCodeInput" } }
        frames(5)
        send(promo::onIntent, PromoAndFuelGradeIntent.CreateAccount("Create account", "NOPE"))
        // Waits for the error text to appear in the semantics tree, which proves it was rendered
        // and not only set in state.
        pump { nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "This promo code doesn't exist." } } }
    }

    @Test
    fun aFailedSaveOffersARetryThatSendsTheSameCodeAgain() {
        // No account is made before this first attempt.
        val promo = koin.createScope<PromoAndFuelGradeScope>("promo").get<PromoAndFuelGradeViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        // Nobody is signed in: the backend refuses the account update.
        send(promo::onIntent, PromoAndFuelGradeIntent.SelectFuelGrade("DIESEL"), PromoAndFuelGradeIntent.CreateAccount("Create account", "WELCOME5"))
        pump { !promo.stateFlow.value.isLoading && promo.stateFlow.value.errorMessage != null }
        // Without a session the save fails, and the state shows the generic error instead of a
        // promo code error.
        assertEquals(PromoAndFuelGradeError.Generic, promo.stateFlow.value.errorMessage)

        // Signing up now gives the backend a session for the retry.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("retry@mail.com", "Abcdefgh1!"))) }
        // Retry carries no grade or code of its own, so the view model reuses what the failed
        // attempt had.
        promo.sendErrorIntent(PromoAndFuelGradeErrorIntent.Retry)
        pump { promo.stateFlow.value.isCompleted }
        // The grade chosen before the failure was saved by the retry.
        runBlocking { assertEquals("DIESEL", koin.get<ProfileUseCase>()(Unit).userGasType) }
    }
}
