/*
 * Tests the offer history view model: how response entries turn into list rows with tags and
 * formatted amounts, how a claim and check-in made on a BackendServer show up through the
 * Koin-built view model, and how a failed load ends. Two tests build the view model by hand over
 * an inline OfferHistoryApi through load, which pins the locale while the load runs. The other
 * test acts as a user on the server first, then takes the view model from a Koin scope and waits
 * until rows arrive.
 */
package com.rallara.mobile.common.offerhistory

import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import backend.BackendServer
import com.rallara.mobile.common.call
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.offerhistory.data.api.OfferHistoryApi
import com.rallara.mobile.common.offerhistory.data.model.OfferHistoryResponse
import com.rallara.mobile.common.offerhistory.data.model.OfferHistoryResponse.Earnings
import com.rallara.mobile.common.offerhistory.domain.usecase.GetOfferHistoryUseCase
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryScope
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryState
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryViewModel
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem
import com.rallara.mobile.common.offerhistory.presentation.uimodel.StatusTag
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferHistoryViewModelTest {

    /**
     * Builds the view model over the given api, runs the main looper, and returns the state it
     * reached. Locale.US holds only while the view model is made and loaded, because month names
     * and decimal text depend on the locale. The finally block restores the caller's default even
     * when construction throws.
     */
    private fun load(api: OfferHistoryApi): OfferHistoryState {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            val vm = OfferHistoryViewModel(DefaultComponentContext(LifecycleRegistry()), Dispatchers.Unconfined, GetOfferHistoryUseCase(api))
            // The state is read only after three idle passes of the main looper, so results the
            // view model posts to the main thread are already in it.
            repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
            return vm.stateFlow.value
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun historyShowsMonthsOffersWithTheirTagsAndTheTotal() {
        val state = load(object : OfferHistoryApi {
            override suspend fun getOfferHistory() = OfferHistoryResponse(
                offers = listOf(
                    OfferHistoryResponse.Offer(type = "monthly_earnings", month = "2024-03", earnings = Earnings(12.5)),
                    OfferHistoryResponse.Offer(type = "offer", name = "Fuel Stop", date = "2024-03-05T10:00:00Z", status = "IN_PROGRESS", issues = listOf("EXPIRED", "NEW")),
                    OfferHistoryResponse.Offer(type = "offer", name = "Cafe", date = "soon"),
                    OfferHistoryResponse.Offer(type = "other"),
                ),
                summary = OfferHistoryResponse.Summary(Earnings(40.0)),
            )
        })
        // A year-month string comes out as the month name and year under Locale.US, and an amount
        // of 12.5 comes out with two decimals as "12.50".
        assertEquals(OfferHistoryItem.MonthlyEarningsItem("March 2024", "12.50"), state.items[0])
        val fuel = state.items[1] as OfferHistoryItem.OfferItem
        // Issues are mapped in their given order, and an unrecognised one such as NEW becomes
        // UNKNOWN. The status tag comes last, with PROCESSING standing for IN_PROGRESS.
        assertEquals(listOf(StatusTag.EXPIRED, StatusTag.UNKNOWN, StatusTag.PROCESSING), fuel.statusTags)
        // A date that does not parse is shown as given. An offer with no status or issues gets an
        // empty third field and no tags.
        assertEquals(OfferHistoryItem.OfferItem("Cafe", "soon", "", emptyList()), state.items[2])
        // An entry of an unrecognised type still takes a row as UnknownItem, so the rows keep the
        // response's order and count.
        assertEquals(OfferHistoryItem.UnknownItem, state.items[3])
        assertEquals("40.00", state.summary.earnings)
        assertEquals(false, state.loading)
    }

    @Test
    fun theStandInsCheckedInOfferIsProcessingFromItsClaimDate() {
        // The server is started, a user is registered, and an offer is claimed and checked in
        // before the view model exists, so its first load already includes that offer.
        val server = BackendServer.start(0)
        val user = server.register()
        server.call("/offers/users/$user/offers/claim", """{"offer_id":"offer-3"}""")
        server.call("/offers/users/$user/offers/check_in", """{"offer_id":"offer-3","location":{}}""")
        try {
            val vm = server.startRewrite(user).createScope("history", named<OfferHistoryScope>())
                .get<OfferHistoryViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
            // Rows come from the backend, so the test waits until the item list is non-empty
            // instead of running a fixed number of looper passes.
            idleUntil { vm.stateFlow.value.items.isNotEmpty() }
            // single() fails unless exactly one row is listed.
            val row = vm.stateFlow.value.items.single() as OfferHistoryItem.OfferItem
            assertEquals(listOf(StatusTag.PROCESSING), row.statusTags)
            // The row's date is compared with today's date in the default locale's MMM dd pattern,
            // because the claim happened moments before.
            assertEquals(SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date()), row.transactionDate)
        } finally {
            // stopRewrite runs even when an assertion above fails.
            server.stopRewrite()
        }
    }

    @Test
    fun aFailedLoadEndsLoadingWithTheFailure() {
        val state = load(object : OfferHistoryApi {
            override suspend fun getOfferHistory(): OfferHistoryResponse = throw IllegalStateException("offline")
        })
        // The exception thrown by the api does not escape load. It ends up in the state, with
        // loadingFailed set and loading cleared.
        assertTrue(state.loadingFailed)
        assertEquals(false, state.loading)
    }
}
