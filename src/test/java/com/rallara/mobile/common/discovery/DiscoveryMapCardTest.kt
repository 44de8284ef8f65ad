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

/** The map's offer cards on the discovery tab: a limited offer's card counts the offers left; a card opens its offer's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DiscoveryMapCardTest : DiscoveryTab() {
    @Test
    fun aMapCardCountsTheOffersLeftAndOpensItsOffersDetails() {
        // Corner Fuel's offer is limited: its card counts the offers left.
        assertTrue("12 left" in awaitTexts { it.containsAll(names) && "12 left" in it })
        val card = nodes(true).first { node ->
            node.config.contains(SemanticsActions.OnClick) && tagged(node, "Discovery.MapView.OfferCard") && node.shows("Corner Fuel")
        }
        click(card)
        shadowOf(Looper.getMainLooper()).idle()
        val details = root.getScreenStack().value.active.instance as MainRootComponent.Screen.OfferDetails
        assertEquals("offer-1", details.args.id.id)
    }
}
