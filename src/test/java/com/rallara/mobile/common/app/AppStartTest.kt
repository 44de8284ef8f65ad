/*
 * Drives the whole app inside a Robolectric ComponentActivity against a local BackendServer, with
 * one scenario per subclass. Each test follows the same order. The @Before hook points the app's
 * graph at the server, adds a permission manager and a MainRootComponent factory that records each
 * root it builds, and turns on mock location. The test then calls open, usually signIn, and show,
 * and polls with await until the recorded root or the semantics tree reaches the expected state.
 * Deep links arrive through tap as new intents to the live activity, and draw forces a frame so
 * lazy lists compose before nodes and texts read the tree.
 */
package com.rallara.mobile.common.app

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.fullstory.FS
import com.rallara.mobile.common.app.startup.FeatureInitializer
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.discovery.NoPermissions
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReader
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.waitFor
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.rallara.rewrite.App
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The rewrite's UI as its activity shows it (`App`: the app component under Rinku, KoinInit's modules),
 * against the backend stand-in. One test a class, each in a JVM of its own.
 */
abstract class AppStart {
    protected val server = BackendServer.start(0)
    protected lateinit var activity: ComponentActivity
    /**
     * Kept so that tap hands new intents to the same activity instance that open built.
     */
    private lateinit var controller: ActivityController<ComponentActivity>
    /**
     * Set by the Koin factory in koin() each time the app builds a main root. It stays null while
     * nobody is signed in, and AppSignedOutStartTest asserts exactly that.
     */
    protected var main: MainRootComponent? = null

