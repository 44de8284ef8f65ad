/*
 * Sends claim and unclaim intents to a CoreOfferRootViewModel built directly, with its
 * dependencies from Koin, and checks the one event each intent yields. Setup starts the server
 * side with startRewrite(), binds LocationRepository to NoLocationFix, and saves a newly
 * registered user's id to StorageRepository instead of passing it to startRewrite. The view model
 * works on Dispatchers.IO, so results arrive on other threads and send() polls for them.
 */
package com.rallara.mobile.common.coreoffer

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.NoLocationFix
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootEvent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootIntent
import com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel.CoreOfferRootViewModel
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCase
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The core offer root's claim and unclaim, with the use cases KoinInit wires, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreOfferRootViewModelTest {
    private val server = BackendServer.start(0)

    @Before
    fun start() {
        server.startRewrite()
        // The device has no location fix.
        loadKoinModules(module { single<LocationRepository> { NoLocationFix } })
        // The user id is stored where the app reads it, not handed to startRewrite as in the other
        // tests.
        GlobalContext.get().get<StorageRepository>().saveUserUuid(server.register())
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * The three koin.get() calls resolve by parameter type; offerId is the last argument.
     */
    private fun viewModel(offerId: String) = GlobalContext.get().let { koin ->
        CoreOfferRootViewModel(DefaultComponentContext(LifecycleRegistry()), koin.get(), koin.get(), koin.get(), Dispatchers.IO, offerId)
    }

    private fun CoreOfferRootViewModel.send(intent: CoreOfferRootIntent): CoreOfferRootEvent {
        onIntent(intent)
        // Waits up to 50 ms per try for the first event; a timeout becomes null through
        // runCatching, so waitFor tries again, up to 100 times, about 5 s in all.
        return waitFor("event", step = 0, tries = 100) { runBlocking { runCatching { withTimeout(50) { event.first() } }.getOrNull() } }
    }

    @Test
    fun claimingAnOfferTellsTheScreenItIsClaimedAndRefreshesTheList() {
        val vm = viewModel("offer-1")
        val event = vm.send(CoreOfferRootIntent.ClaimIntent)
        assertEquals(CoreOfferRootEvent.OfferClaimed, event)
        // Loading is cleared by the time the claimed event has been sent.
        assertFalse(vm.stateFlow.value.isLoading)
        // The claim sets the flag the offer list reads to know it must refresh.
        assertEquals(true, runBlocking { GlobalContext.get().get<ShouldRefreshOfferListUseCase>()(Unit) })
    }

    @Test
    fun unclaimingAnOfferNotClaimedShowsTheGenericError() {
        // offer-2 was never claimed for this user, so the unclaim fails and ends in the generic
        // error.
        val event = viewModel("offer-2").send(CoreOfferRootIntent.UnclaimIntent)
        assertEquals(CoreOfferRootEvent.ShowGenericError, event)
    }
}
