/*
 * Builds the profile and location paths from KoinInit's graph against a local BackendServer. Each
 * test calls koin with a user uuid, which runs in this order: it starts the rewrite, loads a
 * PermissionManager that denies every permission and an AppsFlyer provider with no id, makes the
 * sign-in sources, saves the uuid and turns the mock location on. The tests then fetch the profile
 * handler, the location flow and the at-site check from that same container.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.discovery.domain.usecase.SafeGetUserProfileHandler
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.UserAtOfferSiteUseCase
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The user's profile and the location flow as KoinInit wires them, against
 * the backend stand-in, with the app's mock location on (Washington DC, where the offers are).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    private fun koin(userUuid: String): Koin {
        // The rewrite starts before any Koin lookup, and the module loaded next is added on top of
        // the running graph.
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
        // Only enabled is passed here; each test sets coordinates itself where it needs them.
        runBlocking { koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        return koin
    }

    @Test
    fun anUnknownUserHasNoProfile() = runBlocking {
        // nobody is a uuid the server does not know, and the handler answers it with null rather
        // than throwing.
        assertNull(koin("nobody").get<SafeGetUserProfileHandler>().getUserProfile(Dispatchers.IO, this))
    }

    @Test
    fun theMockLocationFlowsAndDecidesWhetherTheUserIsAtASite() = runBlocking {
        val koin = koin("user-1")
        // Moves the mock point to 40.0, -75.0; the first value of the location flow must be
        // exactly that point.
        koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(latitude = 40.0, longitude = -75.0))
        assertEquals(DeviceLocation(Coordinate(40.0, -75.0)), koin.get<LocationFlowUseCase>()(Unit).first())
        val atSite = koin.get<UserAtOfferSiteUseCase>()
        // A latitude step of 0.0005° is about 56 m (1° ≈ 111 km), inside the 100 m radius; 0.01°
        // is about 1.1 km, outside it.
        assertTrue(atSite(UserAtOfferSiteUseCase.Params(Coordinate(40.0005, -75.0), 100.0)))
        assertFalse(atSite(UserAtOfferSiteUseCase.Params(Coordinate(40.01, -75.0), 100.0)))
    }
}
