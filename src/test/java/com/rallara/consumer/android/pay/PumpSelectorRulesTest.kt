/*
 * Checks how PumpSelectorViewModel splits a pump list into pages of eight and marks the picked
 * pump. Each test observes pumpsByPages forever, so the captured pages follow every emission. It
 * then feeds pumps in through setupPumps and reads the page counts and the selection back.
 */
package com.rallara.consumer.android.pay

import android.app.Application
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The pump selector's pages (eight pumps a page) and the pump picked, as its dialog and pages read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PumpSelectorRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own selector, and the
     * tracker ignores every event.
     */
    private val selector = PumpSelectorViewModel(object : PatpAnalyticsTracker {
        override fun track(patpAnalyticEvent: PatpAnalyticEvent) = Unit
    })
    /**
     * Pump numbers run from 1 to 19, so list index 17 holds pump 18.
     */
    private val pumps = (1..19).map { PumpOptionUiModel("site-pump-$it", it, 60) }

    @Test
    fun nineteenPumpsMakeThreePagesAndThePickedPumpIsOnItsPage() {
        var pages: List<List<PumpOptionUiModel>> = emptyList()
        selector.pumpsByPages.observeForever { pages = it }
        selector.setupPumps(pumps)
        assertEquals(3, selector.pumpPagesCount)
        assertEquals(listOf(8, 8, 3), pages.map { it.size })
        // Before any pump is picked, the selected page is null.
        assertEquals(null, selector.getSelectedPumpPage(pages))

        selector.selectPump(pumps[17])
        // Runs the work queued on the main looper so the pages and the selection are updated
        // before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(18, selector.selectedPump?.number)
        // Pump 18 is on the third page, which holds pumps 17 to 19, so the zero-based page index
        // is 2.
        assertEquals(2, selector.getSelectedPumpPage(pages))
        assertEquals(listOf(18), pages.flatten().filter { it.selected }.map { it.number })
    }

    @Test
    fun sixteenPumpsFillTwoPages() {
        var pages: List<List<PumpOptionUiModel>> = emptyList()
        selector.pumpsByPages.observeForever { pages = it }
        selector.setupPumps(pumps.take(16))
        // Sixteen divides evenly by eight, so there is no short third page.
        assertEquals(listOf(8, 8), pages.map { it.size })
    }
}
