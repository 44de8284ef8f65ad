package com.rallara.mobile.common.pluginreceiptful

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.GetReceiptUploadConfigUseCaseImpl
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.FirstScreenType
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchState
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Starting a receipt upload: the offer's upload settings from the backend pick the first screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchViewModelTest {
    private val server = BackendServer.start(0)
    private val userUuid = call("/user/register", """{"email":"l@h.example","clearTextPassword":"pw"}""")
        .substringAfter("\"userUuid\":\"").substringBefore('"')
    private val useCase = GetReceiptUploadConfigUseCaseImpl(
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

    private fun launch(offer: String): LaunchState {
        val vm = LaunchViewModel(DefaultComponentContext(LifecycleRegistry()), Dispatchers.IO, useCase)
        vm.onIntent(LaunchIntent.LoadOffer(offer))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.stateFlow.value.firstScreenType != null) return vm.stateFlow.value
            Thread.sleep(20)
        }
        return vm.stateFlow.value
    }

    @Test
    fun aClaimedGasOfferStartsOnTheCameraWithTheOfferSelected() {
        call("/offers/users/$userUuid/offers/claim", """{"offer_id":"offer-1"}""")
        val state = launch("offer-1")
        assertEquals(FirstScreenType.Camera, state.firstScreenType)
        assertEquals("offer-1", state.receiptData!!.offers.single().offerUuid)
    }

    @Test
    fun anotherOfferStartsOnTheChecklistWithNothingSelected() {
        call("/offers/users/$userUuid/offers/claim", """{"offer_id":"offer-2"}""")
        val state = launch("offer-2")
        assertEquals(FirstScreenType.ReceiptsChecklist, state.firstScreenType)
        assertTrue(state.receiptData!!.offers.isEmpty())
    }

    @Test
    fun anOfferNotClaimedStaysLoading() {
        val state = launch("offer-3")
        assertTrue(state.isLoading)
        assertEquals(null, state.receiptUploadConfig)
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
