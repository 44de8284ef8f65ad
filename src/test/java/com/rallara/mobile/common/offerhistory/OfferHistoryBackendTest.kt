package com.rallara.mobile.common.offerhistory

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.call
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryScope
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryViewModel
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The history tab's offer history, as the main root's Koin scope makes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferHistoryBackendTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    @Test
    fun aClaimedOfferShowsInTheHistory() {
        val user = server.register(more = ""","firstName":"Ann","lastName":"Lee"""")
        server.call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        val vm = server.startRewrite(user).createScope("history", named<OfferHistoryScope>())
            .get<OfferHistoryViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        idleUntil(pause = 50) { vm.stateFlow.value.items.isNotEmpty() || vm.stateFlow.value.loadingFailed }
        assertEquals(vm.stateFlow.value.toString(), listOf("Corner Fuel"), vm.stateFlow.value.items.map { (it as OfferHistoryItem.OfferItem).offerTitle })
    }
}
