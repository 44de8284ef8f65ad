/*
 * Calls the AppPingUseCase from KoinInit's graph against a local BackendServer on a free port,
 * then reads what the AppPingRepository stored. The client's target is set through a system
 * property just before each call. Koin starts and the user uuid is saved before each test, so
 * every ping is made for user-1.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.usecase.AppPingEvent
import com.rallara.mobile.common.discovery.domain.usecase.AppPingRepository
import com.rallara.mobile.common.discovery.domain.usecase.AppPingUseCase
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The discovery screen's app ping as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPingUseCaseTest {
    private val server = BackendServer.start(0)
    private val here = Coordinate(38.9, -77.0)

    @Before
    fun start() {
        KoinInit(RuntimeEnvironment.getApplication()).init()
        GlobalContext.get().get<StorageRepository>().saveUserUuid("user-1")
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * The property is set before the use case is fetched and invoked, so each ping goes to the
     * given URL with the value 1000L and the fixed coordinate.
     */
    private fun ping(baseUrl: String) = runBlocking {
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, baseUrl)
        GlobalContext.get().get<AppPingUseCase>()(AppPingUseCase.Params(1000L, here))
    }

    private fun lastPing() = runBlocking { GlobalContext.get().get<AppPingRepository>().lastPing() }

    @Test
    fun pingsOnceAndRemembersIt() {
        ping(server.hostAndPort())
        // A successful ping is stored with the same value and coordinate it was sent with.
        assertEquals(AppPingEvent(1000L, here), lastPing())
        // Already pinged: no request goes out, so an unreachable server does not matter.
        ping("localhost:1")
    }

    @Test
    fun aFailedPingIsNotRemembered() {
        // Port 1 on localhost refuses the connection, which surfaces as
        // NetworkUnavailableException; nothing is stored, so lastPing then returns null.
        assertThrows(NetworkUnavailableException::class.java) { ping("localhost:1") }
        assertNull(lastPing())
    }
}