    @Before
    fun koin() {
        server.startRewrite()
        // The factory builds the real MainRootComponentDefault starting on the discovery
        // configuration and stores each instance in main, so tests can inspect its screen stack
        // and router.
        loadKoinModules(module {
            single<PermissionManager> { NoPermissions }
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Discovery(null), null).also { main = it } }
        })
        // Runs the use case to completion before the test body, so mock location is on by the time
        // open and show run.
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
    }

    @After
    fun stop() {
        // Runs before stopRewrite, so the content is left while the server is still up.
        leaveContent()
        server.stopRewrite()
    }

    /** The activity; the sign-in sources take it, as the rewrite's MainActivity hands it over. */
    protected fun open() {
        // setup() takes the activity through create, start and resume, so it is live when intents
        // and content arrive.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        val koin = GlobalContext.get()
        // The sign-in sources and the external link handler both take the activity, so they are
        // made here, after setup and before any test signs in or shows the UI.
        koin.makeSignInSources(activity)
        // Resolved only so that it is created with this activity; the instance is not kept here.
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
    }

    /** A tapped [link] reaching the running activity. */
    protected fun tap(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** The app's UI in the activity. */
    protected fun show() = activity.setContent { App(activity) }

    /** A user of the stand-in, signed in with Apple (its id token kept, as Apple's redirect leaves it). */
    protected fun signIn(): String {
        // Registers a fresh user on the server and cuts the userUuid value out of the JSON reply
        // by plain string search, taking the text between the key and the next quote.
        val user = call("POST", "/user/register", """{"email":"app@h.example","clearTextPassword":"pw"}""")
            .substringAfter("\"userUuid\":\"").substringBefore('"')
        val koin = GlobalContext.get()
        // The uuid is in storage before the authentication call below runs.
        koin.get<StorageRepository>().saveUserUuid(user)
        // Sends a fixed id token through the same use case the app uses, blocking until it
        // finishes.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Apple.IdToken("apple-id-token"))) }
        return user
    }

    /**
     * Polls done every 50 ms up to 200 times, which gives about ten seconds. takeIf maps a false
     * check to null, the result waitFor keeps retrying on.
     */
    protected fun await(what: String, done: () -> Boolean) {
        waitFor(what, step = 50, tries = 200) { true.takeIf { done() } }
    }

    /** Draws the activity, as the device's next frame would: that measures and places the lazy lists' items. */
    protected fun draw() = activity.window.decorView.run {
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size while the decor view has
        // not been laid out yet.
        draw(Canvas(Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** The nodes of the activity's compose content. */
    protected fun nodes(): List<SemanticsNode> {
        // Depth-first search from the decor view for the first view that is a compose RootForTest;
        // it returns null if none is attached.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // getAllSemanticsNodes(false) reads the unmerged tree, so each text node is listed on its
        // own. With no compose root, the result is an empty list.
        return root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()
    }

    /** The texts that the activity's compose content shows. */
    protected fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Sends a blocking request to the local server and returns the body as text. Output is
     * switched on only when a body is given, and inputStream throws for error statuses, so a
     * failed call fails the test.
     */
    protected fun call(method: String, path: String, body: String? = null): String =
        (URL("http://${server.hostAndPort()}$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (body != null) {
                doOutput = true
                outputStream.use { it.write(body.toByteArray()) }
            }
            inputStream.use { it.readBytes().decodeToString() }
        }
}

/**
 * Config swaps in a plain Application, so the base class's startRewrite and modules build the
 * graph rather than an application class from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppCashoutDeepLinkTest : AppStart() {
    @Test
    fun aCashOutLinkOpensTheCashOutFlowWhichVerifiesTheLinkedDestination() {
        open()
        val user = signIn()
        // Creates a cash-out destination for the user and takes its id from the reply. The link
        // below carries this id, so the verification can be checked on the server.
        val destination = call("POST", "/cashout/user/$user/cash_outs/destinations",
            """{"destination":"me@pay.example","category":"TRANSFER","vendor":"PAYPAL"}""")
            .substringAfter("\"id\":\"").substringBefore('"')
        show()
        // Signed in, the splash hands on to the main root.
        await("the main root") { main != null }
        // Tapped only after the main root exists, so the flow the link opens sits over it.
        tap("consumer://cashout/cashout_amount?cuid=$destination&token=t1")
        // The link that the app component resolves opens the cash-out flow over the main root; the
        // flow's amount screen verifies the link's destination with its token.
        await("the cash-out flow") { main?.getScreenStack()?.value?.active?.instance is MainRootComponent.Screen.CashOut }
        // Checks the server rather than the UI: the destinations list is fetched again until it
        // reports verified true.
        await("the destination verified") {
            call("GET", "/cashout/user/$user/cash_outs/destinations").contains("\"verified\":true")
        }
    }
}

/**
 * Native graphics and a tall screen let draw lay out the cash-out list, so its rows are composed
 * and have semantics nodes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class AppSecondCashoutLinkTest : AppStart() {
    @Test
    fun aSecondCashOutLinkLeavesTheOpenFlowWorking() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        tap("consumer://cashout")
        await("the cash-out list") { draw(); "PayPal" in texts() }
        // The flow's root is built once for its context, which takes its stack once.
        tap("consumer://cashout/cashout_amount?cuid=d1&token=t1")
        // One frame after the second link, so nodes reads the tree as it stands after that intent.
        draw()
        // Finds the text node first, because the click action sits on an ancestor row rather than
        // on the text.
        var row: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "PayPal" } }
        // Climbs parent by parent until a node carries OnClick.
        while (SemanticsActions.OnClick !in row!!.config) row = row.parent
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // The account picker opening shows the flow still handles taps after the second link.
        await("the PayPal account picker") { draw(); "Select account" in texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNetworkDeepLinkTest : AppStart() {
    @Test
    fun aMyNetworkLinkOpensTheReferralTab() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        tap("consumer://referral/my_network")
        await("the referral tab") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Tab.Referral }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBackTest : AppStart() {
    @Test
    fun theSystemBackClosesTheScreenOverTheTabs() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        // Navigates through the root's own router, so the inbox is pushed onto the root's stack
        // over the tabs.
        main!!.getNavigationRouter().navigateToInbox()
        await("the inbox") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Inbox }
        // The device's back goes to the root's stack, which pops the inbox.
        activity.onBackPressedDispatcher.onBackPressed()
        // Discovery is the configuration the base class's factory starts the root on, so popping
        // the inbox lands there.
        await("the discovery tab") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Tab.Discovery }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDeepLinkOverProfileTest : AppStart() {
    @Test
    fun aMyNetworkLinkWhileTheProfileShowsOpensTheReferralTab() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        main!!.getNavigationRouter().navigateToProfile()
        await("the profile") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Profile }
        // The link arrives while a screen sits over the tabs; the referral tab must still become
        // the active instance.
        tap("consumer://referral/my_network")
        await("the referral tab") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Tab.Referral }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDeepLinkOverWalletTest : AppStart() {
    @Test
    fun aMyNetworkLinkWhileTheWalletShowsOpensTheReferralTab() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        main!!.getNavigationRouter().navigateToWallet()
        await("the wallet") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Wallet }
        // Same case as the profile variant, with the wallet as the screen over the tabs.
        tap("consumer://referral/my_network")
        await("the referral tab") { main!!.getScreenStack().value.active.instance is MainRootComponent.Screen.Tab.Referral }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSignedInStartTest : AppStart() {
    @Test
    fun theSignedInAppIdentifiesItsUser() {
        open()
        val user = signIn()
        show()
        // The app store identifies the user (FullStory's stand-in keeps whom) once the signed-in app shows.
        await("the user identified") { FS.getUserId() == user }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSignOutTest : AppStart() {
    @Test
    fun signingOutOnTheProfileScreenShowsTheOnboarding() {
        open()
        signIn()
        show()
        await("the main root") { main != null }
        main!!.getNavigationRouter().navigateToProfile()
        // waitFor returns the first node with this test tag, drawing before each try so the
        // profile's content is composed.
        val signOut = waitFor("the profile's sign out") { draw(); nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "Profile.SignOut" } }
        // Invokes the click action directly rather than sending a touch event.
        signOut.config[SemanticsActions.OnClick].action!!.invoke()
        // The session ends and the app's root replaces the signed-in screens with the landing.
        await("the onboarding") { draw(); texts().contains("Sign up") }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSignedOutStartTest : AppStart() {
    @Test
    fun aSignedOutUserGoesFromTheSplashToTheOnboarding() {
        open()
        show()
        // No main root is made; the landing's buttons show.
        await("the onboarding") { texts().contains("Sign up") }
        // Checked only after the onboarding shows, so the splash has finished deciding where to
        // go.
        assertTrue(main == null)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppFeatureFlagsTest : AppStart() {
    @Test
    fun theFlagServiceTurnsTheHistoryTabIntoTheOfferHistory() {
        // Set on the server before the activity opens, so the first flag fetch sees it.
        server.flags().addProperty("offer_history", true)
        open()
        val user = signIn()
        // Claims an offer for the user so the history has an entry; the text awaited at the end is
        // expected to come from this claim.
        call("POST", "/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        // As the rewrite's MainActivity does on create: the flags are fetched for the activity.
        GlobalContext.get().get<FeatureInitializer> { parametersOf(activity) }.init()
        // Waits for the fetched flag before showing the UI, so the history screen is built with it
        // on.
        await("the flags") { GlobalContext.get().get<FeatureFlagReader>().isEnabled(Feature.offerHistory) }
        show()
        await("the main root") { main != null }
        main!!.getNavigationRouter().navigateToHistory()
        await("the claimed offer in the history") { draw(); texts().contains("Corner Fuel") }
    }
}
