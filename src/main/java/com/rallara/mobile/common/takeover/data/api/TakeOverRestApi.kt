package com.rallara.mobile.common.takeover.data.api

import at.TypeInfoFactory
import com.rallara.consumer.android.DialogFragmentClickListener
import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import dn0.headers
import com.rallara.mobile.common.util.logging.Logger
import hn0.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.h_2
import io.ktor.http.j_2
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mn0.RequestHeaders
import ng0.TakeOverApi
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import sg0.TakeOverTexts
import com.rallara.mobile.common.api.base.RequestSigner

class TakeOverRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : TakeOverApi {
    override suspend fun getTakeOverTexts(): TakeOverTexts {
        val userUuid = getUserUuidUseCase()
        val parametersBlock = DialogFragmentClickListener(userUuid, 6)
        val path = "constants"
        val result = runCatching {
            val client = restApi.httpClientProvider.provide()
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            val baseUrl = restApi.baseUrlProvider(Unit)
            // The base URL may carry a path prefix after the host
            val host = baseUrl.substringBefore("/")
            // Worked example: a base URL "api.example.com/v2" gives host "api.example.com" and
            // path "v2/constants". Without a slash the path stays "constants".
            val fullPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
            builder.url {
                e(j_2.d)
                d(host)
                h_2.e(this, fullPath)
                parametersBlock(j)
            }
            val signingKey = restApi.signingKeyProvider?.invoke(Unit)
            val signingSecret = restApi.signingSecretProvider?.invoke(Unit)
            // Signed request when both signing values exist, otherwise bearer token auth
            if (signingKey != null && signingSecret != null) {
                val queryParameters = RequestHeaders.toLinkedMap(h_2.b(builder.url).b().e)
                // The signature is computed from the base URL and the bare path "constants", not
                // the prefixed full path, using the query parameters already set on the builder.
                val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, builder.method)
                builder.headers {
                    for ((key, value) in signature.headers) {
                        Logger.log("Adding header: $key")
                        // A null header value is sent as an empty string rather than dropped.
                        d(key, value ?: "")
                    }
                }
            } else {
                // The bearer token is only consulted when signing is not configured. A null token
                // sends the request with no auth header.
                val authToken = restApi.authTokenProvider?.invoke(Unit)
                if (authToken != null) {
                    builder.headers { d("Authorization", "Bearer $authToken") }
                }
            }
            builder.headers { d("App-Version", restApi.appInfo.versionName) }
            val response = HttpStatement(builder, client).b()
            val type = typeOf<TakeOverTexts>()
            HttpResponseData(response, TypeInfoFactory.create(type.javaType, TakeOverTexts::class, type))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Any IOException thrown while building or executing the request is reported as
            // NetworkUnavailableException. Every other failure is wrapped in HttpRequestException.
            if (error is IOException) {
                throw NetworkUnavailableException
            }
            throw HttpRequestException(error)
        }
        // Only reached on success, so getOrThrow never throws here.
        return restApi.readBody(result.getOrThrow())
    }
}
