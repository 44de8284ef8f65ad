/*
 * Runs PatpConfirmDetailsViewModel against a local BackendServer. Before each test a user is
 * registered, the app's Koin is started for that user, and the user is given a fleet card through
 * a direct server call. The view model takes three collaborators from the global Koin context and
 * works on Dispatchers.IO, so reserve() polls with waitFor instead of draining a looper. reserve()
 * loads the pumps, picks pump 2, waits until that pick is in the state, then reserves and returns
 * the first effect.
 */
package com.rallara.mobile.plugin.patp

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.call
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.waitFor
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.ConfirmDetailsEffect
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.ConfirmDetailsEvent
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.ConfirmDetailsScreenMode
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pay at the pump's confirm details: the site's pumps, picking one and reserving it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatpConfirmDetailsViewModelTest {
    private val server = BackendServer.start(0)
    /**
     * Set in start(), because registering needs the running server.
     */
    private lateinit var user: String

    private fun post(path: String, body: String) = server.call(path, body)

    @Before
    fun start() {
        user = server.register()
        server.startRewrite(user)
        // The card is in place before any view model loads.
        post("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""")
    }

    @After
    fun stop() = server.stopRewrite()

    private fun viewModel() = GlobalContext.get().let {
        // offer-1 is the offer; the three it.get() calls are resolved by the constructor's
        // parameter types.
        PatpConfirmDetailsViewModel(DefaultComponentContext(LifecycleRegistry()), "offer-1", it.get(), it.get(), it.get(), Dispatchers.IO)
    }

    private fun PatpConfirmDetailsViewModel.reserve(): ConfirmDetailsEffect {
        handle(ConfirmDetailsEvent.Load)
        // waitFor retries until the lambda returns non-null, here once the mode is Content.
        waitFor("pumps") { stateFlow.value.takeIf { it.mode == ConfirmDetailsScreenMode.Content } }
        // The site's three pumps, listed by name.
        assertEquals(listOf("1", "2", "3"), stateFlow.value.pumps.map { it.pumpName })
        handle(ConfirmDetailsEvent.SelectPump(PatpPump("site-1-pump-2", "2")))
        // The reserve reads the picked pump from the state; the screen's reserve button is enabled only once it is there.
        waitFor("the pump picked") { stateFlow.value.selectedPump }
        handle(ConfirmDetailsEvent.ReservePump)
        // Each attempt waits at most 50 ms for the view model's first effect.
        return waitFor("an outcome") { runBlocking { withTimeout(50) { event.first() } } }
    }

    @Test
    fun aPumpOfAnOfferNotClaimedIsNotReserved() {
        // This user never claimed offer-1, so reserving gives ReserveFailed with null.
        assertEquals(ConfirmDetailsEffect.ReserveFailed(null), viewModel().reserve())
    }
}
