package com.rallara.mobile.common.discovery

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryOverride
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The discovery tab lists the offers around the user, under the map's cards and the category filters.
 * The map is a Google map with the offers' cards over it; a limited offer's card counts the offers left.
 * (Its pins are the map's own content, which composes once Play services load the map: not on this machine.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryScreenTest : DiscoveryTab() {
    @Test
    fun theDiscoveryTabListsTheOffersAroundTheUser() {
        // Corner Fuel's offer is limited: its card counts the offers left.
        val shown = awaitTexts { it.containsAll(names) && "12 left" in it }
        // The map's cards come first, then the list, both nearest first.
        assertEquals(names, shown.filter { it in names }.distinct())
        assertTrue(shown.containsAll(listOf("Gas", "Restaurant", "Grocery", "12 left")))
        // The cards lie over the Google map.
        assertTrue(nodes(true).any { tagged(it, "Discovery.MapView.OfferCard") && tagged(it, "Discovery.MapView") && it.shows(names[0]) })
        fun find(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        assertNotNull(find(activity.window.decorView))
    }
}

/** The offers found expire: the tab searches again (one test a class, each in a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryExpiryTest : DiscoveryTab() {
    @Test
    fun theOffersAreSearchedAgainWhenTheyExpire() {
        // The dev menu's expiry override: the offers found expire two seconds after they load.
        GlobalContext.get().get<OfferExpiryOverride>().apply { enabled = true; duration = 2.seconds }
        awaitTexts { it.containsAll(names) }
        // The user is now at the grocer's: the search at the expiry lists it first.
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(latitude = 38.8816, longitude = -77.091)) }
        val atGrocer = listOf("Green Grocer", "Corner Fuel", "Main Street Diner")
        assertEquals(atGrocer, awaitTexts { shown -> shown.filter { it in names }.distinct() == atGrocer }.filter { it in names }.distinct())
    }
}
