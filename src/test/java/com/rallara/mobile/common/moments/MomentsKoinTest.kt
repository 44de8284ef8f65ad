/*
 * Resolves the moments repository and use case from a Koin graph started against an in-process
 * BackendServer, signed in as a newly registered user. The first test posts a user action for a
 * known offer and for an unknown one. The second test points the API's base URL at a small HTTP
 * server of its own, which records each request's raw query and answers an empty JSON object. The
 * backend starts with the test instance and stops after each test.
 */
package com.rallara.mobile.common.moments

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer's moments as KoinInit wires them: the user's action against the backend stand-in, the request's query as a server of the test reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsKoinTest {
    /**
     * Port 0 lets the system pick a free port.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    private fun signedIn(): Koin {
        // Registers a user and starts the graph signed in as that user. The returned Koin is what
        // the get calls resolve against.
        return server.startRewrite(server.register())
    }

    @Test
    fun anActionIsAnsweredWithItsOfferAndNothingForAnUnknownOffer() = runBlocking {
        val repository = signedIn().get<MomentsRepository>()
        // A known offer's action comes back carrying that offer's uuid, and an unknown offer gives
        // null instead of throwing.
        assertEquals("offer-2", repository.postUserAction("offer-2", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN)!!.offerUuid)
        assertNull(repository.postUserAction("no-such-offer", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN))
    }

    @Test
    fun theMomentsAreAskedForWhereTheUserIs() = runBlocking {
        val koin = signedIn()
        // These mock coordinates are the ones the recorded query must carry.
        koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true, latitude = 38.8816, longitude = -77.091))
        koin.get<LocationRepository>().registerForLocationEvents()
        // The query as it reaches the server (the legacy client's and the other offer calls' names).
        val asked = mutableListOf<String?>()
        val moments = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { call ->
                asked += call.requestURI.rawQuery
                call.responseHeaders.add("Content-Type", "application/json")
                // The content length of 2 matches the two bytes of "{}" written below.
                call.sendResponseHeaders(200, 2)
                call.responseBody.use { it.write("{}".toByteArray()) }
            }
            start()
        }
        // From here on, the API base URL, given as host and port, points at the recording server.
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, "localhost:${moments.address.port}")
        try {
            // The answer is discarded, since only the query the server recorded matters.
            koin.get<GetMomentsUseCase>()(GetMomentsUseCase.Params("offer-1"))
        } finally {
            // Stopped in finally so the port is released even if the use case throws.
            moments.stop(0)
        }
        // Exactly one request, with latitude before longitude and the numbers exactly as given.
        assertEquals(listOf("latitude=38.8816&longitude=-77.091"), asked)
    }
}
