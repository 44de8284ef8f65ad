/*
 * Checks the cash-out list view model, fed either by the real list use case over a local server or
 * by a wrapper around it. viewModel builds the model with a link handler that does nothing,
 * collects its browser-launch events into events, and waits for a total or an error.
 * serviceUseCase registers a fresh user, can claim a promo for that user, and returns a list use
 * case whose user repository reads the user from the same server.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.GetCashoutListUseCase
import com.rallara.mobile.common.cashout.domain.usecase.GetCashoutListUseCaseImpl
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashOutListIntent
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem.PayoutItem
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListTracker
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.ExternalBrowserLauncherIntent
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.user.data.api.UserRestApi
import com.rallara.mobile.common.user.domain.repository.UserRepository
import com.rallara.mobile.util.browser.ExternalLinkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cash-out list: the gift cards the balance covers, chosen or refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutListViewModelTest {
    private val server = BackendServer.start(0)
    private val tracked = mutableListOf<String>()
    /**
     * Only browser-launch events are collected. Choosing a card the balance covers emits one; a
     * refused card emits none.
     */
    private val events = mutableListOf<ExternalBrowserLauncherIntent>()

    @After
    fun stop() = server.close()

    /**
     * The use case is passed in, so a test can change the loaded balance or build it against a
     * server it then closes.
     */
    private fun viewModel(useCase: GetCashoutListUseCase): CashoutListViewModel {
        val vm = CashoutListViewModel(
            DefaultComponentContext(LifecycleRegistry()), Dispatchers.IO, useCase,
            CashoutListTracker(TrackedNames(tracked)),
            object : ExternalLinkHandler {
                // Both handler methods do nothing, so the test checks the emitted event instead of
                // any opened page.
                override fun init() = Unit
                override fun openUrl(url: String) = Unit
            },
        )
        MainScope().launch { vm.event.collect { events += it } }
        // Loading ends with a total or with hasError, and either one stops the wait.
        settle { vm.stateFlow.value.totalAmount != null || vm.stateFlow.value.hasError }
        return vm
    }

    private fun serviceUseCase(promo: Boolean): GetCashoutListUseCase {
        // nanoTime makes each registered email unique.
        val userUuid = server.register("l${System.nanoTime()}@q.example")
        // The claim happens before any load, and the first test then expects a total of exactly
        // 5.0.
        if (promo) post("/cashout/promo/WELCOME5/claim", """{"claimant":"$userUuid"}""")
        val restApi = server.restApi(ApiEnvironment.Service.Cashout)
        val users = UserRestApi(restApi) { userUuid }
        return GetCashoutListUseCaseImpl(
            CashoutRepositoryImpl(CashoutRestApi(restApi) { userUuid }, restApi) { userUuid },
            object : UserRepository {
                // Both repository methods return the same fetched user.
                override suspend fun getUser() = users.fetchUser()
                override suspend fun getUserProfile() = users.fetchUser()
            },
        )
    }

    @Test
    fun listShowsTheGiftCardsAndRefusesOneTheBalanceDoesNotCover() {
        val vm = viewModel(serviceUseCase(promo = true))
        val state = vm.stateFlow.value
        // A delta of 0.0 requires exactly 5.0.
        assertEquals(5.0, state.totalAmount!!, 0.0)
        // The bank account first and PayPal last, whatever the balance: their amounts are asked later.
        assertTrue(state.items.first() is CashoutItem.Ach && state.items.last() is CashoutItem.PayPal)
        // The gift cards sit between the bank row and the PayPal row, in the order gc-1 then gc-2.
        assertEquals(listOf("gc-1", "gc-2"), state.items.filterIsInstance<PayoutItem>().map { it.id })
        // At a balance of 5.0 the list reports no card as affordable.
        assertFalse(state.hasAffordable)

        // items[1] is the first gift card, because index 0 is the bank row.
        vm.onIntent(CashOutListIntent.SelectPayout(state.items[1] as PayoutItem))
        // A refused choice shows a banner and sends no browser event.
        settle { vm.stateFlow.value.banner != null }
        assertTrue(events.isEmpty())
        // Loading tracks the summary, and selecting tracks the item view, even though the choice
        // is refused.
        assertEquals(listOf("cash_out_list_summary", "cash_out_item_viewed"), tracked)
    }

    @Test
    fun aCoveredGiftCardIsChosen() {
        val vm = viewModel(object : GetCashoutListUseCase {
            // Loads the real list, then replaces only the balance with 10.0. With that balance,
            // the list reports a card as affordable and the choice at index 1 goes through.
            override suspend fun invoke(param: Unit) = serviceUseCase(promo = true)(Unit).let { it.copy(balance = 10.0) }
        })
        assertTrue(vm.stateFlow.value.hasAffordable)
        vm.onIntent(CashOutListIntent.SelectPayout(vm.stateFlow.value.items[1] as PayoutItem))
        settle { events.isNotEmpty() }
        // The covered card opens its amount page, identified by the card id gc-1.
        assertEquals(ExternalBrowserLauncherIntent.OpenGiftCardAmount("gc-1"), events.single())
    }

    @Test
    fun aFailedLoadShowsTheErrorWithoutItems() {
        // The cash-out service is gone.
        val useCase = serviceUseCase(promo = false)
        // The use case is built while the server runs; closing the server afterwards makes its
        // load fail.
        server.close()
        val vm = viewModel(useCase)
        assertTrue(vm.stateFlow.value.hasError)
        // A failed load leaves the item list empty.
        assertTrue(vm.stateFlow.value.items.isEmpty())
    }

    private fun settle(until: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = until))
    }

    /**
     * Sends body to path on the local server, here to claim the promo.
     */
    private fun post(path: String, body: String) = server.call(path, body)
}
