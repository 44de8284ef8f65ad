package com.rallara.mobile.common.claimed

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.call
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersIntent
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersScope
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The claimed offers screen's view model as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimedOffersKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    private fun load(userUuid: String): ClaimedOffersViewModel {
        val vm = server.startRewrite(userUuid).createScope<ClaimedOffersScope>()
            .get<ClaimedOffersViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        vm.onIntent(ClaimedOffersIntent.Load)
        idleUntil(pause = 50) { !vm.stateFlow.value.isLoading && (vm.stateFlow.value.offers != null || vm.stateFlow.value.isError) }
        return vm
    }

    @Test
    fun showsTheOfferTheUserClaimedUnderItsCategory() {
        val user = server.register()
        server.call("/user/$user/offers/accept", """{"acceptedOfferId":"offer-1"}""")

        val offers = load(user).stateFlow.value.offers!!
        assertEquals(ClaimedOfferItem.Header("Gas"), offers[0])
        val offer = offers[1] as ClaimedOfferItem.Offer
        assertEquals("Corner Fuel", offer.title)
        assertEquals("offer-1", offer.dealId)
        assertTrue(!offer.isExpired && offer.durationHours == 3L)
    }
}
