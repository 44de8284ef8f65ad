package com.rallara.rewrite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.app.session.SessionManager
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.call
import com.rallara.mobile.common.composeRoots
import com.rallara.mobile.common.frames
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.CameraScope
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * The rewrite's root from the program's start (the rewrite picked, its MainActivity, the backend stand-in) for a
 * signed-in user: the system's permission prompts, the take-over over the app, the post-claim reminder's link, the
 * session's reset.
 * One test a class, each in a JVM of its own.
 */
abstract class RewriteRoot {
    protected val server = ProgramStart.server()
    internal lateinit var controller: ActivityController<MainActivity>

    @After
    fun end() {
        leaveContent()
        // The rewrite's Koin, which its Application started, is per process.
        stopKoin()
        ProgramStart.end(server)
    }

    /**
     * The rewrite starts (by a tap on [link], if given) for a user of the stand-in who claimed [claims] and signed in
     * with Apple before (its id token kept, as Apple's redirect leaves it), who [allowed] the permissions given.
     */
    protected fun start(vararg claims: String, link: String? = null, allowed: List<String> = emptyList()) {
        val app = ProgramStart.application("app_driven_unauthenticated_user_rewrite")
        shadowOf(app).grantPermissions(*allowed.toTypedArray())
        ProgramStart.backCamera(app)
        val user = server.register("root@h.example")
        claims.forEach { server.call("/offers/users/$user/offers/claim", """{"offer_id":"$it"}""") }
        // Frames only as the test moves the clock (the Discovery map shimmers until a map loads).
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).create()
        signIn(user)
        controller.start().postCreate(null).resume().visible()
    }

    /** The stand-in's [user] signs in with Apple (its id token kept, as Apple's redirect leaves it). */
    protected fun signIn(user: String) {
        val koin = GlobalContext.get()
        koin.get<StorageRepository>().saveUserUuid(user)
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Apple.IdToken("apple-id-token"))) }
    }

    /** The compose nodes of every window shown (the activity's, its dialogs'). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        // Measured and placed as the device's next frame would (the lazy lists' items among them).
        return composeRoots().map { it.second }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    protected fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun await(what: String, done: (List<String>) -> Boolean) =
        try { waitFor(what, 50, 600) { true.takeIf { done(texts()) } } } catch (e: AssertionError) { throw AssertionError("no $what in ${texts()}") }

    /** The node on the screen (a hidden sheet lies below it) that shows [text] or has it as its test tag. */
    protected fun node(text: String): SemanticsNode = try { waitFor(text, 50, 600) {
        nodes().firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.TestTag) == text || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) &&
                node.boundsInWindow.top < controller.get().window.decorView.height
        }
    } } catch (e: AssertionError) { throw AssertionError("no $text in ${texts()}") }

    /** Clicks the node that shows [text] (or its clickable parent). */
    protected fun click(text: String) {
        var node: SemanticsNode? = node(text)
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames(20)
    }

    /** A finger's tap on the screen where [text] shows. */
    protected fun tap(text: String) {
        val at = node(text).boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            controller.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        frames(20)
    }

    /**
     * The user answers the system's prompt that the activity showed last: it covers the activity while it shows, and
     * its answer comes back before the activity resumes. The permissions asked for.
     */
    protected fun answer(granted: Boolean): List<String> {
        val activity = shadowOf(controller.get())
        val asked = waitFor("a permission prompt", 50, 600) { activity.nextStartedActivityForResult?.intent?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS } }
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        controller.pause()
        val app = shadowOf(controller.get().application)
        if (granted) app.grantPermissions(*names) else app.denyPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
        controller.resume()
        frames(20)
        return names.toList()
    }

    /** The drawer's claimed offers list opens the claimed gas offer, whose Upload a receipt opens the receipt camera. */
    protected fun openReceiptCamera() {
        click("MenuButton")
        click("UpsideDrawerClaimedOffers")
        click("Corner Fuel")
        click("Redeem.Choice.RECEIPTFUL")
        click("Redeem.Continue")
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewritePermissionsTest : RewriteRoot() {
    @Test
    @OptIn(KoinInternalApi::class)
    fun theLocationSheetAndTheReceiptCameraAskTheSystem() {
        start("offer-1")
        // The Discovery tab offers the location sheet, whose Allow asks the system.
        click("Allow location")
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in answer(granted = false))
        // The camera asks for the camera as it opens; allowed, it shows its preview.
        openReceiptCamera()
        assertEquals(listOf(Manifest.permission.CAMERA), answer(granted = true))
        await("the camera's preview hint") { "Fit the whole receipt in the frame" in it }
        // No camera device here: the picture comes in as the capture hands it on, and the receipts list it.
        @Suppress("UNCHECKED_CAST")
        val scopes = ScopeRegistry::class.java.getDeclaredField("_scopes").apply { isAccessible = true }.get(GlobalContext.get().scopeRegistry) as Map<String, Scope>
        val camera = scopes.entries.first { it.key.startsWith("${CameraScope::class.qualifiedName}@") }.value.get<CameraViewModel>()
        camera.onIntent(CameraIntent.ImageCapturedIntent(File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(4, 2)) }.path))
        await("the receipts screen") { "Submit receipt" in it }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewriteCameraDeniedTest : RewriteRoot() {
    @Test
    fun aDeniedCameraShowsGoToSettings() {
        start("offer-1")
        click("Not now")
        openReceiptCamera()
        assertEquals(listOf(Manifest.permission.CAMERA), answer(granted = false))
        await("Go to settings") { "Go to settings" in it && "Fit the whole receipt in the frame" !in it }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewriteTakeOverTest : RewriteRoot() {
    @Test
    fun theOutageIsOnTopOfTheAppAndTakesItsTaps() {
        server.constants().add("textOverrides", JsonParser.parseString("""{"fullOutage":{"title":"Rallara is resting","body":"We will be back by noon"}}"""))
        // The user allowed location and notifications before: no permission sheet is offered.
        start(allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS))
        await("the outage") { it.containsAll(listOf("Rallara is resting", "We will be back by noon")) }
        // Once the app's screens beneath have faded in, a tap on their History tab opens nothing.
        frames(20)
        tap("History")
        assertFalse("Your claimed offers and earnings show up here." in texts())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewriteReminderLinkTest : RewriteRoot() {
    private fun link(offer: String) = "https://www.offers.example/mobile/app/offer_details?offerUuid=$offer"

    @Test
    fun aRemindersLinkOpensItsClaimedOffer() {
        // The link starts the activity, then two more reach it running: another claimed offer's, and an unknown one.
        start("offer-1", "offer-2", link = link("offer-2"),
            allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS))
        await("offer-2's flow") { "Main Street Diner" in it }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link("offer-1"))))
        await("offer-1's flow") { "Corner Fuel" in it && "Main Street Diner" !in it }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link("offer-9"))))
        frames(40)
        assertTrue("Corner Fuel" in texts())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewriteSessionResetTest : RewriteRoot() {
    @Test
    fun aSecondResetGoesBackToTheMainScreenToo() {
        start(allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS))
        val session = GlobalContext.get().get<SessionManager>()
        // A first reset, on the main screen, is handled; then the user signs out to the onboarding.
        session.requestReset()
        frames(20)
        click("MenuButton")
        click("UpsideDrawerProfile")
        click("Profile.SignOut")
        await("the onboarding") { "Sign up" in it }
        // Another user signs in (the onboarding stays), and a second reset takes the app to its main screen.
        signIn(server.register("reset@h.example"))
        session.requestReset()
        await("the main screen") { "History" in it && "Sign up" !in it }
    }
}
