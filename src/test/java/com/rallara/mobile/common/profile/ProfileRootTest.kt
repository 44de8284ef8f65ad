/*
 * Drives the profile flow that Koin builds against a BackendServer, with a user signed up in init.
 * Component tests fetch ProfileComponent, PromoCodeComponent and FuelTypeComponent on the root's
 * active child context and poll their state. Navigation goes through root.navigator and is checked
 * through the active child and leftFlow. Compose tests set ProfileRootContent on a Robolectric
 * activity, find semantics nodes through node and act on them by invoking their semantics actions.
 * stop leaves the content and undoes startRewrite after each test.
 */
package com.rallara.mobile.common.profile

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent.Child
import com.rallara.mobile.common.profile.presentation.ProfileRootContent
import com.rallara.mobile.common.profile.presentation.gas.FuelTypeComponent
import com.rallara.mobile.common.profile.presentation.profile.ProfileComponent
import com.rallara.mobile.common.profile.presentation.promocode.PromoCodeComponent
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.util.browser.ExternalLinkHandler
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

/** The profile flow as Koin builds it, against the backend on this machine: the user, promo codes, back and sign out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRootTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    /**
     * Counts the parent's back presses, that is, how often the profile flow was left.
     */
    private var leftFlow = 0
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val parent = object : CashoutDependencies {
        override fun onBackPress() { leftFlow++ }
    }

    init {
        // Sign-in sources and the link handler are tied to the activity before signing up; the
        // resolved handler itself is discarded.
        koin.makeSignInSources(activity)
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("pro@mail.com", "Abcdefgh1!"))) }
    }

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    private fun root(): ProfileRootComponent {
        val context = DefaultComponentContext(LifecycleRegistry().apply { resume() })
        // Each root starts on the Profile configuration with a resumed lifecycle.
        return koin.get { parametersOf(context, parent, ProfileConfiguration.Profile()) }
    }

    private fun ProfileRootComponent.active() = childStack.value.active.instance

    private fun until(done: () -> Boolean) = idleUntil(done = done)

    private fun profile(root: ProfileRootComponent): ProfileComponent =
        koin.get<ProfileComponent> { parametersOf(root.active().componentContext) }.also { c -> until { !c.state.value.isLoading } }

    /**
     * Opens the promo code screen, enters and submits the code, and waits for success or an error;
     * it returns the component either way.
     */
    private fun claim(root: ProfileRootComponent, code: String): PromoCodeComponent {
        root.navigator.openPromoCode()
        val promo = koin.get<PromoCodeComponent> { parametersOf(root.active().componentContext) }
        promo.changePromoCode(TextFieldValue(code))
        promo.submitPromoCode()
        until { promo.state.value.success || promo.state.value.promoCodeError != null }
        return promo
    }

    @Test
    fun showsTheSignedInUserAndTheirInviteCode() {
        val state = profile(root()).state.value
        assertEquals("pro@mail.com", state.data?.email)
        // Only the invite code's prefix is checked.
        assertTrue(state.inviteCode.orEmpty().startsWith("REF"))
    }

    @Test
    fun aPromoCodeIsAppliedOnceAndBackReturnsToTheProfileThenLeaves() {
        val root = root()
        assertTrue(claim(root, "WELCOME5").state.value.success)
        // The success dialog closes the screen.
        root.navigator.onBackPress()
        // Claiming the same code a second time is refused as already applied.
        assertEquals(PromoCodeError.PROMO_CODE_ERROR_ALREADY_APPLIED, claim(root, "WELCOME5").state.value.promoCodeError)
        // popToProfileRoot must leave Profile active; a back press there calls the parent exactly
        // once.
        root.navigator.popToProfileRoot()
        assertTrue(root.active() is Child.Profile)
        root.navigator.onBackPress()
        assertEquals(1, leftFlow)
    }

    @Test
    fun aNewFuelTypeIsSavedOnTheAccountAndTheProfileShowsIt() {
        val root = root()
        // Opens the fuel grade screen with REGULAR as the current grade, picks PREMIUM and
        // submits, then waits for either a change or an error.
        root.navigator.openFuelGrade("REGULAR")
        val fuel = koin.get<FuelTypeComponent> { parametersOf(root.active().componentContext, "REGULAR") }
        fuel.selectFuelGrade("PREMIUM")
        fuel.submitFuelGrade()
        until { fuel.state.value.fuelGradeChanged || fuel.state.value.fuelGradeError }
        assertTrue(fuel.state.value.fuelGradeChanged)
        // After the change, a fresh ProfileComponent must load PREMIUM as the user's gas type.
        root.navigator.onFuelGradeChanged()
        assertEquals("PREMIUM", profile(root).state.value.data?.userGasType)
    }

    @Test
    fun theProfileScreenDraws() {
        activity.setContent {
            ProfileRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, ProfileConfiguration.Profile())
        }
        // Composes, loads the user and composes again without failing.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(activity.window.decorView.isAttachedToWindow)
    }

    @Test
    fun tappingTheInviteCodeTellsItIsCopied() {
        activity.setContent {
            ProfileRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, ProfileConfiguration.Profile())
        }
        // Looks up the node tagged Profile.InviteCode; until returns whether its condition came
        // true.
        val code = { node { it.config.getOrNull(SemanticsProperties.TestTag) == "Profile.InviteCode" } }
        assertTrue(until { code() != null })
        // The OnClick action is invoked directly, with no touch event.
        code()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Copied to clipboard" } } != null })
    }

    @Test
    fun theFuelTypeScreenNamesThePreferredGrade() {
        activity.setContent {
            ProfileRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, ProfileConfiguration.GasType("REGULAR"))
        }
        val input = { node { it.config.getOrNull(SemanticsProperties.TestTag) == "GasTypeContent.GasTypeInput" } }
        assertTrue(until { input() != null })
        // REGULAR must be shown as Regular (87).
        assertEquals(listOf("Regular (87)"), input()!!.config.getOrNull(SemanticsProperties.Text)?.map { it.text })
    }

    @Test
    fun aRefusedCodeIsToldUnderTheField() {
        activity.setContent {
            ProfileRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, ProfileConfiguration.PromoCode)
        }
        val tagged = { tag: String -> node { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        assertTrue(until { tagged("PromoCode.Input") != null })
        // The text goes in through the SetText action; the 20 short sleeps and looper idles let it
        // reach state before submit is clicked.
        tagged("PromoCode.Input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NOPE"))
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        tagged("PromoCode.SubmitButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The refusal shows as this text somewhere in the merged semantics tree.
        assertTrue(until { node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "This promo code doesn't exist." } } != null })
    }

    /** The first node of the activity's compose content that [match]es. */
    private fun node(match: (SemanticsNode) -> Boolean) =
        ((activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull(match)

    @Test
    fun signingOutEndsTheSession() {
        val profile = profile(root())
        profile.logout()
        val auth = koin.get<AuthenticationRepository>()
        // until polls, so the token may clear after logout returns; only then is isAuthenticated
        // checked.
        until { auth.getAccessToken() == null }
        assertFalse(runBlocking { auth.isAuthenticated() })
    }
}
