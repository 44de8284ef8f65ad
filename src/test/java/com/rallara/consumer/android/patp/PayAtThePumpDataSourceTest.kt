/*
 * Runs PayAtThePumpDataSourceImpl over a real PatpApiClient whose MobileUIClient is a
 * java.lang.reflect.Proxy: every call is logged with its method name and arguments, and only the
 * offer status endpoint answers, returning whatever the status field holds at that moment. The
 * user id and the online flag are read through lambdas on each call, so the test changes them
 * between calls. The single test walks three cases in order: an empty response maps to
 * STOP_POLLING, a response with transaction details maps to its status and pump, and when offline
 * a DomainException is thrown without touching the API.
 */
package com.rallara.consumer.android.patp

import android.app.Application
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSourceImpl
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.PatpTransactionDetails
import com.rallara.mobile_ui_client.model.PumpiOfferStatusResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pump status polling through the data source, the API client and the Mobile UI API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayAtThePumpDataSourceTest {

    /**
     * Each entry is the method name followed by the call's arguments in order, which lets the test
     * check both the endpoint and the user id it was given.
     */
    private val asked = mutableListOf<List<Any?>>()
    private var status: PumpiOfferStatusResponse = PumpiOfferStatusResponse()
    private var user = "user-1"
    private var online = true

    private val api = Proxy.newProxyInstance(
        MobileUIClient::class.java.classLoader, arrayOf(MobileUIClient::class.java)
    ) { _, method, args ->
        asked += listOf(method.name) + args.orEmpty().toList()
        // Any method other than the status endpoint throws, so the data source is held to that one
        // call.
        if (method.name == "patpUserUserUuidOfferOfferUuidStatusGet") status else error("not used")
    } as MobileUIClient

    private val dataSource = PayAtThePumpDataSourceImpl(
        PatpApiClient(MobileUIClientSupplier { api }, ValueSupplier { user }),
        { online },
        RuntimeEnvironment.getApplication(),
        Dispatchers.Unconfined,
    )

    @Test
    fun pollingReadsTheStatusForTheCurrentUser() = runBlocking {
        // No transaction yet: nothing to track, polling stops.
        assertEquals(PumpPolling(PatpPumpTransactionStatus.STOP_POLLING), dataSource.pollingStatus("offer-1"))

        // Replaces the response the proxy returns; the earlier call saw an empty response with no
        // transaction details.
        status = PumpiOfferStatusResponse().apply {
            transactionDetails = PatpTransactionDetails().apply {
                transactionStatus = "FUELING"
                pumpId = "p-4"
                pumpName = "4"
            }
        }
        // Switching the user before the second call shows in the logged arguments, proving the
        // user id is read per call.
        user = "user-2"
        // The transaction's pumpId and pumpName come back as the polling result's pump id and pump
        // number.
        assertEquals(PumpPolling(PatpPumpTransactionStatus.FUELING, "p-4", "4"), dataSource.pollingStatus("offer-1"))
        // Each logged call carries the offer id before the user id, matching the order the
        // endpoint takes them.
        assertEquals(
            listOf(
                listOf("patpUserUserUuidOfferOfferUuidStatusGet", "offer-1", "user-1"),
                listOf("patpUserUserUuidOfferOfferUuidStatusGet", "offer-1", "user-2"),
            ),
            asked,
        )

        // Offline, the API is not asked at all.
        online = false
        val failure = runCatching { dataSource.pollingStatus("offer-1") }.exceptionOrNull()
        assertTrue(failure is DomainException)
        // Still two logged calls: the offline check fails before the API client is reached.
        assertEquals(2, asked.size)
    }
}
