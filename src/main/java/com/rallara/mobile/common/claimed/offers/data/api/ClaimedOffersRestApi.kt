/*
 * Fetches the current user's claimed offers over HTTP through the shared RestApi client. The
 * single method builds a GET request from the user UUID and the configured base URL. It attaches
 * either signed headers or a bearer token, plus an App-Version header, and executes the request.
 * It then maps failures to the app's exception types before unwrapping the response list.
 */
package com.rallara.mobile.common.claimed.offers.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.headers
import com.rallara.mobile.common.util.logging.Logger
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import com.rallara.mobile.common.api.config.ApiEnvironment
import io.ktor.http.clone
import io.ktor.http.encodedPath
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.util.reflect.typeInfo
import io.ktor.http.ParametersBuilder
import io.ktor.util.toMap
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOfferData
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffersResponse
import com.rallara.mobile.common.api.base.RequestSigner

class ClaimedOffersRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : ClaimedOffersApi {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getClaimedOffers(): List<ClaimedOfferData> {
        // The UUID is read before runCatching, so a failure here is not mapped to the exception
        // types below.
        val path = "users/${getUserUuidUseCase()}/offers/claimed"
        // This lambda is empty, so the request has no query parameters and the signer receives an
        // empty map.
        val configureParameters: ParametersBuilder.() -> Unit = {}
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL is a host, optionally followed by a path prefix
            val baseHost = baseUrl.substringBefore("/")
            // For a base URL of "host/v2", baseHost is "host" and fullPath is
            // "v2/users/<uuid>/offers/claimed". Without a slash, the path is used unchanged.
            val fullPath = if (baseUrl.contains("/")) {
                baseUrl.substringAfter("/", baseUrl) + "/" + path
            } else {
                path
            }
            builder.url {
                protocol = ApiEnvironment.protocol(baseUrl)
                host = baseHost
                encodedPath = fullPath
                parameters.configureParameters()
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Signing takes precedence: the bearer token is only looked up when either signing
            // value is null.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // The signer is given the unprefixed path, not fullPath.
                val signedHeaders = RequestSigner.sign(
                    baseUrl,
                    path,
                    queryParameters,
                    signingKey,
                    builder.method
                )
                builder.headers {
                    for ((key, values) in signedHeaders.headers.entries()) for (value in values) {
                        // Only the header name is logged, not its value.
                        Logger.d("Adding header: $key")
                        append(key, value)
                    }
                }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers {
                        append("Authorization", "Bearer $token")
                    }
                }
            }
            builder.headers {
                append("App-Version", restApi.appVersion.value)
            }
            // Executing and deserializing inside runCatching lets network and parsing failures
            // reach the mapping below.
            val response = HttpStatement(builder, client).execute()
                        HttpResponseData<ClaimedOffersResponse>(response, typeInfo<ClaimedOffersResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown untouched so coroutine cancellation keeps propagating
            // instead of being reported as a network or HTTP error.
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // Failures have already thrown, so result.getOrThrow yields the response data. It is
        // passed to restApi.getOrThrow, and the list field of what that returns is used.
        return restApi.getOrThrow(result.getOrThrow()).list
    }
}
