/*
 * Checks that PayFtuxHubviewViewModel, given only a fake tracker and params, emits one sample
 * discover model with fixed cards and tracks a single view event. The observer is attached right
 * after construction, and the main looper is idled so posted values are collected before the
 * asserts.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import android.app.Application
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayFtuxHubviewViewModelTest {

    @Test
    fun showsTheStubHubAndTracksOneView() {
        val tracked = mutableListOf<PayFtuxAnalyticsEvent>()
        // Three of the values are null, unlike in the activity test, so the stub hub must build
        // without them.
        val params = PayFtuxParams("offer_details", "pay", "PWGC", null, "RESTAURANT", null, "offer-1", null)
        val models = mutableListOf<DiscoverUiModel>()
        PayFtuxHubviewViewModel(object : PayFtuxAnalyticsTracker {
            override fun track(event: PayFtuxAnalyticsEvent) { tracked += event }
        }, params).discoverUiModel.observeForever { models += it }
        ShadowLooper.idleMainLooper()

        // single() fails unless exactly one model was emitted, and the cast fails if any card is a
        // different kind of model.
        val cards = models.single().singleOfferCardList.map { it as SingleOfferCardUIModel }
        // The count is 5 while only three cards are listed, so offerCount is not taken from the
        // list size.
        assertEquals(5, models.single().offerCount)
        assertEquals(listOf("Sample Fuel", "Restaurant", "Restaurant"), cards.map { it.name })
        // The first card carries a fuel discount and the second a percent discount, matching the
        // fuel and restaurant names above.
        assertTrue(cards[0].discount is FuelDiscountModel)
        assertTrue(cards[1].discount is PercentDiscountModel)
        // Exactly one ViewedTutorialOfferCard event, carrying the same params, is tracked by the
        // time the model arrives.
        assertEquals(listOf(PayFtuxAnalyticsEvent.ViewedTutorialOfferCard(params)), tracked)
    }
}
