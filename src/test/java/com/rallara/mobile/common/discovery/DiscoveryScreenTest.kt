package com.rallara.mobile.common.discovery

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryOverride
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
