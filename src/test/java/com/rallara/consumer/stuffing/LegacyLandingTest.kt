package com.rallara.consumer.stuffing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.auth0.android.provider.RedirectActivity
import com.facebook.AccessToken
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.auth.AppleAuthProvider
import com.rallara.consumer.android.auth.Auth0Provider
import com.rallara.consumer.android.auth.FacebookProvider
import com.rallara.consumer.android.auth.GoogleProvider
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialog
import com.rallara.design.components.textfields.UpsideEditText
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest
import com.rallara.mobile_ui_client.model.RegisterUserRequest
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The legacy app's landing screen, from the program's start, against the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyLandingTest {
    private val server = ProgramStart.server()
    private val api = ApiClientFactory().endpoint("http://" + server.hostAndPort()).build(MobileUIClient::class.java)

    @After
    fun stop() {
        // The app shows its alert dialogs in turn, each once the last has closed and 500 ms on (AlertDialogManager): close this test's.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ProgramStart.end(server)
    }

    @Test
    fun signsInWithEmail() {
        val userUuid = api.userRegisterPost(RegisterUserRequest().apply { email = EMAIL; clearTextPassword = PASSWORD }).userUuid
        val activity = landing()
        val link = activity.findViewById<TextView>(R.id.tvHaveAcc)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        submit(activity, R.id.btnSignIn)
        assertEquals(userUuid, App.getPrefsManager().userUuid)
    }

    /** Signs up with email, then the promo code and grade step saves the grade tapped (its Continue: PUT /user). */
    @Test
    fun signsUpWithEmailAndSavesTheGradeTapped() {
        val activity = landing()
        (activity.findViewById<ViewGroup>(R.id.btnEmail)).getChildAt(0).performClick()
        submit(activity, R.id.btnSignUp)
        val registered = api.userAuthPost(AuthenticateUserRequest().apply { email = EMAIL; clearTextPassword = PASSWORD }).userUuid
        assertEquals(registered, App.getPrefsManager().userUuid)
        // The new user goes on to the promo code and grade step.
        waitUntil { activity.findViewById<View>(R.id.premium) != null }
        activity.findViewById<View>(R.id.premium).performClick()
        // Frames only as the test moves the clock: the screen that the step goes on to animates without end.
        ShadowChoreographer.setPaused(true)
        activity.findViewById<ViewGroup>(R.id.btnContinue).getChildAt(0).performClick()
        fun grade() = api.userUserIdGet(registered, null, null, null, null, null).userGasType
        waitUntil { grade() != null }
        assertEquals("PREMIUM", grade())
    }

    /** A wrong password is told by the sign-in screen's own dialog at once (the server's FAILED status). */
    @Test
    fun aWrongPasswordIsToldBySignIn() {
        api.userRegisterPost(RegisterUserRequest().apply { email = EMAIL; clearTextPassword = "Other123!" })
        val activity = landing()
        val link = activity.findViewById<TextView>(R.id.tvHaveAcc)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        assertTrue(submit(activity, R.id.btnSignIn) { shows(activity, R.string.incorrect_email_password_message) })
        assertEquals(activity.getString(R.string.sign_in), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** The sign-in screen's dialog shown, the activity is made again (as on rotation): it comes back, the dialog gone with its callbacks. */
    @Test
    fun theSignInScreenComesBackFromARotationWithItsDialogShown() {
        api.userRegisterPost(RegisterUserRequest().apply { email = EMAIL; clearTextPassword = "Other123!" })
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val link = controller.get().findViewById<TextView>(R.id.tvHaveAcc)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        assertTrue(submit(controller.get(), R.id.btnSignIn) { shows(controller.get(), R.string.incorrect_email_password_message) })
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().findViewById<View>(R.id.btnSignIn).isShown)
        assertTrue(controller.get().supportFragmentManager.all().none { it is UpsideAlertDialog })
    }

    /** A taken email is told by the sign-up screen's own dialog at once (the server's ACCOUNT_EXISTS_EMAIL status). */
    @Test
    fun aTakenEmailIsToldBySignUp() {
        api.userRegisterPost(RegisterUserRequest().apply { email = EMAIL; clearTextPassword = PASSWORD })
        val activity = landing()
        (activity.findViewById<ViewGroup>(R.id.btnEmail)).getChildAt(0).performClick()
        assertTrue(submit(activity, R.id.btnSignUp) { shows(activity, R.string.email_exists_after_email_sign_up_message) })
    }

    /** A reset for an email with no account answers at once: the reset screen says to check the email. */
    @Test
    fun aResetForAnUnknownEmailAnswersAtOnce() {
        val activity = landing()
        Navigator(activity).showPasswordRecoveryFragment()
        assertTrue(submit(activity, R.id.btnReset) { shows(activity, R.string.please_check_your_email) })
    }

    /** Auth0's login and logout come back to the address that the app gives Auth0, which opens Auth0's redirect screen. */
    @Test
    fun auth0sRedirectBackOpensItsRedirectScreen() {
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        val auth = App.getAppDependencyProvider().authProviderManager
        auth.useAuthProvider(Auth0Provider.ID)
        val back = (auth.authProvider as Auth0Provider).getLogoutUri(app.packageName).getQueryParameter("returnTo")
        val opened = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals(RedirectActivity::class.java.name, opened?.activityInfo?.name)
    }

    /** A Google sign-in that Google's screen answers cancelled ends, its progress gone: the activity hands the result to the provider. */
    @Test
    fun aCancelledGoogleSignInHidesItsProgress() {
        val activity = landing()
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, 1)
        activity.loginHelper.socialSignInButtonClick(GoogleProvider.ID)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_container_pb).visibility)
    }

    /**
     * Facebook's screen answers a signed-in account: the provider gets a Cognito identity for its token (the stand-in's)
     * and the backend bootstraps the user of that identity. (Google's sign-in takes the same way after its screen's
     * answer, but Cognito's refresh first asks Google for a silent sign-in, which waits for Play services.)
     */
    @Test
    fun signsInWithFacebook() {
        val activity = landing()
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, 1)
        // The platform creates Facebook's provider (which initializes its SDK) with the app; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${activity.packageName}.FacebookInitProvider")
        activity.loginHelper.socialSignInButtonClick(FacebookProvider.ID)
        val screen = shadowOf(activity).nextStartedActivityForResult.intent
        val request = screen.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token", request.applicationId, "fb-user", request.permissions, null, null, null, null, null, null)
        val answer = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, answer)
        waitUntil { App.getPrefsManager().userUuid != null }
        val userUuid = App.getPrefsManager().userUuid
        assertEquals(userUuid, api.userUserIdGet(userUuid, null, null, null, null, null).userUuid)
    }

    /** Apple's sign-in page hands its dialog the identity token: the Apple user is signed up with the backend by the token's email and id. */
    @Test
    fun signsUpWithApple() {
        val activity = landing()
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, 1)
        activity.loginHelper.socialSignInButtonClick(AppleAuthProvider.ID)
        ShadowLooper.idleMainLooper()
        val page = (activity.supportFragmentManager.findFragmentByTag("APPLE") as DialogFragment).requireView().findViewById<WebView>(R.id.web_view)
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"apple-1","email":"$EMAIL"}""".toByteArray())
        val redirect = Uri.parse("http://${server.hostAndPort()}/apple/auth/callback?code=c&id_token=h.$claims.s")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitUntil { App.getPrefsManager().userUuid != null }
        val registered = api.userAuthPost(AuthenticateUserRequest().apply { email = EMAIL; clearTextPassword = "apple-1" }).userUuid
        assertEquals(registered, App.getPrefsManager().userUuid)
    }

    private fun landing(): MainActivity {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Fills the shown form's email (and password), found by their labels, taps its button and waits up to 30 s for [answered]. */
    private fun submit(activity: MainActivity, button: Int, answered: () -> Boolean = { App.getPrefsManager().userUuid != null }): Boolean {
        ShadowLooper.idleMainLooper()
        field(activity, R.string.emailLabel).editText.setText(EMAIL)
        if (button != R.id.btnReset) field(activity, R.string.passwordLabel).editText.setText(PASSWORD)
        activity.findViewById<ViewGroup>(button).getChildAt(0).performClick()
        waitUntil(answered)
        return answered()
    }

    /** Runs the main looper for up to 30 s, until [answered]. */
    private fun waitUntil(answered: () -> Boolean) = repeat(300) {
        if (!answered()) Thread.sleep(100)
        ShadowLooper.idleMainLooper()
    }

    /** Whether a shown dialog reads [text]. */
    private fun shows(activity: MainActivity, text: Int) = ShadowDialog.getShownDialogs().any { d ->
        ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /** The shown field whose label reads [label], as a user finds it. */
    private fun field(activity: MainActivity, label: Int): UpsideEditText {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_TEXT)
        return found.filter { it.isShown }.firstNotNullOf { generateSequence(it.parent) { p -> p.parent }.filterIsInstance<UpsideEditText>().firstOrNull() }
    }

    private companion object {
        const val EMAIL = "driver@example.com"
        const val PASSWORD = "Secret123!"
    }
}
