package com.rallara.mobile.common.claimed.offers.data.api

import at.TypeInfoFactory
import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import dn0.headers
import com.rallara.mobile.common.util.logging.Logger
import hn0.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.URLProtocol
import io.ktor.http.clone
import io.ktor.http.encodedPath
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HeadersBuilder
import mn0.toMap
import q00.CameraAction
import qy.GetUserUuidUseCase
import v00.AnalyticEvent
import v00.ClaimedOffer
import com.rallara.mobile.common.api.base.ApiError
import vx.OfferRequestBuilder

class ClaimedOffersRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : CameraAction {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getClaimedOffers(): List<ClaimedOffer> {
        val path = "users/${getUserUuidUseCase()}/offers/claimed"
        val configureParameters: HeadersBuilder.() -> Unit = {}
        val clientProvider = restApi.httpClientProvider
        // Catches failures from building, signing and sending the request alike; parsing below
        // runs outside this block.
        val result = runCatching {
            val client = clientProvider.getClient()
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrl(Unit)
            // The base URL is a host, optionally followed by a path prefix
            val baseHost = baseUrl.substringBefore("/")
            val fullPath = if (baseUrl.contains("/")) {
                // Keeps the base URL's path prefix ahead of the request path, so "api.host/v2"
                // gives "v2/users/…".
                baseUrl.substringAfter("/", baseUrl) + "/" + path
            } else {
                path
            }
            builder.url {
                protocol = URLProtocol.HTTPS
                host = baseHost
                encodedPath = fullPath
                parameters.configureParameters()
            }
            val signingKey = restApi.signingKeyProvider?.invoke(Unit)
            val signingSecret = restApi.signingSecretProvider?.invoke(Unit)
            // Signed headers are used only when both key and secret exist; otherwise a bearer
            // token is tried, and with neither no auth header is sent.
            if (signingKey != null && signingSecret != null) {
                // Query parameters are read from a copy of the URL so building it leaves the
                // request builder untouched.
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val signedHeaders: ApiError = OfferRequestBuilder.build(
                    baseUrl,
                    path,
                    queryParameters,
                    signingKey,
                    builder.method
                )
                builder.headers {
                    for ((key, value) in signedHeaders.headers) {
                        Logger.d("Adding header: $key")
                        // A null header value is sent as an empty string rather than skipped.
                        append(key, value ?: "")
                    }
                }
            } else {
                val token = restApi.accessTokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers {
                        append("Authorization", "Bearer $token")
                    }
                }
            }
            builder.headers {
                append("App-Version", restApi.appVersion.value)
            }
            val response = HttpStatement(builder, client).execute()
            // The response is typed as AnalyticEvent, whose list field carries the offers.
            val type = typeOf<AnalyticEvent>()
            HttpResponseData<AnalyticEvent>(
                response,
                TypeInfoFactory.create(type.javaType, AnalyticEvent::class, type)
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Any IOException, including one from getting the client, becomes
            // NetworkUnavailableException; every other failure is wrapped in HttpRequestException.
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.parseResponse(result.getOrThrow()).list
    }
}
