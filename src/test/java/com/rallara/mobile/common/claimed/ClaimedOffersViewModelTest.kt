/*
 * Tests how the claimed-offers view model turns use-case results into list items, with use cases
 * built inline. Each test loads through load, which sends Load and drains the main looper, then
 * reads the final state once. One case checks how headers and an expired offer are formatted; the
 * other checks that a thrown error clears the list and sets the error flag.
 */
package com.rallara.mobile.common.claimed

import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOfferData
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersIntent
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimedOffersViewModelTest {

    /**
     * Only the end time varies; the start and the other fields are fixed.
     */
    private fun offer(end: String) = ClaimedOfferData(
        offerName = "Fuel Stop",
        offerText = null,
        image = null,
        dateTimeStart = "2020-01-01T00:00:00Z",
        dateTimeEnd = end,
        dealId = "d1",
    )

    private fun load(useCase: ClaimedOffersUseCase): ClaimedOffersViewModel {
        // Unconfined runs the use case on the calling thread right away, so only work posted to
        // the main looper is left pending.
        val vm = ClaimedOffersViewModel(DefaultComponentContext(LifecycleRegistry()), Dispatchers.Unconfined, useCase)
        vm.onIntent(ClaimedOffersIntent.Load)
        // Idling several times also runs tasks that earlier tasks posted to the looper.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return vm
    }

    @Test
    fun loadShowsHeadersCapitalisedAndExpiredOffersWithNoTimeLeft() {
        val vm = load(object : ClaimedOffersUseCase {
            override suspend fun invoke(param: Unit) =
                listOf(ClaimedOffer.Header("GAS"), ClaimedOffer.Offer(offer("2001-01-01T00:00:00Z")))
        })
        val state = vm.stateFlow.value
        val items = state.offers!!
        // The header text "GAS" is shown capitalised as "Gas".
        assertEquals(ClaimedOfferItem.Header("Gas"), items[0])
        val item = items[1] as ClaimedOfferItem.Offer
        // The offer ended in 2001, before any current clock time, so it counts as expired with 0
        // hours left and an empty second title.
        assertTrue(item.isExpired)
        assertEquals(0L, item.durationHours)
        assertEquals("", item.title2)
        assertEquals(false, state.isLoading)
    }

    @Test
    fun failedLoadDropsTheListAndShowsTheError() {
        val vm = load(object : ClaimedOffersUseCase {
            // A thrown exception sets offers to null rather than an empty list, together with
            // isError.
            override suspend fun invoke(param: Unit): List<ClaimedOffer> = throw IllegalStateException("offline")
        })
        assertNull(vm.stateFlow.value.offers)
        assertTrue(vm.stateFlow.value.isError)
    }
}
