package com.rallara.mobile.common.offerhistory

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryScope
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryViewModel
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem
import com.rallara.mobile.common.storage.StorageRepository
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history tab's offer history, as the main root's Koin scope makes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferHistoryBackendTest {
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
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun aClaimedOfferShowsInTheHistory() {
        val user = Regex("\"userUuid\":\"([^\"]+)\"").find(post("/user/register",
            """{"email":"ann@example.com","clearTextPassword":"pw","firstName":"Ann","lastName":"Lee"}"""))!!.groupValues[1]
        post("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        KoinInit(RuntimeEnvironment.getApplication()).init()
        GlobalContext.get().get<StorageRepository>().saveUserUuid(user)
        val vm = GlobalContext.get().createScope("history", named<OfferHistoryScope>())
            .get<OfferHistoryViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.stateFlow.value.items.isNotEmpty() || vm.stateFlow.value.loadingFailed) return@repeat
            Thread.sleep(50)
        }
        assertEquals(vm.stateFlow.value.toString(), listOf("Corner Fuel"), vm.stateFlow.value.items.map { (it as OfferHistoryItem.OfferItem).offerTitle })
    }
}
