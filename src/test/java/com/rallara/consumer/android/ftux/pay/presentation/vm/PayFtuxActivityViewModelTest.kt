/*
 * Checks how PayFtuxActivityViewModel handles back in the pay tutorial. A fake tracker collects
 * analytics events and an observer collects navigation events, so each test drives the view model
 * and then compares both lists. Back on the first step closes the tutorial and reports the last
 * shown screen. Back after a step pops instead.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import android.app.Application
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.navigation.PayFtuxNavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayFtuxActivityViewModelTest {
    /**
     * Holds every event the fake tracker receives, in order. The first test compares it with an
     * exact list, so an extra or repeated event fails it.
     */
    private val tracked = mutableListOf<PayFtuxAnalyticsEvent>()
    private val params = PayFtuxParams("offer_details", "pay", "PWGC", 5.0, "RESTAURANT", "Cafe", "offer-1", "site-1")
    private val events = mutableListOf<PayFtuxNavigationEvent>()
    /**
     * The observer is attached with observeForever during construction, so no lifecycle owner is
     * needed. JUnit builds a new instance for each test, so both lists start empty.
     */
    private val vm = PayFtuxActivityViewModel(object : PayFtuxAnalyticsTracker {
        override fun track(event: PayFtuxAnalyticsEvent) { tracked += event }
    }, params).also { it.navigationEvent.observeForever { e -> events += e } }

    @Test
    fun backOnFirstStepExitsAndTracksTheScreen() {
        // The exit event must report the screen name given here.
        vm.onScreenShown("Tutorial - Offer Card")
        // Idling runs whatever was posted to the main looper, so posted events reach the lists
        // before they are read.
        ShadowLooper.idleMainLooper()
        vm.moveToPreviousStep()
        ShadowLooper.idleMainLooper()
        // Close(false) is the only navigation event: back with no earlier step leaves the tutorial
        // rather than popping.
        assertEquals(listOf<PayFtuxNavigationEvent>(PayFtuxNavigationEvent.Close(false)), events)
        assertEquals(listOf(PayFtuxAnalyticsEvent.PayTutorialExited("Tutorial - Offer Card", params)), tracked)
    }

    @Test
    fun backAfterAStepPopsAndHidesTheBackCta() {
        // One step forward makes the following back a pop.
        vm.moveToNextStep()
        vm.moveToPreviousStep()
        ShadowLooper.idleMainLooper()
        assertEquals(PayFtuxNavigationEvent.Back, events.last())
        // After returning to the first step there is nothing to go back to, so the back CTA is
        // hidden.
        assertEquals(false, vm.showBackCta.value)
    }
}
