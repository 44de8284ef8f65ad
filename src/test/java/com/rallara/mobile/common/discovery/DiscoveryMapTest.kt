package com.rallara.mobile.common.discovery

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The discovery tab's map: a Google map with the offers' cards over it. (Its pins are the map's own
 * content, which composes once Play services load the map: not on this machine.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryMapTest : DiscoveryTab() {
    @Test
    fun theDiscoveryTabShowsTheMapWithTheOffersCardsOverIt() {
        awaitTexts { it.containsAll(names) }
        val cards = nodes(true).filter { tagged(it, "Discovery.MapView.OfferCard") && tagged(it, "Discovery.MapView") }
        assertTrue(cards.any { it.shows(names[0]) })
        fun find(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        assertNotNull(find(activity.window.decorView))
    }
}
