package com.rallara.rewrite

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.call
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The rewrite's root from the program's start (the rewrite picked, its MainActivity, the backend stand-in) for a
 * signed-in user: the system's permission prompts, the take-over over the app, the post-claim reminder's link.
 */
abstract class RewriteRoot {
    protected val server = ProgramStart.server()
    internal lateinit var controller: ActivityController<MainActivity>
    internal val activity get() = controller.get()

    @After
    fun end() {
        leaveContent()
        stopKoin()
        ProgramStart.end(server)
    }

    /**
     * The rewrite starts (by a tap on [link], if given) for a user of the stand-in who claimed [claims] and signed in
     * with Apple before (its id token kept, as Apple's redirect leaves it; the sign-in sources take the created
     * activity), who [allowed] the permissions given; the user.
     */
    protected fun start(vararg claims: String, link: String? = null, allowed: List<String> = emptyList()): String {
        shadowOf(ProgramStart.application("app_driven_unauthenticated_user_rewrite")).grantPermissions(*allowed.toTypedArray())
        val user = server.register("root@h.example")
        claims.forEach { server.call("/offers/users/$user/offers/claim", """{"offer_id":"$it"}""") }
        // Frames only as the test moves the clock: the Discovery tab's map shimmers until its Google map loads (never
        // here), and with a frame at once on each request the looper never idles.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).create()
        val koin = GlobalContext.get()
        koin.get<StorageRepository>().saveUserUuid(user)
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Apple.IdToken("apple-id-token"))) }
        controller.start().postCreate(null).resume().visible()
        return user
    }

    /** The root views of every window (the activity's, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    private fun windows() = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    /** The nodes of the compose content in every window. */
    protected fun nodes(merged: Boolean = true): List<SemanticsNode> {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return windows().mapNotNull(::root).flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }
    }

    /** Draws every window, as the device's next frame would: that measures and places what Compose composed. */
    protected fun draw() = windows().forEach { view ->
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
    }

    protected fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The node on the screen that shows [text] or has it as its test tag, once there is one (a hidden sheet lies below the screen). */
    protected fun node(text: String): SemanticsNode { var error: Throwable? = null; return try { waitFor(text, 50, 1000) { try {
        draw()
        nodes().firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.TestTag) == text || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) &&
                node.boundsInWindow.top < activity.window.decorView.height
        } } catch (t: Throwable) { error = t; throw t }
    } } catch (e: AssertionError) { e.printStackTrace(); shot("fail"); throw AssertionError("no $text ${e.message} $error ${activity.window.decorView.width}x${activity.window.decorView.height} ${nodes().filter { n -> n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.map { it.boundsInWindow }} in ${texts()} ${nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }}") } }

    /** Clicks the node that shows [text] (or its clickable parent). */
    protected fun click(text: String) {
        var node: SemanticsNode? = node(text)
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames(4)
    }

    protected fun await(what: String, done: () -> Boolean) = try { waitFor(what, 50, 1000) { draw(); true.takeIf { done() } } } catch (e: AssertionError) { throw AssertionError("no $what in ${texts()}") }

    protected fun shot(name: String) {
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A finger's tap on the screen over [node]. */
    protected fun tap(node: SemanticsNode) {
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        frames(4)
    }
}

/** The system's permission prompts, answered as the device's user answers them. */
abstract class PermissionPrompts : RewriteRoot() {
    private var answered: ShadowActivity.PermissionsRequest? = null

