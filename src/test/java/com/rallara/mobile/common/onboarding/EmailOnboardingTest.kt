/*
 * Drives the email sign-up, sign-in, password reset, account-exists and promo-code flows against a
 * BackendServer, through the Koin instance that startRewrite returns. Some view models are built
 * by hand from koin.get() arguments. Others are taken from Koin scopes with a component context,
 * the way their screens take them. Intents go in one at a time through send, each followed by a
 * main-looper pass, and pump then waits for an outcome. Events are collected on MainScope, either
 * into lists or straight into the onboarding component, whose screen stack the tests read to
 * follow navigation.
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
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsIntent
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsScope
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsViewModel
import com.rallara.mobile.common.onboarding.cognito.email.models.EmailAuthUIError
import com.rallara.mobile.common.onboarding.cognito.email.reset.ResetPasswordScreen
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordIntent
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordViewModel
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInEffect
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInField
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInIntent
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInScope
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInViewModel
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpEvent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpIntent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpScope
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpViewModel
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Email sign-up, sign-in, password reset and promo codes, through the rewrite's Koin graph, against the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailOnboardingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and Koin graph,
     * and stop tears them down.
     */
    private val server = BackendServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val koin = server.startRewrite()

    init {
        // The social data sources are made with the first activity, as the app's sign-in screen does.
        koin.makeSignInSources()
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() = server.stopRewrite()

    /**
     * Each call makes a new context with its own lifecycle registry, so no two view models share
     * one.
     */
    private fun context() = DefaultComponentContext(LifecycleRegistry())

    /** Each intent is reduced before the next one, as when the user types, then taps. */
    private fun <I> send(onIntent: (I) -> Unit, vararg intents: I) = intents.forEach {
        onIntent(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails the test when idleUntil returns false, that is, when the condition never came true
     * while it idled.
     */
    private fun pump(until: () -> Boolean) {
        assertTrue(idleUntil(done = until))
    }

    /**
     * Builds the sign-up view model directly, submits the email and password, and waits until it
     * emits an event or shows an error. The returned list can keep filling afterwards, because its
     * collector stays active on MainScope.
     */
    private fun signUp(email: String, password: String): Pair<SignUpViewModel, List<SignUpEvent>> {
        val vm = SignUpViewModel(context(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val events = mutableListOf<SignUpEvent>()
        // The collector is launched before any intent is sent, so events triggered by the submit
        // reach the list.
        MainScope().launch { vm.event.collect { events += it } }
        send(vm::onIntent, SignUpIntent.EmailChangedIntent(TextFieldValue(email)), SignUpIntent.PasswordChangedIntent(TextFieldValue(password)), SignUpIntent.Submit)
        pump { events.isNotEmpty() || vm.stateFlow.value.error != null }
        return vm to events
    }

    /**
     * Works the same way as signUp, but for the sign-in view model, and returns its effects.
     */
    private fun signIn(email: String, password: String): Pair<SignInViewModel, List<SignInEffect>> {
        val vm = SignInViewModel(context(), koin.get(), koin.get(), koin.get(), koin.get())
        val effects = mutableListOf<SignInEffect>()
        MainScope().launch { vm.event.collect { effects += it } }
        send(
            vm::onIntent,
            SignInIntent.EmailChangedIntent(SignInField(TextFieldValue(email))),
            SignInIntent.PasswordChangedIntent(SignInField(TextFieldValue(password))),
            SignInIntent.SubmitIntent,
        )
        pump { effects.isNotEmpty() || vm.stateFlow.value.error != null }
        return vm to effects
    }

    /**
     * Creates an account through the sign-up use case, using the password the later sign-ins
     * reuse. runBlocking makes sure the account exists before the test goes on.
     */
    private fun register(email: String) = runBlocking {
        koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp(email, "Abcdefgh1!")))
    }

    @Test
    fun passwordMissingRulesIsRefusedBeforeTheBackend() {
        // This password has lowercase letters and a digit but no uppercase letter. The view model
        // therefore stops it with PasswordRequirementsNotMet and emits no event.
        val (vm, events) = signUp("weak@mail.com", "abcdefgh1")
        assertEquals(EmailAuthUIError.PasswordRequirementsNotMet, vm.stateFlow.value.error)
        assertTrue(vm.stateFlow.value.hasLowercase && vm.stateFlow.value.hasDigit && !vm.stateFlow.value.hasUppercase)
        assertTrue(events.isEmpty())
        // Signing in with the same pair is refused by the backend, which shows the refused sign-up
        // created no account.
        assertTrue(signIn("weak@mail.com", "abcdefgh1").first.stateFlow.value.error is EmailAuthUIError.BackendError)
    }

    @Test
    fun wrongPasswordShowsTheBackendsRefusal() {
        register("me@mail.com")
        // A wrong password is refused by the backend, and the backend's message comes through as
        // given.
        assertEquals(EmailAuthUIError.BackendError(1, "That email and password do not match an account."), signIn("me@mail.com", "nope").first.stateFlow.value.error)
        // A malformed email and an empty password are caught by the view model itself, which
        // answers with its own error types.
        assertEquals(EmailAuthUIError.InvalidEmail, signIn("not-an-email", "Abcdefgh1!").first.stateFlow.value.error)
        assertEquals(EmailAuthUIError.EmptyPassword, signIn("me@mail.com", "").first.stateFlow.value.error)
    }

    @Test
    fun resetPasswordSendsTheLinkOnlyForAnAccount() {
        register("me@mail.com")
        // Each call makes a new view model on Dispatchers.IO, submits one email, waits for either
        // success or an error message, and returns the final state.
        fun reset(email: String) = ResetPasswordViewModel(context(), Dispatchers.IO, koin.get(), koin.get()).apply {
            send(::onIntent, ResetPasswordIntent.EmailChanged(TextFieldValue(email)), ResetPasswordIntent.Submit)
            pump { stateFlow.value.showSuccess || stateFlow.value.errorMessage != null }
        }.stateFlow.value
        // Only the registered email succeeds, and its success message names that email. The
        // unregistered one gets the fixed failure text.
        assertTrue(reset("me@mail.com").successMessage!!.contains("me@mail.com"))
        assertEquals("Failed to reset password", reset("who@mail.com").errorMessage)
    }

    @Test
    fun aFailedResetIsToldUnderTheField() {
        val vm = ResetPasswordViewModel(context(), Dispatchers.IO, koin.get(), koin.get())
        // An activity is set up so the reset screen can be composed and its semantics read.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ResetPasswordScreen(context(), OnboardingRootComponentDefault(context()).createOnboarding {}, vm) }
        send(vm::onIntent, ResetPasswordIntent.EmailChanged(TextFieldValue("who@mail.com")), ResetPasswordIntent.Submit)
        // The Compose root is the first child of the content view's first child. It is the view
        // that exposes the semantics owner for tests.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Waits for any node in the merged semantics tree whose text list contains the failure
        // message. This proves the error reached the screen, not just the state.
        pump { compose.semanticsOwner.getAllSemanticsNodes(true).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Failed to reset password" } } }
        leaveContent()
    }

    @Test
    fun promoCodeIsClaimedOnceBySignedInUser() = runBlocking {
        register("promo@mail.com")
        // Stored data is cleared after registering, so the sign-in below starts from empty
        // storage.
        koin.get<StorageRepository>().clear()
        // A correct sign-in is expected to yield exactly one effect, SignedIn.
        assertEquals(listOf(SignInEffect.SignedIn), signIn("promo@mail.com", "Abcdefgh1!").second)
        val claim = koin.get<PromoCodeUseCase>()
        // The same code is claimed in lower case and then in upper case, followed by an unknown
        // code. The second result is expected to differ from the first, so changing the case does
        // not make it a new code, and the unknown code gets a result of its own.
        assertEquals(listOf(2000, 2503, 2502), listOf(claim("welcome5"), claim("WELCOME5"), claim("NOPE")))
    }

    /** Landing, sign-in, then the view model the sign-in screen takes from its Koin scope: its effect ends the onboarding. */
    @Test
    fun signInFromTheLandingCompletesOnboarding() {
        register("root@mail.com")
        var completed = false
        // The root component owns the screen stack, and createOnboarding's callback sets completed
        // when the onboarding finishes.
        val root = OnboardingRootComponentDefault(context())
        val onboarding = root.createOnboarding { completed = true }
        // signIn puts the sign-in screen on top, and that screen's component context is what its
        // view model receives.
        onboarding.signIn()
        val screen = root.getScreenStack().value.active.instance as OnboardingRootComponent.Screen.SignIn
        // The SignInScope type and the scope id select a Koin scope, and parametersOf hands the
        // screen's context to the view model's factory.
        val vm = koin.createScope<SignInScope>("sign-in").get<SignInViewModel> { parametersOf(screen.componentContext) }
        // Effects go straight to onboarding.navigate, so completed turns true only through the
        // onboarding's own handling of the sign-in effect.
        MainScope().launch { vm.event.collect(onboarding::navigate) }
        send(vm::onIntent, SignInIntent.EmailChangedIntent(SignInField(TextFieldValue("root@mail.com"))), SignInIntent.PasswordChangedIntent(SignInField(TextFieldValue("Abcdefgh1!"))), SignInIntent.SubmitIntent)
        pump { completed }
    }

    /** Sign-up from the landing with a taken email opens the account-exists step, whose button leads to sign-in. */
    @Test
    fun takenEmailFromTheLandingLeadsThroughAccountExistsToSignIn() {
        register("taken2@mail.com")
        var completed = false
        val root = OnboardingRootComponentDefault(context())
        val onboarding = root.createOnboarding { completed = true }
        // Reads the top screen on every call, because the stack changes as the flow moves on.
        fun active() = root.getScreenStack().value.active.instance
        onboarding.signUp()
        val vm = koin.createScope<SignUpScope>("sign-up").get<SignUpViewModel> { parametersOf(active().componentContext) }
        // Only AccountExists events are handled, by opening the account-exists step with the
        // event's code. All other events are dropped.
        MainScope().launch { vm.event.collect { (it as? SignUpEvent.AccountExists)?.let { e -> onboarding.openAccountExists(e.code) } } }
        send(vm::onIntent, SignUpIntent.EmailChangedIntent(TextFieldValue("taken2@mail.com")), SignUpIntent.PasswordChangedIntent(TextFieldValue("Abcdefgh1!")), SignUpIntent.Submit)
        // Signing up with an email that is already registered yields that event, which pushes the
        // account-exists screen.
        pump { active() is OnboardingRootComponent.Screen.AccountExists }
        val screen = active() as OnboardingRootComponent.Screen.AccountExists
        assertEquals(AccountExistsCode.Email, screen.args.accountType)
        // The account-exists view model receives both the screen's context and its arguments,
        // which carry the code sent by the sign-up.
        val exists = koin.createScope<AccountExistsScope>("exists").get<AccountExistsViewModel> { parametersOf(screen.componentContext, screen.args) }
        MainScope().launch { exists.event.collect(onboarding::handleEvent) }
        // The button click's event goes to handleEvent, and that is what brings up the sign-in
        // screen awaited below.
        send(exists::onIntent, AccountExistsIntent.ScreenOpened, AccountExistsIntent.ButtonClicked)
        assertEquals("Email", exists.stateFlow.value.email)
        pump { active() is OnboardingRootComponent.Screen.SignIn }
        // A new sign-in view model is taken for the new screen's context, and a correct sign-in
        // then ends the onboarding.
        val signIn = koin.createScope<SignInScope>("sign-in").get<SignInViewModel> { parametersOf(active().componentContext) }
        MainScope().launch { signIn.event.collect(onboarding::navigate) }
        send(signIn::onIntent, SignInIntent.EmailChangedIntent(SignInField(TextFieldValue("taken2@mail.com"))), SignInIntent.PasswordChangedIntent(SignInField(TextFieldValue("Abcdefgh1!"))), SignInIntent.SubmitIntent)
        pump { completed }
    }
}
