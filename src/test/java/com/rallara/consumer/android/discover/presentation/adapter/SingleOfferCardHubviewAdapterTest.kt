/*
 * Binds one active pay offer card in the hub view adapter under Robolectric, then checks the
 * merchant name it shows and the event that a tap on the card sends. The adapter is built with
 * no-op callbacks except the one that records events, so the event list holds exactly what the
 * click produced.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.PayActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Discover hub view's list of cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleOfferCardHubviewAdapterTest {

    /** An active pay offer among the hub view's cards shows its card, whose tap opens the offer's gift card. */
    @Test
    fun anActivePayOfferShowsItsCard() {
        val events = mutableListOf<SingleOfferAdapterEvent>()
        // Only the second callback records anything. The other lambdas and the trailing false are
        // left inert for this test.
        val adapter = SingleOfferCardHubviewAdapter({}, { events += it }, {}, { _, _ -> }, false)
        // The same details object is put into the UI model and into the expected event, so
        // equality checks that the click passes it through unchanged.
        val details = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "ACCEPTED", null, null, 0.10, shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0)
        adapter.submitList(listOf(PayActiveOfferHubviewCardUIModel("offer-2", "10% cash back", "Main Street Diner", null, R.drawable.ic_restaurants_discovery, "1 Main St", "transaction-1", Color.BLACK, details, false)))
        // The view type is asked for position 0, so the holder matches the pay card's layout. A
        // bare FrameLayout serves as the parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)
        assertEquals("Main Street Diner", holder.itemView.findViewById<TextView>(R.id.merchant_name_text_view).text.toString())
        holder.itemView.findViewById<View>(R.id.card_view).performClick()
        // The event carries the UI model's transaction id and its last false flag, alongside the
        // details.
        assertEquals(listOf(SingleOfferAdapterEvent.PayActiveOfferClicked("transaction-1", details, false)), events)
    }
}