    /**
     * The user answers the prompt that the activity last asked for: the system's prompt covers the activity while it
     * shows, and hands the answer back before the activity resumes. The permissions asked for.
     */
    protected fun answer(granted: Boolean): List<String> {
        val request = waitFor("a permission prompt", 50, 600) { shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } }
        answered = request
        controller.pause()
        val app = shadowOf(activity.application)
        if (granted) app.grantPermissions(*request.requestedPermissions) else app.denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        controller.resume()
        frames(4)
        return request.requestedPermissions.toList()
    }

    /** The drawer's claimed offers list opens the offer at [site], whose Upload a receipt opens the receipt camera. */
    protected fun openReceiptCamera(site: String) {
        click("MenuButton")
        click("UpsideDrawerClaimedOffers")
        frames(40); shot("claimed-0")
        click(site)
        frames(40); shot("claimed-1")
        click("Redeem.Choice.RECEIPTFUL")
        click("Redeem.Continue")
        // The receipt's offers, the tutorial, then the camera.
        node("Offers on this receipt")
        click("Continue")
        click("Got it")
        frames(40); shot("claimed-2")
    }

    /** The receipt camera's view model, from the scope that its screen made. */
    @OptIn(KoinInternalApi::class)
    protected fun camera(): CameraViewModel = waitFor("the receipt camera", 50, 600) {
        @Suppress("UNCHECKED_CAST")
        val scopes = ScopeRegistry::class.java.getDeclaredField("_scopes").apply { isAccessible = true }.get(GlobalContext.get().scopeRegistry) as Map<String, Scope>
        scopes.entries.firstOrNull { it.key.startsWith("${CameraScope::class.qualifiedName}@") }?.value?.get<CameraViewModel>()
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RewritePermissionsTest : PermissionPrompts() {
    @Test
    fun theLocationSheetAndTheReceiptCameraAskTheSystem() {
        start("offer-2")
        // The Discovery tab offers the location sheet, whose Allow asks the system.
        click("Allow location")
        assertTrue(answer(granted = false).contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The claimed receipt offer's Upload a receipt opens the camera, which asks for the camera as it opens.
        openReceiptCamera("Main Street Diner")
        assertEquals(listOf(Manifest.permission.CAMERA), answer(granted = true))
        await("the camera's preview hint") { "Fit the whole receipt in the frame" in texts() }
        // No camera device here: the picture comes in as the capture hands it on.
        val picture = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(4, 2)) }.path
        camera().onIntent(CameraIntent.UserAtOfferSiteParams(picture))
        frames(40); shot("receipts")
        await("the receipts screen") { println(texts()); false }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RewriteCameraDeniedTest : PermissionPrompts() {
    @Test
    fun aDeniedCameraShowsGoToSettings() {
        start("offer-2")
        click("Not now")
        openReceiptCamera("Main Street Diner")
        assertEquals(listOf(Manifest.permission.CAMERA), answer(granted = false))
        await("Go to settings") { "Go to settings" in texts() }
        shot("denied")
        assertFalse("Fit the whole receipt in the frame" in texts())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RewriteTakeOverTest : RewriteRoot() {
    @Test
    fun theOutageIsOnTopOfTheAppAndTakesItsTaps() {
        server.constants().add("textOverrides", JsonParser.parseString("""{"fullOutage":{"title":"Rallara is resting","body":"We will be back by noon"}}"""))
        // The user allowed location and notifications before: no permission sheet is offered.
        start(allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS))
        await("the outage") { texts().containsAll(listOf("Rallara is resting", "We will be back by noon")) }
        frames(40); shot("outage-0")
        println(texts())
        tap(node("History"))
        frames(20); shot("outage-1")
        println(texts())
        assertFalse(texts().contains("Your claimed offers and earnings show up here."))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RewriteReminderLinkTest : RewriteRoot() {
    @Test
    fun aRemindersLinkOpensItsClaimedOffer() {
        start("offer-1", "offer-2", link = "https://www.offers.example/mobile/app/offer_details?offerUuid=offer-2",
            allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS))
        await("offer-2's flow") { "Main Street Diner" in texts() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.offers.example/mobile/app/offer_details?offerUuid=offer-1")))
        await("offer-1's flow") { "Corner Fuel" in texts() && "Main Street Diner" !in texts() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.offers.example/mobile/app/offer_details?offerUuid=offer-9")))
        frames(40)
        println(texts()); shot("link-2")
    }
}
