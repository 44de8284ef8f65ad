/*
 * Builds a TutorialAdapter over three screens, the middle one null, and asks it for pages by
 * position with a plain FrameLayout as the container, then reads each page's title and description
 * views by id. The pages are requested out of order to show that each page binds from its own
 * position in the list.
 */
package com.rallara.consumer.android.onboarding

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.onboarding.model.OnboardingTutorialScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each tutorial page shows its own screen's texts; a null screen leaves its page unbound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialAdapterTest {

    @Test
    fun pagesShowTheirScreens() {
        // Positions 0 to 2: the first screen has both a title and a description, the second is
        // null, and the third has a title but a null description.
        val screens = listOf(
            OnboardingTutorialScreen("Find offers", "", "Near you", 0),
            null,
            OnboardingTutorialScreen("Earn cash back", "", null, 2)
        )
        val adapter = TutorialAdapter(screens, false)
        val pager = FrameLayout(RuntimeEnvironment.getApplication())

        // Page 2 is built before page 0, so a correct title here means binding follows the
        // position argument, not the order of calls.
        val third = adapter.instantiateItem(pager, 2) as View
        assertEquals("Earn cash back", third.findViewById<TextView>(R.id.tutorial_item_title).text.toString())

        val first = adapter.instantiateItem(pager, 0) as View
        assertEquals("Find offers", first.findViewById<TextView>(R.id.tutorial_item_title).text.toString())
        // The description view shows the screen's third constructor value, so "Near you" lands in
        // tutorial_item_desc.
        assertEquals("Near you", first.findViewById<TextView>(R.id.tutorial_item_desc).text.toString())

        // Position 1 holds null, so the page is inflated but nothing is bound into it, and its
        // title view keeps no text.
        val unbound = adapter.instantiateItem(pager, 1) as View
        assertEquals("", unbound.findViewById<TextView>(R.id.tutorial_item_title).text.toString())
    }
}
