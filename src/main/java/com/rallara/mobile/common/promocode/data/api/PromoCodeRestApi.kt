/*
 * Claims a promo code for the current user by sending a POST and returns the response typed as a
 * list of claimed codes. The request URL comes from the configured base URL. The request is then
 * either signed through RequestSigner or given a bearer token, and it carries a JSON body with the
 * user UUID and an App-Version header. Cancellation is rethrown as is, while other failures while
 * sending become NetworkUnavailableException or HttpRequestException. The wrapped response is
 * passed to restApi.getOrThrow for the final result.
 */
package com.rallara.mobile.common.promocode.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.clone
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import com.rallara.mobile.common.promocode.data.models.ApiResponse
import com.rallara.mobile.common.promocode.data.models.ClaimPromoCodeRequest
import com.rallara.mobile.common.promocode.data.models.ClaimedPromoCode
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

class PromoCodeRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : PromoCodeApi {

    @OptIn(InternalSerializationApi::class)
    override suspend fun promoCodeClaimPost(activationCode: String): ApiResponse<List<ClaimedPromoCode>> {
        val url = "promo/${activationCode}/claim"
        // The body is built before runCatching, so a failure in getUserUuidUseCase is not
        // converted into the exceptions mapped below.
        val requestBody = ClaimPromoCodeRequest(getUserUuidUseCase())
        val httpResponseData = runCatching {
            val client = restApi.jsonClient.instance
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            // The base URL holds the host, optionally followed by a path prefix
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // For a base URL such as "api.host/v2", the host is "api.host" and the path is
            // "v2/promo/ABC/claim". Without a slash, the host is the whole base URL and the path
            // is "promo/ABC/claim".
            val host = baseUrl.substringBefore("/")
            val path = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + url else url
            request.url {
                protocol = ApiEnvironment.protocol(baseUrl)
                this.host = host
                encodedPath = path
            }

            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            if (signingKey != null && signingSecret != null) {
                // The signature covers the base URL, the unprefixed relative url, the query
                // parameters (empty here), the method, and a separate Json encoding of the same
                // body object.
                val signedHeaders = RequestSigner.sign(
                    baseUrl,
                    url,
                    request.url.clone().build().parameters.toMap(),
                    signingKey,
                    request.method,
                    Json.encodeToString(ClaimPromoCodeRequest::class.serializer(), requestBody)
                )
                request.headers { appendAll(signedHeaders.headers) }
            } else {
                // This branch runs when either of the two values above is null. An Authorization
                // header is added only if tokenProvider exists and returns a non-null token;
                // otherwise the request goes out without one.
                restApi.tokenProvider?.invoke(Unit)
                    ?.let {
                        request.headers { append("Authorization", "Bearer $it") }
                    }
            }

            request.contentType(ContentType.Application.Json)
            request.setBody(requestBody)

            request.headers { append("App-Version", restApi.appVersion.value) }

            val httpResponse = HttpStatement(request, client).execute()
            // The type info is kept alongside the response so the body can later be read as
            // ApiResponse<List<ClaimedPromoCode>>.
            HttpResponseData<ApiResponse<List<ClaimedPromoCode>>>(
                httpResponse,
                typeInfo<ApiResponse<List<ClaimedPromoCode>>>()
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown first so coroutine cancellation is not reported as a
            // network or HTTP error.
            if (throwable is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(throwable)
        }

        return restApi.getOrThrow(httpResponseData)
    }
}
