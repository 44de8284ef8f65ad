/*
 * Builds a DiscoveryViewModel by hand, with a real REST client pointed at a local BackendServer
 * and fixed answers for everything else. The fixed parts are a location flow that emits one point,
 * a profile action that returns one user, no claimed offers, and logout and ping calls that do
 * nothing. Offer search goes through OffersRestApi over OkHttp for user-1, and the view model runs
 * on Dispatchers.Unconfined, so intents start their work on the calling thread until they first
 * suspend. Each test sends an intent, then polls the state flow until a condition holds.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.discovery.data.api.OffersRestApi
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.model.UserProfile
import com.rallara.mobile.common.discovery.domain.usecase.AppPingUseCase
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase
import com.rallara.mobile.common.discovery.domain.usecase.OfferInvalidationWatcher
import com.rallara.mobile.common.discovery.domain.usecase.OfferListInvalidation
import com.rallara.mobile.common.discovery.domain.usecase.SafeGetUserProfileHandler
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.UpsideDeepLinkEvent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryEvent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryIntent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.SafeOfferSearchHandler
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardItem
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The discovery view model searching offers through the REST client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        // The base URL property is process-wide, so it is cleared to keep it out of later tests in
        // the same JVM.
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun viewModel(baseUrl: String = server.hostAndPort()): DiscoveryViewModel {
        // The property is set first, so the DefaultDevOverrides given to ApiClientProviderImpl see
        // this URL.
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, baseUrl)
        val version = AppVersion("1.0")
        // ignoreUnknownKeys skips fields the models lack, isLenient accepts non-strict JSON, and
        // coerceInputValues turns nulls and unknown enum values into the defaults of non-null
        // fields that have one.
        val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
        // The three nulls and the empty lambda fill RestApi's remaining parameters; the user uuid
        // reaches requests through OffersRestApi below.
        val restApi = RestApi(
            HttpJsonClient(OkHttp.create(), json, version),
            ApiClientProviderImpl(ApiEnvironment.Service.Offers, DefaultDevOverrides()),
            null, null, null, {}, version,
        )
        // Arguments are positional, so their order must follow the constructor; the null is passed
        // in place of one dependency this test leaves out.
        return DiscoveryViewModel(
            DefaultComponentContext(LifecycleRegistry()),
            GetOfferExpiryUseCase(),
            LocationFlowUseCase { flowOf(DeviceLocation(Coordinate(38.9072, -77.0369))) },
            OfferInvalidationWatcher(),
            SafeGetUserProfileHandler(object : SuspendAction<Unit, UserProfile> {
                override suspend fun invoke(param: Unit) = UserProfile("u1", "Ann", "Lee", null)
            }),
            SafeOfferSearchHandler(OffersRestApi(restApi) { "user-1" }),
            ShouldRefreshOfferListUseCaseImpl(OfferListInvalidation()),
            object : ShouldRefreshClaimedOffersUseCase { override suspend fun invoke(param: Unit) = false },
            object : ClaimedOffersUseCase { override suspend fun invoke(param: Unit) = emptyList<ClaimedOffer>() },
            object : LogoutUseCase { override suspend fun invoke(param: String) = Unit },
            object : AppPingUseCase { override suspend fun invoke(param: AppPingUseCase.Params) = Unit },
            TrackedNames(),
            null,
            Dispatchers.Unconfined,
            UpsideDeepLinkEvent(),
        )
    }

    /**
     * Polls through idleUntil with a pause of 50 between checks. The state is read again after the
     * condition holds, so the returned value may be newer than the one that passed.
     */
    private fun DiscoveryViewModel.awaitState(done: (DiscoveryMvi.State) -> Boolean): DiscoveryMvi.State {
        idleUntil(pause = 50) { done(stateFlow.value) }
        return stateFlow.value
    }

    @Test
    fun searchShowsTheNearestOffersAsCardsPinsAndFilters() {
        val vm = viewModel()
        vm.onIntent(DiscoveryIntent.SearchOffers())
        val state = vm.awaitState { it.hasMapCards }
        // Cards keep the server's offer order, offer-1 to offer-4, and the first card is a fuel
        // card.
        assertEquals(listOf("offer-1", "offer-2", "offer-3", "offer-4"), state.mapCards.data.map { it.offerUuid })
        assertTrue(state.mapCards.data[0] is MapCardItem.Fuel)
        assertEquals(4, state.mapPins.data.size)
        assertEquals(4, state.resultCount!!.total)
        assertNotNull(state.mapBounds)
        // Four offers give three filters, so each category appears once, in this order.
        assertEquals(listOf("GAS", "RESTAURANT", "GROCERY"), state.filters.filters.map { it.offerCategory })
        // Later searches are no longer the app's initial load.
        assertEquals(false, state.isInitialLoad)
    }

    @Test
    fun aPinScrollsToItsOffersCardAndAPinWithoutACardToNone() {
        val vm = viewModel()
        vm.onIntent(DiscoveryIntent.SearchOffers())
        vm.awaitState { it.hasMapCards }
        val events = mutableListOf<DiscoveryEvent>()
        // Events are collected on MainScope, and the collector is cancelled once an event has
        // arrived so it does not outlive the test.
        val screen = MainScope().apply { launch { vm.event.collect { events += it } } }
        // no-card matches no map card and must emit nothing; offer-3 is the third card, so its
        // scroll target is index 2.
        vm.onIntent(DiscoveryIntent.MapPinSelected("no-card"))
        vm.onIntent(DiscoveryIntent.MapPinSelected("offer-3"))
        vm.awaitState { events.isNotEmpty() }
        screen.cancel()
        assertEquals(listOf(DiscoveryEvent.ScrollToMapCard(2)), events)
    }

    @Test
    fun unreachableServerShowsTheNetworkError() {
        // Port 1 on localhost refuses connections, so the search fails.
        val vm = viewModel(baseUrl = "localhost:1")
        vm.onIntent(DiscoveryIntent.SearchOffers())
        // The error state must also end loading and carry a primary action text, both checked
        // below.
        val state = vm.awaitState { it.error != null }
        assertEquals(false, state.isLoading)
        assertNotNull(state.error!!.primaryActionText)
    }
}
