/*
 * Waits for the discovery tab to show all three offer names, then taps the filter chip labelled
 * Restaurant. It waits until Corner Fuel is gone and Main Street Diner shows, meaning the search
 * has run again, and requires Main Street Diner to be the only offer name left, counted once.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The discovery tab's category chips: a chip searches again for its category's offers only. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryFilterTest : DiscoveryTab() {
    @Test
    fun aCategoryChipNarrowsTheSearchToItsCategory() {
        awaitTexts { it.containsAll(names) }
        // Merged nodes are searched so that the chip's label text and its tagged ancestor are
        // found on one node; first throws if no chip matches.
        click(nodes(true).first { tagged(it, "DiscoveryScreen.FilterChip") && it.shows("Restaurant") })
        val shown = awaitTexts { "Corner Fuel" !in it && "Main Street Diner" in it }
        assertEquals(listOf("Main Street Diner"), shown.filter { it in names }.distinct())
    }
}
