/*
 * Renders the self-checkout-unavailable explainer in a Robolectric activity, with a tracker that
 * collects every tracked event. The test finds the "Got it" button through the compose semantics
 * tree, clicks it and checks the events. The continue callback stores how many events existed when
 * it ran. That count shows whether the click was tracked before the screen moved on.
 */
package com.rallara.mobile.common.pwgc

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.rallara.mobile.common.pwgc.presentation.explainer.ExplainerScreenSelfCheckoutUnavailable
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerViewModel
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The explainer shown where the store has no self-checkout tags what the user does with its own variant, and reports before it moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExplainerScreenTest {
    /**
     * Filled by the tracker; its size when continue runs is the ordering check.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val tracker = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun identify(userId: String) = Unit
        override fun alias(userId: String) = Unit
        override fun reset() = Unit
        // Only track records anything; identify, alias and reset do nothing, and the session id is
        // fixed.
        override fun sessionId() = "session"
    }

    /**
     * Searches depth first from a view for the first view implementing RootForTest, which hosts
     * the composition; returns null if the tree has none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun continueIsReportedWithItsTitleAndTheSelfCheckoutVariantThenContinues() {
        val continued = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The third lambda is the continue action; it stores events.size at the moment it
            // runs.
            ExplainerScreenSelfCheckoutUnavailable({}, {}, { continued += events.size }, "offer-1", ExplainerViewModel(tracker))
        }
        // The looper is idled several times so the composition and its effects, including the
        // screen view event, settle before the search.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        // Takes the first merged node that is both clickable and shows the text "Got it"; first
        // throws if the screen has none.
        val button = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Got it" }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling again lets work posted by the click run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two events, in this order: the screen view, then the button click.
        assertEquals(listOf("pay_explainer_screen_view", "pay_explainer_cta_click"), events.map { it.name })
        // Every event carries the same variant value, so distinct leaves a single entry.
        assertEquals(listOf("self_checkout_unavailable"), events.map { it.properties["variant"] }.distinct())
        assertEquals("Got it", events.last().properties["cta_text"])
        // The click was reported before the screen moved on.
        assertEquals(listOf(2), continued)
    }
}
