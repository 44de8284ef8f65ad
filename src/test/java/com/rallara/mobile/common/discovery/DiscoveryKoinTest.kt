package com.rallara.mobile.common.discovery

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.model.UserSummary
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.discovery.domain.usecase.SafeGetUserProfileHandler
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryIntent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.UserAtOfferSiteUseCase
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCase
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discovery screen, the user's profile and the location flow as KoinInit wires them, against
 * the backend stand-in, with the app's mock location on (Washington DC, where the offers are).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    private fun koin(userUuid: String): Koin {
        server.startRewrite()
        // The permission and AppsFlyer modules are not in KoinInit yet (their files are pending): location stays denied, no AppsFlyer id.
        loadKoinModules(module {
            single<PermissionManager> { NoPermissions }
            single<AppsFlyerIdProvider> { AppsFlyerIdProviderImpl(null) }
        })
        val koin = GlobalContext.get()
        // As the main activity does: the sign-in sources that need an Activity are made first.
        koin.makeSignInSources()
        koin.get<StorageRepository>().saveUserUuid(userUuid)
        runBlocking { koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        return koin
    }

    private fun Koin.discovery(intent: DiscoveryIntent, done: (DiscoveryMvi.State) -> Boolean): DiscoveryMvi.State {
        val vm = get<DiscoveryViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        vm.onIntent(intent)
        idleUntil(pause = 50) { done(vm.stateFlow.value) }
        return vm.stateFlow.value
    }

    @Test
    fun discoveryShowsTheOffersAroundTheUser() {
        val state = koin("user-1").discovery(DiscoveryIntent.SearchOffers()) { it.hasMapCards }
        assertEquals(listOf("offer-1", "offer-2", "offer-3"), state.mapCards.data.map { it.offerUuid })
        assertEquals(38.9072, state.userLocation!!.latitude, 1e-9)
        val details = runBlocking { GlobalContext.get().get<GetOfferDetailsUseCase>()(GetOfferDetailsUseCase.Params("offer-2")) }
        assertEquals("offer-2", details.details.id)
    }

    @Test
    fun discoveryGreetsTheUserWithTheirBalance() {
        val user = server.register(more = ""","firstName":"Ann","lastName":"Lee"""")
        val koin = koin(user)
        val state = koin.discovery(DiscoveryIntent.LoadUserProfile) { it.user != null }
        assertEquals(UserSummary(user, "Ann", "Lee"), state.user)
        assertEquals(0.0, state.balance!!, 0.0)
        assertEquals("ann@example.com", runBlocking { koin.get<GetUserEmailUseCase>()(Unit) })
    }

    @Test
    fun anUnknownUserHasNoProfile() = runBlocking {
        assertNull(koin("nobody").get<SafeGetUserProfileHandler>().getUserProfile(Dispatchers.IO, this))
    }

    @Test
    fun theMockLocationFlowsAndDecidesWhetherTheUserIsAtASite() = runBlocking {
        val koin = koin("user-1")
        koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(latitude = 40.0, longitude = -75.0))
        assertEquals(DeviceLocation(Coordinate(40.0, -75.0)), koin.get<LocationFlowUseCase>()(Unit).first())
        val atSite = koin.get<UserAtOfferSiteUseCase>()
        assertTrue(atSite(UserAtOfferSiteUseCase.Params(Coordinate(40.0005, -75.0), 100.0)))
        assertFalse(atSite(UserAtOfferSiteUseCase.Params(Coordinate(40.01, -75.0), 100.0)))
    }
}
