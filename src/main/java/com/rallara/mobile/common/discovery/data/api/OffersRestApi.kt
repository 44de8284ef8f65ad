/*
 * Fetches offer details, runs an offer search and posts an app ping against per-user REST paths,
 * building each ktor request by hand on the shared RestApi JSON client. Every request follows the
 * same sequence: put the user UUID into a relative path, split the base URL into host and path
 * prefix, attach either signature headers or an Authorization token, add the default headers,
 * execute, and wrap the response with its expected type. IO failures become
 * NetworkUnavailableException and other failures are wrapped in HttpRequestException before
 * restApi.getOrThrow handles the response. The site variant of getOfferDetails sends two requests
 * in a fixed order: a POST to the site deeplink path, then a GET for the site offer.
 */
package com.rallara.mobile.common.discovery.data.api

import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.model.OfferSearchRequest
import com.rallara.mobile.common.discovery.domain.model.OfferSearchResult
import com.rallara.mobile.common.discovery.domain.model.futureuse.UserMobileAppPingRequest
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.clone
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.rallara.mobile.common.discovery.domain.model.AppPingResponse
import com.rallara.mobile.common.discovery.domain.model.SiteOfferRequest
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * Implements OffersDataSource on top of RestApi, which supplies the client, base URL, signing
 * values, token provider and default headers, and on the user UUID use case, which is called once
 * per request path.
 */
