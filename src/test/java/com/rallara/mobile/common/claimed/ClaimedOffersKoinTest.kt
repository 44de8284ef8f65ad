package com.rallara.mobile.common.claimed

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersIntent
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersScope
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersViewModel
import com.rallara.mobile.common.storage.StorageRepository
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The claimed offers screen's view model as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimedOffersKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun post(path: String, body: String): String {
        val c = URL("http://${server.hostAndPort()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun load(userUuid: String): ClaimedOffersViewModel {
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        KoinInit(RuntimeEnvironment.getApplication()).init()
        val koin = GlobalContext.get()
        koin.get<StorageRepository>().saveUserUuid(userUuid)
        val vm = koin.createScope<ClaimedOffersScope>()
            .get<ClaimedOffersViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        vm.onIntent(ClaimedOffersIntent.Load)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.stateFlow.value.isLoading && (vm.stateFlow.value.offers != null || vm.stateFlow.value.isError)) return vm
            Thread.sleep(50)
        }
        return vm
    }

    @Test
    fun showsTheOfferTheUserClaimedUnderItsCategory() {
        val user = Regex("\"userUuid\":\"([^\"]+)\"")
            .find(post("/user/register", """{"email":"ann@example.com","clearTextPassword":"pw"}"""))!!.groupValues[1]
        post("/user/$user/offers/accept", """{"acceptedOfferId":"offer-1"}""")

        val offers = load(user).stateFlow.value.offers!!
        assertEquals(ClaimedOfferItem.Header("Gas"), offers[0])
        val offer = offers[1] as ClaimedOfferItem.Offer
        assertEquals("Corner Fuel", offer.title)
        assertEquals("offer-1", offer.dealId)
        assertTrue(!offer.isExpired && offer.durationHours == 3L)
    }

    @Test
    fun anUnknownUserHasNoClaimedOffers() {
        assertEquals(0, load("nobody").stateFlow.value.offers!!.size)
    }
}
