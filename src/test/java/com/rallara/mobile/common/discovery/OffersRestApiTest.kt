/*
 * Runs the offers REST client against a BackendServer started on this machine. The api field sets
 * the dev base-URL system property to that server before it builds the RestApi, so the client's
 * requests go to it. The After hook closes the server and clears the property so later tests don't
 * inherit either.
 */
package com.rallara.mobile.common.discovery

import backend.BackendServer
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.discovery.data.api.OffersRestApi
import com.rallara.mobile.common.exceptions.HttpResponseException
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The discovery REST client against the backend stand-in on this machine. */
class OffersRestApiTest {
    /**
     * The port argument is 0, and the address actually in use is read back through hostAndPort.
     */
    private val server = BackendServer.start(0)
    private val api = run {
        // Set first, so the property is already in place when the overrides and client provider
        // below are built and used.
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        // Lenient parsing that drops unknown keys and coerces bad values, so extra or loosely
        // typed fields in responses don't fail decoding.
        val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
        val version = AppVersion("1.0")
        val restApi = RestApi(
            HttpJsonClient(OkHttp.create(), json, version),
            ApiClientProviderImpl(ApiEnvironment.Service.Offers, DefaultDevOverrides()),
            null, null, null, {}, version,
        )
        // The trailing lambda answers "user-1" whenever the client asks it.
        OffersRestApi(restApi) { "user-1" }
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    @Test
    fun detailsOfAnUnknownOfferFail() {
        // A known offer id must come back with a merchant name, and an unknown one must make the
        // call throw HttpResponseException instead of returning.
        assertNotNull(runBlocking { api.getOfferDetails("offer-2", null, null) }.details.merchantName)
        assertThrows(HttpResponseException::class.java) { runBlocking { api.getOfferDetails("nope", 1.0, 2.0) } }
    }
}
