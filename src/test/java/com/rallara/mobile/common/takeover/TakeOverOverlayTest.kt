/*
 * Renders the app component's overlay in a Robolectric activity for a signed-in user and reads
 * back every text it draws. A test may first put take-over texts into the server's constants.
 * overlayTexts then starts Koin against the server, stores a user uuid, builds the sign-in
 * sources, sets the overlay as the activity's content and polls the Compose semantics tree. The
 * content is left and the server stopped after each test.
 */
package com.rallara.mobile.common.takeover

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import java.time.Duration
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.google.gson.JsonParser
import com.rallara.mobile.common.app.AppComponentDefault
import com.rallara.mobile.common.storage.StorageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app component's overlay as KoinInit wires it: the take-over texts of the backend stand-in's constants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TakeOverOverlayTest {
    /**
     * One server per test instance, and JUnit makes a new instance for each test, so tests never
     * share constants.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        // The content is left before the server is stopped.
        leaveContent()
        server.stopRewrite()
    }

    /** The texts that the overlay draws for a signed-in user, once [done] holds for them or after about 3 s. */
    private fun overlayTexts(done: (List<String>) -> Boolean = { false }): List<String> {
        val koin = server.startRewrite()
        // The stored user uuid makes this the signed-in case the overlay is drawn for.
        koin.get<StorageRepository>().saveUserUuid("user-1")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The sign-in sources take the activity, as the rewrite's MainActivity hands it over.
        koin.makeSignInSources(activity)
        val component = AppComponentDefault(DefaultComponentContext(LifecycleRegistry()))
        activity.setContent { component.overlay.Content() }
        var texts = emptyList<String>()
        // Each of up to 150 rounds advances the main looper's clock by 20 ms and then sleeps 20 ms
        // of real time, so work on other threads, such as calls to the server, can answer. The
        // last texts read are returned even if done never held. With the default done, the loop
        // always runs all rounds.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The unmerged tree keeps each Text node apart, and all() walks it parent first, so
            // the texts come in tree order. The !! fails the test if no Compose root is found.
            texts = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    /**
     * Depth-first search of the view hierarchy for the first view that is a ViewRootForTest.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theOutageTextsOfTheConstantsShowOverTheApp() {
        // Both take-overs are set, yet only the outage pair is expected, so the full outage is
        // shown in place of the forced upgrade.
        server.constants().add("textOverrides", JsonParser.parseString(
            """{"fullOutage":{"title":"We are down","body":"Back in an hour"},"forceUpgrade":{"title":"Update now","body":""}}"""))
        assertEquals(listOf("We are down", "Back in an hour"), overlayTexts { it.isNotEmpty() })
    }

    @Test
    fun aForcedUpgradeWithoutBodyShowsItsTitleTheDefaultCopyAndTheStoreButton() {
        server.constants().add("textOverrides", JsonParser.parseString("""{"forceUpgrade":{"title":"Update now","body":" "}}"""))
        // A body of only a space is replaced by the default copy, and the store button adds a
        // third text, so the wait is for at least three.
        assertEquals(listOf("Update now", "See what's new in the app.", "Learn more"), overlayTexts { it.size >= 3 })
    }

    @Test
    fun withNoTakeOverTextsNothingShows() {
        // Runs the full polling time of about 3 s, then expects no text at all.
        assertTrue(overlayTexts().isEmpty())
    }
}
