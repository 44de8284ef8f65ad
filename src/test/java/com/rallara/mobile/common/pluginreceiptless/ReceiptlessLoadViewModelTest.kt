package com.rallara.mobile.common.pluginreceiptless

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocation
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocationUseCase
import com.rallara.mobile.common.pluginreceiptless.data.api.PluginReceiptlessRestApi
import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCaseImpl
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadArgs
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadEvent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadIntent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Checking in at a receiptless offer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptlessLoadViewModelTest {
    private val server = BackendServer.start(0)
    private val userUuid = call("/user/register", """{"email":"c@h.example","clearTextPassword":"pw"}""")
        .substringAfter("\"userUuid\":\"").substringBefore('"')
    private val cancelled = mutableListOf<String>()
    private val notifications = object : DiscoverPostClaimNotificationRepository {
        override fun schedulePostClaimNotifications(offerUuid: String, contentTitle: String, contentText: String) = Unit
        override fun cancelPostClaimNotifications(tag: String) { cancelled += tag }
    }
    private val here = object : LastKnownLocationUseCase {
        override suspend fun invoke(param: Unit) = LastKnownLocation(Coordinate(38.9, -77.0))
    }
    private val api = PluginReceiptlessRestApi(
        RestApi(
            HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
            ApiClientProviderImpl(ApiEnvironment.Service.Offers, object : DevOverrides {
                override val baseUrl = server.hostAndPort()
            }),
            null, null, null, {}, AppVersion("1.0"),
        ),
    ) { userUuid }

    @After
    fun stop() = server.close()

    private fun checkIn(offer: String): ReceiptlessLoadEvent? {
        val vm = ReceiptlessLoadViewModel(
            DefaultComponentContext(LifecycleRegistry()),
            ReceiptlessLoadArgs("receipt-1", offer, userUuid),
            PluginReceiptlessCheckInOfferUseCaseImpl(here, api),
            CancelPostClaimNotificationUseCase(notifications),
            Dispatchers.IO,
        )
        var event: ReceiptlessLoadEvent? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.event.collect { event = it } }
        vm.onIntent(ReceiptlessLoadIntent.CheckIn)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (event != null) return event
            Thread.sleep(20)
        }
        return event
    }

    @Test
    fun checkingInAtAClaimedOfferPutsItInProcessing() {
        call("/offers/users/$userUuid/offers/claim", """{"offer_id":"offer-1"}""")
        assertEquals(ReceiptlessLoadEvent.CheckInSucceeded("receipt-1", "offer-1"), checkIn("offer-1"))
        assertEquals(listOf("receipt-1"), cancelled)
        assertFalse(call("/offers/users/$userUuid/offers/claimed", null).contains("offer-1"))
    }

    @Test
    fun checkingInAtAnOfferNotClaimedFails() {
        assertEquals(ReceiptlessLoadEvent.CheckInFailed, checkIn("offer-2"))
        assertEquals(emptyList<String>(), cancelled)
    }

    private fun call(path: String, body: String?): String {
        val connection = URL("http://${server.hostAndPort()}$path").openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
