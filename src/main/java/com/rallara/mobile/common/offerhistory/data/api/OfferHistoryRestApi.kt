/*
 * Fetches the signed-in user's offer history with one GET request and turns the HTTP result into
 * an OfferHistoryResponse or an exception. getOfferHistory builds the path from the user UUID and
 * configures the request through small function objects. UrlBuilderAction sets the protocol, host
 * and path, and one header setter per concern adds signing, bearer or version headers. The raw
 * response and its type info go to restApi.getOrThrow, which decides the final result.
 */
package com.rallara.mobile.common.offerhistory.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.util.logging.Logger
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.clone
import io.ktor.http.encodedPath
import io.ktor.util.StringValuesBuilder
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.offerhistory.data.model.OfferHistoryResponse

class OfferHistoryRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : OfferHistoryApi {

    override suspend fun getOfferHistory(): OfferHistoryResponse {
        // Example: UUID "abc" gives "users/abc/user_activity". The UUID is fetched before the try
        // block, so a failure here is not mapped to the exceptions below.
        val path = "users/${getUserUuidUseCase()}/user_activity"

        val requestResponse = try {
            val response = restApi.jsonClient.instance.request {
                method =
                    HttpMethod.Get
                // Example: base "api.example.com/v2" gives host "api.example.com" and path
                // "v2/users/abc/user_activity". Base "api.example.com" leaves the path as
                // "users/abc/user_activity".
                val baseUrl = restApi.getBaseUrlUseCase(Unit)
                // The base URL holds the host and an optional path prefix after the first '/'
                url(
                    UrlBuilderAction(
                        host = baseUrl.substringBefore("/"),
                        path = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path,
                        block = DefaultPluginConfig
                    )
                )
                val requestHeaders = restApi.requestHeaders?.invoke(Unit)
                val cookies = restApi.cookieStore?.invoke(Unit)
                // Signed headers when both values are present, a bearer token otherwise
                if (requestHeaders != null && cookies != null) {
                    // The signature covers the base URL, the relative path, the query parameters
                    // read from a built copy of the URL, the header values and the method. The
                    // parameters are empty because DefaultPluginConfig adds none, and null is
                    // passed where a body would go.
                    headers(
                        ExtraHeadersAppender(
                            RequestSigner.sign(
                                baseUrl,
                                path,
                                url.clone().build().parameters.toMap(),
                                requestHeaders,
                                method,
                                null
                            )
                        )
                    )
                } else {
                    // If there is no token provider, or it returns null, the request goes out
                    // without an Authorization header.
                    restApi.tokenProvider?.invoke(Unit)?.let { headers(AuthorizationHeaderSetter(it)) }
                }
                // The version header is added whichever auth branch ran.
                headers(AppVersionHeaderSetter(restApi))
            }
            // getOrThrow is called after the try block, so any exception it throws passes through
            // without the mapping below.
            HttpResponseData<OfferHistoryResponse>(response, typeInfo<OfferHistoryResponse>())
        } catch (ex: Throwable) {
            // Cancellation is rethrown as is; any IOException becomes NetworkUnavailableException;
            // every other failure is wrapped in HttpRequestException.
            when (ex) {
                is CancellationException -> throw ex
                is IOException -> throw NetworkUnavailableException
                else -> throw HttpRequestException(ex)
            }
        }
        return restApi.getOrThrow(requestResponse)
    }

    /**
     * Adds no query parameters, so the URL carries only protocol, host and path.
     */
    private object DefaultPluginConfig :
        (StringValuesBuilder) -> Unit {
        override operator fun invoke(parameters: StringValuesBuilder) {
            // has no effect, default config
        }
    }

    /**
     * The path is assigned through encodedPath, so it is taken as already encoded, including the
     * UUID and any base URL prefix.
     */
    private class UrlBuilderAction(
        val host: String,
        val path: String,
        val block: (StringValuesBuilder) -> Unit
    ) : (URLBuilder, URLBuilder) -> Unit {
        override operator fun invoke(url: URLBuilder, cfg: URLBuilder) {
            // HTTPS, but plain HTTP for a server on this machine; any scheme in the base URL would
            // end up inside the host string.
            url.protocol = ApiEnvironment.protocol(host)
            url.host = host
            url.encodedPath = path
            block(url.parameters)
        }
    }

    /**
     * Appends every header of the signature rather than replacing, so values already present under
     * the same name stay alongside. Only header names are logged, never their values.
     */
    private class ExtraHeadersAppender(
        private val apiError: RequestSigner.Signature
    ) : (HeadersBuilder) -> Unit {
        override fun invoke(headers: HeadersBuilder) {
            apiError.headers.forEach { key, values ->
                Logger.log("Adding header: $key")
                headers.appendAll(key, values)
            }
        }
    }

    /**
     * Sends the provider's token as "Bearer <token>" in the standard Authorization header.
     */
    private class AuthorizationHeaderSetter(
        private val token: String
    ) : (HeadersBuilder) -> Unit {
        override fun invoke(headers: HeadersBuilder) {
            headers.append(HttpHeaders.Authorization, "Bearer $token")
        }
    }

    /**
     * Reads versionName from restApi each time the headers are built.
     */
    private class AppVersionHeaderSetter(
        private val restApi: RestApi
    ) : (HeadersBuilder) -> Unit {
        override fun invoke(headers: HeadersBuilder) {
            headers.append("App-Version", restApi.appVersion.versionName)
        }
    }

}
