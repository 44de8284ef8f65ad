/*
 * Calls the cashout endpoints of the backend for the current user over the shared RestApi client.
 * Every method follows the same steps. It resolves the user uuid into a relative path, then builds
 * a fresh HttpRequestBuilder and splits the configured base URL into a host and an optional path
 * prefix. It then either signs the request or adds a token header, and attaches the JSON body if
 * there is one. Default headers go on last. After the request runs, the response is wrapped with
 * its type for decoding. Failures are mapped onto the app's exception types before
 * restApi.getOrThrow unwraps the result. No mutable state is kept between calls, so each call
 * reads the base URL, credentials and token again.
 */
package com.rallara.mobile.common.cashout.data.api

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.clone
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.AddedCashoutDestination as AddCashoutDestinationResponse
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationLinkTokenRequest
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationLinkTokenResponse
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationsResponse
import com.rallara.mobile.common.cashout.domain.model.GiftCardDestinations as GiftCardDestinationsResponse
import com.rallara.mobile.common.cashout.data.model.UserVerificationCompleteRequest
import com.rallara.mobile.common.cashout.domain.model.CashoutWithdrawRequest as WithdrawCashbackRequest
import com.rallara.mobile.common.cashout.data.model.WithdrawCashbackResponse
import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * Implements CashoutApi by hand-building each Ktor request rather than going through a shared
 * helper, so any change to URL building, auth or error mapping has to be repeated in all eight
 * methods.
 */