class OffersRestApi(
    val restApi: RestApi,
    val getUserUuidUseCase: GetUserUuidUseCase
) : OffersDataSource {

    /**
     * Loads one offer by id with a signed or token-authorised GET, adding the coordinate
     * parameters to the query.
     */
    override suspend fun getOfferDetails(
        offerId: String?,
        latitude: Double?,
        longitude: Double?
    ): OfferDetails2 {
        // String templates render null as the text "null", so a null offerId still produces a
        // path, ending in "/offers/null".
        val path = "users/${getUserUuidUseCase()}/offers/$offerId"
        // Coordinates is used as a URLBuilder extension lambda and is applied inside the url block
        // after host and path are set, so whatever it adds lands in the query parameters read for
        // signing.
        val urlParameters: URLBuilder.() -> Unit = Coordinates(latitude, longitude)

        // runCatching also catches CancellationException, which is why cancellation is checked
        // first below and rethrown so coroutine cancellation still propagates.
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after its host
            val baseHost = baseUrl.substringBefore("/")
            // For a base URL of "h/v2" the host is "h" and the request path becomes
            // "v2/users/U/offers/7"; with no slash the whole base URL is the host and the path is
            // used unchanged. Only the first slash splits, so "h/a/b" yields the prefix "a/b".
            val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = baseHost
                encodedPath = requestPath
                urlParameters()
            }
            // Requests are signed when both signing values exist, otherwise a token header is sent
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingId = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingId != null) {
                // The query parameters are read from a built clone, so building does not change
                // the request builder; the signature gets the full base URL and the relative path,
                // not the prefixed request path.
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // A GET has no body, so null is passed as the body to sign.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, null)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            // Default headers are appended after the authorisation headers, so both sets reach the
            // request.
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            // The type info travels with the response so getOrThrow can decode the body as
            // OfferDetails2.
            HttpResponseData<OfferDetails2>(response, typeInfo<OfferDetails2>())
        }
        // Errors are mapped in order: cancellation first, then IOException to the
        // network-unavailable signal, then anything else wrapped with its cause.
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow<OfferDetails2>(
            result.getOrThrow()
        )
    }

    /**
     * Loads a site offer in two steps: a POST of the optional request to the site deeplink path,
     * then a GET of the offer on the site path, both under the same user UUID fetched once.
     */
    override suspend fun getOfferDetails(siteId: String?, siteOfferRequest: SiteOfferRequest?): OfferDetails2 {
        val userUuid = getUserUuidUseCase()
        val deeplinkPath = getSiteDeeplinkPath(userUuid)

        val deeplinkResult = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            val baseHost = baseUrl.substringBefore("/")
            val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + deeplinkPath else deeplinkPath
            builder.url {
                host = baseHost
                encodedPath = requestPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingId = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingId != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // The signature covers the body as encoded by the default Json instance; with no
                // request there is no body to sign.
                val body = siteOfferRequest?.let { Json.encodeToString(it) }
                val signature = RequestSigner.sign(baseUrl, deeplinkPath, queryParameters, signingKey, builder.method, body)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            // With a null request the POST is sent without content type or body.
            if (siteOfferRequest != null) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(siteOfferRequest)
            }
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            HttpResponseData<Unit>(response, typeInfo<Unit>())
        }
        // This mapping has no CancellationException branch, so a cancellation during the deeplink
        // step is wrapped in HttpRequestException rather than rethrown.
        val deeplinkError = deeplinkResult.exceptionOrNull()
        if (deeplinkError != null) {
            if (deeplinkError is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(deeplinkError)
        }
        // The decoded Unit value is discarded; this call runs for its outcome, and the offer GET
        // starts only after it returns.
        restApi.getOrThrow<Unit>(deeplinkResult.getOrThrow())

        val path = getOfferSitePath(userUuid, siteId)
        // The site GET adds no query parameters, so the signature is computed with whatever the
        // built URL holds and the site id travels only in the path.
        val urlParameters: URLBuilder.() -> Unit = {}

        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            val baseHost = baseUrl.substringBefore("/")
            val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = baseHost
                encodedPath = requestPath
                urlParameters()
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingId = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingId != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, null)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            HttpResponseData<OfferDetails2>(response, typeInfo<OfferDetails2>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow<OfferDetails2>(
            result.getOrThrow()
        )
    }

    /**
     * Posts an optional search request to the user's offers "_search" path and decodes the
     * response as OfferSearchResult.
     */
    override suspend fun postOfferSearch(request: OfferSearchRequest?): OfferSearchResult {
        val path = "users/${getUserUuidUseCase()}/offers/_search"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            val baseHost = baseUrl.substringBefore("/")
            val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = baseHost
                encodedPath = requestPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingId = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingId != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // The JSON text signed here is produced separately from the body that setBody
                // later hands to the client for serialisation.
                val body = request?.let { Json.encodeToString(it) }
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, body)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            // The content type is set only when a body exists, so a null request posts an empty
            // body.
            if (request != null) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(request)
            }
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            HttpResponseData<OfferSearchResult>(response, typeInfo<OfferSearchResult>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow<OfferSearchResult>(
            result.getOrThrow()
        )
    }

    /**
     * Posts an optional app ping to the user's app_ping path and decodes the reply as
     * AppPingResponse, using the same signing, body and error rules as the search call.
     */
    override suspend fun postAppPing(request: UserMobileAppPingRequest?): AppPingResponse {
        val path = "users/${getUserUuidUseCase()}/app_ping"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            val baseHost = baseUrl.substringBefore("/")
            val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = baseHost
                encodedPath = requestPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingId = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingId != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // Like the search call, the signature covers the default Json encoding of the
                // ping, or no body when it is null.
                val body = request?.let { Json.encodeToString(it) }
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, body)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            if (request != null) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(request)
            }
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            HttpResponseData<AppPingResponse>(response, typeInfo<AppPingResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow<AppPingResponse>(
            result.getOrThrow()
        )
    }

    /**
     * Path builders shared by the two-step site flow; JvmStatic makes them static methods on the
     * class for Java callers.
     */
    companion object {

        @JvmStatic
        fun getOfferSitePath(userUuid: String, siteId: String?): String {
            return "users/$userUuid/offers/sites/$siteId"
        }

        @JvmStatic
        fun getSiteDeeplinkPath(userUuid: String): String {
            return "users/$userUuid/site_deeplink"
        }
    }
}
