/*
 * Gets an OfferDetailsViewModel from a Koin scope named after OfferDetailsScope, against a local
 * BackendServer and a LocationRepository replaced by NoLocationFix. Each test loads an offer and
 * waits until either its details or an error appear, then sends intents and reads the state flow.
 * Claiming collects the view model's events on an unconfined scope until loading is back to Idle.
 * Tests that count reminders first register a user and start WorkManager, then count enqueued work
 * tagged with the offer's uuid.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.gms.maps.MapView
import com.rallara.mobile.common.NoLocationFix
import com.rallara.mobile.common.discovery.presentation.offerdetails.NotAtSiteDialogContent
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.coreoffer.model.OfferStatus
import com.rallara.mobile.common.discovery.presentation.offerdetails.OfferDetailsScope
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsIntent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsLoadState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsViewModel
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsId
import com.rallara.mobile.common.main.navigation.args.OfferDetailsSourceScreen
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offer details view model, as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferDetailsViewModelTest {
    private val server = BackendServer.start(0)

    @Before
    fun start() {
        server.startRewrite()
        // The location source is swapped after startRewrite, on top of the running graph, before
        // the view model is created.
        loadKoinModules(module { single<LocationRepository> { NoLocationFix } })
        // user-1 is the stored user unless a test replaces it with a registered one.
        GlobalContext.get().get<StorageRepository>().saveUserUuid("user-1")
    }

    @After
    fun stop() {
        leaveContent()
        stopKoin()
        // The server is closed inside runCatching because serverDownShowsTheNetworkError has
        // already closed it.
        runCatching { server.close() }
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun load(offerId: String): OfferDetailsViewModel {
        // false and the first OfferDetailsSourceScreen value fill the args' other fields.
        val args = OfferDetailsArgs(OfferDetailsId.OfferUuid(offerId), false, OfferDetailsSourceScreen.values().first())
        // Each test calls load once, creating the scope id offer-details; the view model receives
        // its component context and args as parameters, in that order.
        val vm = GlobalContext.get().createScope("offer-details", named<OfferDetailsScope>())
            .get<OfferDetailsViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry()), args) }
        // Waits until the load has ended one way or the other, so each test reads a settled state.
        idleUntil { vm.stateFlow.value.let { it.offerDetails != null || it.error != null } }
        return vm
    }

    @Test
    fun theScreenShowsTheOffersSiteAndPointsItsMapThere() {
        val state = load("offer-2").stateFlow.value
        assertEquals("Main Street Diner", state.title)
        assertEquals("Washington, DC 20002", state.offerDetails?.address)
        // A delta of 0.0 requires the map to point at exactly 38.9101.
        assertEquals(38.9101, state.mapLocation!!.location.latitude, 0.0)
        assertEquals("offer-2", state.offerDetails?.map?.pin?.offerUuid)
        assertNull(state.claimWarning)
        assertNull(state.paymentFlow)
    }

    @Test
    fun theNotAtSiteDialogDrawsTheSitesMap() {
        val state = load("offer-2").stateFlow.value
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The dialog is composed on its own activity from the loaded details and map location.
        activity.setContent { NotAtSiteDialogContent(state.offerDetails!!, state.mapLocation!!) }
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth-first and returns the first MapView it finds.
        fun find(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        assertNotNull(find(activity.window.decorView))
    }

    @Test
    fun aChosenPaymentMethodShowsTheExplainerUntilClosed() {
        val vm = load("offer-2")
        vm.onIntent(OfferDetailsIntent.PaymentMethodSelected("card-1"))
        // Idling the main looper applies the intent before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.stateFlow.value.showExplainer)
        vm.onIntent(OfferDetailsIntent.CloseExplainer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.stateFlow.value.showExplainer)
    }

    @Test
    fun serverDownShowsTheNetworkError() {
        // The server is closed before load, so the details request fails and the state reports
        // NETWORK_UNAVAILABLE.
        runCatching { server.close() }
        val state = load("offer-2").stateFlow.value
        assertNull(state.offerDetails)
        assertEquals(ErrorInfo.NETWORK_UNAVAILABLE, state.error)
    }

    private fun OfferDetailsViewModel.claim(): List<OfferDetailsEvent> {
        val events = mutableListOf<OfferDetailsEvent>()
        // With Unconfined, launch starts collecting at once, before the claim intent is sent, so
        // no event can be missed.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply { launch { event.collect { events += it } } }
        onIntent(OfferDetailsIntent.Claim)
        // Waits until loading is back to Idle and either an event or an error has arrived.
        idleUntil { stateFlow.value.let { it.loadState == OfferDetailsLoadState.Idle && (events.isNotEmpty() || it.error != null) } }
        // The watcher is cancelled so that it does not outlive the test.
        watcher.cancel()
        return events
    }

    /** A registered user, with WorkManager started for the claim's reminders. */
    private fun registerWithWorkManager() {
        // The uuid returned by register becomes the stored user, replacing user-1.
        GlobalContext.get().get<StorageRepository>().saveUserUuid(server.register())
        // The delegate is cleared first so WorkManager can be initialised again in the same
        // process.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    private fun reminders(offerId: String) =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(offerId).get().count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun theClaimButtonClaimsTheOfferAtTheBackendAndSchedulesItsReminders() {
        registerWithWorkManager()
        val vm = load("offer-2")
        // A freshly loaded offer is CREATED; after the claim it must be ACCEPTED.
        assertEquals(OfferStatus.CREATED, vm.stateFlow.value.offer?.status)
        assertEquals(listOf(OfferDetailsEvent.Claimed("offer-2")), vm.claim())
        assertEquals(OfferStatus.ACCEPTED, vm.stateFlow.value.offer?.status)
        assertNull(vm.stateFlow.value.error)
        // Two reminders and their clearing, as the profile's claimed offers notifications are on.
        assertEquals(3, reminders("offer-2"))
    }

    /** A claim the backend took still opens the claimed offer when its reminders cannot be scheduled (WorkManager not started). */
    @Test
    fun aClaimWhoseRemindersCannotBeScheduledStillOpensTheClaimedOffer() {
        GlobalContext.get().get<StorageRepository>().saveUserUuid(server.register())
        // The delegate is cleared but WorkManager is never initialised, so the claim's reminders
        // cannot be scheduled.
        WorkManagerImpl.setDelegate(null)
        val vm = load("offer-2")
        assertEquals(listOf(OfferDetailsEvent.Claimed("offer-2")), vm.claim())
        assertNull(vm.stateFlow.value.error)
    }

    /** An offer paid in the app (offer-1 pays at the pump): its claim schedules no upload reminders. */
    @Test
    fun claimingAnOfferPaidInTheAppSchedulesNoReminders() {
        registerWithWorkManager()
        val vm = load("offer-1")
        assertEquals(listOf(OfferDetailsEvent.Claimed("offer-1")), vm.claim())
        // offer-1 must leave no enqueued work under its tag.
        assertEquals(0, reminders("offer-1"))
    }

    @Test
    fun aFailedClaimShowsTheErrorAndKeepsTheOffer() {
        // No register call happens here, so the claim is made as user-1 and must end in
        // SOMETHING_WENT_WRONG with no events, while the loaded details stay.
        val vm = load("offer-2")
        assertEquals(emptyList<OfferDetailsEvent>(), vm.claim())
        assertEquals(ErrorInfo.SOMETHING_WENT_WRONG, vm.stateFlow.value.error)
        assertNotNull(vm.stateFlow.value.offerDetails)
    }
}