class CashoutRestApi(
    val restApi: RestApi,
    val getUserUuidUseCase: GetUserUuidUseCase
) : CashoutApi {

    /**
     * Sends a POST to the withdraw path with an optional JSON body and returns the decoded
     * WithdrawCashbackResponse.
     */
    override suspend fun withdrawCashback(request: WithdrawCashbackRequest?): WithdrawCashbackResponse {
        // The path is built outside runCatching, so a failure in the uuid use case reaches the
        // caller unmapped rather than as NetworkUnavailableException or HttpRequestException.
        val path = "user/${getUserUuidUseCase.invoke()}/withdraw"
        val result = runCatching {
            // The client instance is fetched on each call instead of being cached in this class.
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            // Worked example: base URL "host/v2" gives host "host" and encodedPath
            // "v2/user/<uuid>/withdraw". Base URL "host" has no slash, so encodedPath is just the
            // relative path.
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            // The signing branch is taken only when both of these values are non-null; otherwise
            // the token fallback runs.
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                // The URL is cloned so that building it to read the query map leaves the builder
                // untouched. This endpoint sets no query parameters, so the map is empty.
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val bodyJson = if (request != null) {
                    // The body is encoded here with the default Json instance only as signing
                    // input. The object itself is handed to the client's serializer later by
                    // setBody.
                    Json.encodeToString(request)
                } else {
                    null
                }
                // The signature receives the base URL and the relative path separately, not the
                // combined urlPath, together with the method and the body text, or null when there
                // is no request.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, bodyJson)
                builder.headers { appendAll(signature.headers) }
            } else {
                val token = restApi.tokenProvider?.invoke(Unit)
                // When no token is available either, the request goes out with neither a signature
                // nor an Authorization header.
                if (token != null) {
                    builder.headers { append(HttpHeaders.Authorization, token) }
                }
            }
            // A null request sends no body and no JSON content type, which matches the null
            // bodyJson used for signing.
            if (request != null) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(request)
            }
            // Default headers are appended after the auth headers, so they are added to whatever
            // the signature or token step put there rather than replacing it.
            builder.headers { appendAll(restApi.defaultHeaders) }
            val response = HttpStatement(builder, client).execute()
            // The reified typeInfo tells HttpResponseData which type to decode the body into
            // later.
            HttpResponseData<WithdrawCashbackResponse>(response, typeInfo<WithdrawCashbackResponse>())
        }
        // Only failures while building, executing and wrapping the response are mapped. Any
        // IOException becomes the shared NetworkUnavailableException, cancellation is rethrown
        // as is, and everything else is wrapped in HttpRequestException.
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches CancellationException. Rethrowing it unchanged keeps
            // coroutine cancellation working instead of turning it into an HttpRequestException.
            if (error is CancellationException) {
                throw error
            }
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // On success the wrapped response goes to restApi.getOrThrow, and its result is returned
        // as the decoded response.
        return restApi.getOrThrow(result.getOrThrow())
    }

    override suspend fun postUserVerificationRequest(cashoutDestinationId: String?) {
        // Requests a verification notification for one destination. A null id is written into the
        // path by the string template as the literal text null.
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations/${cashoutDestinationId}/verify/notification"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // There is no body for this POST, so null is signed as the body and no content
                // type is set.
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
            // The response is wrapped as Unit, so no body is decoded for the caller.
            HttpResponseData<Unit>(response, typeInfo<Unit>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // The unwrapped Unit is discarded. Only a failure thrown by getOrThrow reaches the caller.
        restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Completes verification for a destination with a PUT that carries both the destination id in
     * the path and an optional JSON body.
     */
    override suspend fun putUserVerificationComplete(cashoutDestinationId: String?, request: UserVerificationCompleteRequest?) {
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations/${cashoutDestinationId}/verify"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            // The method must be set before signing, because the signer reads builder.method.
            builder.method = HttpMethod.Put
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val bodyJson = if (request != null) {
                    Json.encodeToString(request)
                } else {
                    null
                }
                // The same body text is signed as in withdrawCashback, but with PUT as the method,
                // so the signature differs from a POST to the same path.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, bodyJson)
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
            HttpResponseData<Unit>(response, typeInfo<Unit>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Posts a link-token request for the user's cashout destinations and returns the decoded token
     * response.
     */
    override suspend fun postCashoutDestinationLinkToken(request: CashoutDestinationLinkTokenRequest?): CashoutDestinationLinkTokenResponse {
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations/link_token"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val bodyJson = if (request != null) {
                    Json.encodeToString(request)
                } else {
                    null
                }
                // The signing inputs are built in the same order as the other body-carrying calls:
                // the query map first, then the encoded body, then the method.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, bodyJson)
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
            HttpResponseData<CashoutDestinationLinkTokenResponse>(response, typeInfo<CashoutDestinationLinkTokenResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Lists the user's cashout destinations, optionally filtered by category and vendor sent as
     * query parameters.
     */
    override suspend fun getCashoutDestinations(category: CashoutDestinationCategory?, vendor: CashoutDestinationVendor?): CashoutDestinationsResponse {
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations"
        // Each filter is added only when non-null, using its toString. For example, a category
        // with a null vendor yields only a category parameter, and two nulls yield no query string
        // at all.
        val parametersBlock: ParametersBuilder.() -> Unit = {
            if (category != null) append("category", category.toString())
            if (vendor != null) append("vendor", vendor.toString())
        }
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
                // The parameters are applied inside the url block, so they are already on the
                // builder when the signing step reads the query map below.
                parametersBlock(parameters)
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                // Unlike the other methods, this map can hold entries, such as category mapped to
                // a single value, and those entries feed into the signature.
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // A GET carries no body, so null is signed as the body.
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
            HttpResponseData<CashoutDestinationsResponse>(response, typeInfo<CashoutDestinationsResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Fetches the user's gift card destinations with a GET that takes no arguments.
     */
    override suspend fun getGiftCardDestinations(): GiftCardDestinationsResponse {
        val path = "user/${getUserUuidUseCase.invoke()}/gift_cards"
        // The parameter block is empty, so it adds nothing to the URL and the signed query map
        // stays empty.
        val parametersBlock: ParametersBuilder.() -> Unit = {}
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
                parametersBlock(parameters)
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // The signature covers only the base URL, the gift_cards path and the GET method.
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
            HttpResponseData<GiftCardDestinationsResponse>(response, typeInfo<GiftCardDestinationsResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        return restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Adds a cashout destination. It uses the same path as getCashoutDestinations, but with POST
     * and a JSON body instead of GET with query filters.
     */
    override suspend fun addCashoutDestination(request: AddCashoutDestinationRequest?): AddCashoutDestinationResponse {
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val bodyJson = if (request != null) {
                    Json.encodeToString(request)
                } else {
                    null
                }
                // The encoded request is signed here, and the same object is sent as the body
                // below only when it is non-null.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method, bodyJson)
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
            HttpResponseData<AddCashoutDestinationResponse>(response, typeInfo<AddCashoutDestinationResponse>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // The decoded AddedCashoutDestination, imported under the response alias, is what the
        // caller receives.
        return restApi.getOrThrow(result.getOrThrow())
    }

    /**
     * Deletes one cashout destination by id with no body and no query parameters. As in the
     * verification calls, a null id becomes the text null in the path.
     */
    override suspend fun deleteCashoutDestination(cashoutDestinationId: String?) {
        val path = "user/${getUserUuidUseCase.invoke()}/cash_outs/destinations/${cashoutDestinationId}"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Delete
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host.
            val urlHost = baseUrl.substringBefore("/")
            val urlPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                host = urlHost
                encodedPath = urlPath
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Sign the request when signing credentials are available, otherwise fall back to the token header.
            if (signingKey != null && signingSecret != null) {
                val queryParameters = builder.url.clone().build().parameters.toMap()
                // A DELETE without a body signs null as the body, just as the GET and notification
                // calls do.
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
            // The response is wrapped as Unit because the caller receives no content.
            HttpResponseData<Unit>(response, typeInfo<Unit>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // The value is discarded, so the call returns normally unless getOrThrow throws.
        restApi.getOrThrow(result.getOrThrow())
    }

}
