/*
 * Runs on the shared DiscoveryTab setup, then signs in as a freshly registered user and starts
 * WorkManager before the claim. It taps Main Street Diner's map card, waits for the details screen
 * and checks that the root's active screen is OfferDetails for offer-2. It then taps Claim offer
 * and waits for the stack to show CoreOfferRoot for the same offer, with the discovery tab
 * directly beneath it.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.compose.ui.semantics.SemanticsActions
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.storage.StorageRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An offer's card on the discovery tab opens its details screen; its claim button claims it and opens the offer's flow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class OfferDetailsScreenTest : DiscoveryTab() {
    /**
     * Matches only merged nodes that have a click action and exactly this text; when a tag is
     * given, the node or one of its ancestors must carry it. first throws if no node matches.
     */
    private fun clickable(text: String, tag: String? = null) = nodes(true).first { node ->
        node.config.contains(SemanticsActions.OnClick) && node.shows(text) && (tag == null || tagged(node, tag))
    }

    @Test
    fun anOffersCardOpensItsDetailsAndClaimingOpensTheOffersFlow() {
        // The uuid returned by register becomes the stored user, replacing the user-1 that the
        // shared setup saved.
        GlobalContext.get().get<StorageRepository>().saveUserUuid(server.register())
        // The claim schedules the offer's reminders through WorkManager (one per process).
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        awaitTexts { it.containsAll(names) }
        click(clickable("Main Street Diner", "Discovery.MapView.OfferCard"))
        val shown = awaitTexts { "Claim offer" in it && "Washington, DC 20002" in it }
        assertTrue(shown.containsAll(listOf("Main Street Diner", "Washington, DC 20002", "Claim offer")))
        // The details screen must be for offer-2, the offer whose card was tapped.
        assertEquals("offer-2", (root.getScreenStack().value.active.instance as MainRootComponent.Screen.OfferDetails).args.id.id)

        click(clickable("Claim offer"))
        // awaitTexts is used here only to run frames; its condition reads the navigation stack,
        // not the texts.
        awaitTexts { root.getScreenStack().value.active.instance is MainRootComponent.Screen.CoreOfferRoot }
        val flow = root.getScreenStack().value.active.instance as MainRootComponent.Screen.CoreOfferRoot
        assertEquals("offer-2", flow.args.offerId)
        // The claimed offer's flow took the details' place: back goes to the discovery tab.
        assertTrue(root.getScreenStack().value.backStack.last().instance is MainRootComponent.Screen.Tab.Discovery)
    }
}
