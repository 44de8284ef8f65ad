/*
 * Tests ReceiptlessLoadViewModel assembled by hand instead of through Koin. The real check-in use
 * case talks to a BackendServer through PluginReceiptlessRestApi, the location is fixed, and the
 * notification repository only records which tags get cancelled. checkIn builds one view model per
 * call, sends CheckIn and hands back the event. The tests compare an unclaimed offer, which must
 * fail and cancel nothing, with a claimed one, which must succeed and cancel its reminders.
 */
package com.rallara.mobile.common.pluginreceiptless

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocation
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocationUseCase
import com.rallara.mobile.common.pluginreceiptless.data.api.PluginReceiptlessRestApi
import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCaseImpl
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadArgs
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadEvent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadIntent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checking in at a receiptless offer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptlessLoadViewModelTest {
    private val server = BackendServer.start(0)
    /**
     * Registered once per test instance, so each test starts with a fresh user and an empty
     * cancelled list.
     */
    private val userUuid = server.register("c@h.example")
    private val cancelled = mutableListOf<String>()
    /**
     * Scheduling is ignored; each cancel appends its tag, so the list shows what was cancelled and
     * in what order.
     */
    private val notifications = object : DiscoverPostClaimNotificationRepository {
        override fun schedulePostClaimNotifications(offerUuid: String, contentTitle: String, contentText: String) = Unit
        override fun cancelPostClaimNotifications(tag: String) { cancelled += tag }
    }
    /**
     * Every check-in sees this same coordinate, whatever location Robolectric would report.
     */
    private val here = object : LastKnownLocationUseCase {
        override suspend fun invoke(param: Unit) = LastKnownLocation(Coordinate(38.9, -77.0))
    }
    /**
     * The trailing lambda hands the API this test's registered user id.
     */
    private val api = PluginReceiptlessRestApi(server.restApi(ApiEnvironment.Service.Offers)) { userUuid }

    @After
    fun stop() = server.close()

    /**
     * Returns the event the view model emits for one CheckIn on the given offer, or null if none
     * was stored.
     */
    private fun checkIn(offer: String): ReceiptlessLoadEvent? {
        val vm = ReceiptlessLoadViewModel(
            DefaultComponentContext(LifecycleRegistry()),
            ReceiptlessLoadArgs("receipt-1", offer, userUuid),
            PluginReceiptlessCheckInOfferUseCaseImpl(here, api),
            CancelPostClaimNotificationUseCase(notifications),
            Dispatchers.IO,
        )
        var event: ReceiptlessLoadEvent? = null
        // The collector is started before onIntent so the emitted event is not missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.event.collect { event = it } }
        vm.onIntent(ReceiptlessLoadIntent.CheckIn)
        idleUntil(pause = 20) { event != null }
        return event
    }

    @Test
    fun checkingInAtAnOfferNotClaimedFails() {
        // offer-2 was never claimed, so the check-in fails and no reminders are touched.
        assertEquals(ReceiptlessLoadEvent.CheckInFailed, checkIn("offer-2"))
        assertEquals(emptyList<String>(), cancelled)
    }

    @Test
    fun checkingInCancelsTheOffersClaimReminders() {
        // Claims offer-1 on the server first, which the check-in needs in order to succeed.
        server.call("/offers/users/$userUuid/offers/claim", """{"offer_id":"offer-1"}""")
        assertEquals(ReceiptlessLoadEvent.CheckInSucceeded("receipt-1", "offer-1"), checkIn("offer-1"))
        // The reminders were scheduled under the offer's id.
        assertEquals(listOf("offer-1"), cancelled)
    }
}
