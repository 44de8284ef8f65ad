/*
 * Fetches the take-over texts for the current user with a GET request to "constants" under the
 * configured base URL, passing the user UUID as the "userId" query parameter. Auth headers come
 * either from a request signature or a bearer token, and an App-Version header is always added.
 * Request failures are mapped to the app's exception types, and a successful response is handed to
 * restApi.getOrThrow for the final result.
 */
package com.rallara.mobile.common.takeover.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.headers
import com.rallara.mobile.common.util.logging.Logger
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ParametersBuilder
import io.ktor.http.clone
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.api.config.ApiEnvironment

class TakeOverRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : TakeOverApi {
    override suspend fun getTakeOverTexts(): TakeOverTexts {
        // Called outside runCatching, so a failure here propagates unchanged rather than being
        // mapped below.
        val userUuid = getUserUuidUseCase()
        val parametersBlock: ParametersBuilder.() -> Unit = { append("userId", userUuid) }
        val path = "constants"
        val result = runCatching {
            val client = restApi.jsonClient.instance
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.getBaseUrlUseCase(Unit)
            // The base URL may carry a path prefix after the host
            val host = baseUrl.substringBefore("/")
            // Example: base URL "a/b" gives host "a" and path "b/constants", while "a" alone gives
            // host "a" and path "constants".
            val fullPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                protocol = ApiEnvironment.protocol(baseUrl)
                this.host = host
                encodedPath = fullPath
                parametersBlock(parameters)
            }
            val signingKey = restApi.requestHeaders?.invoke(Unit)
            val signingSecret = restApi.cookieStore?.invoke(Unit)
            // Signed request when both signing values exist, otherwise bearer token auth
            if (signingKey != null && signingSecret != null) {
                // Parameters are read from a built clone, so the builder itself is left untouched;
                // here that map holds only "userId".
                val queryParameters = builder.url.clone().build().parameters.toMap()
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method)
                builder.headers {
                    signature.headers.forEach { key, values ->
                        Logger.log("Adding header: $key")
                        appendAll(key, values)
                    }
                }
            } else {
                val authToken = restApi.tokenProvider?.invoke(Unit)
                if (authToken != null) {
                    builder.headers { append("Authorization", "Bearer $authToken") }
                }
            }
            // Added in both auth branches.
            builder.headers { append("App-Version", restApi.appVersion.value) }
            val response = HttpStatement(builder, client).execute()
            HttpResponseData<TakeOverTexts>(response, typeInfo<TakeOverTexts>())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation, so it is rethrown to keep coroutine
            // cancellation working instead of becoming an HttpRequestException.
            if (error is CancellationException) throw error
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // Reached only when no error was captured, so result.getOrThrow cannot throw here.
        return restApi.getOrThrow(result.getOrThrow())
    }
}
