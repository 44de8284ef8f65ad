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

/** The discovery tab lists the offers around the user, under the map's cards and the category filters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryScreenTest : DiscoveryTab() {
    @Test
    fun theDiscoveryTabListsTheOffersAroundTheUser() {
        val shown = awaitTexts { it.containsAll(names) }
        // The map's cards come first, then the list, both nearest first.
        assertEquals(names, shown.filter { it in names }.distinct())
        assertTrue(shown.containsAll(listOf("Gas", "Restaurant", "Grocery")))
    }
}
