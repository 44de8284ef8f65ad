package com.rallara.mobile.common.api.base

import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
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
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** GETs [path] under the service's base URL and decodes the body as [R]. */
suspend inline fun <reified R> RestApi.get(
    path: String,
    noinline parameters: ParametersBuilder.() -> Unit = {},
): R = getOrThrow(HttpResponseData<R>(send(HttpMethod.Get, path, parameters, null) {}, typeInfo<R>()))

/** POSTs [body] as JSON to [path] under the service's base URL and decodes the answer as [R]. */
suspend inline fun <reified B, reified R> RestApi.post(path: String, body: B?): R {
    val json = body?.let { Json.encodeToString(it) }
    val response = send(HttpMethod.Post, path, {}, json) { builder ->
        if (body != null) {
            builder.contentType(ContentType.Application.Json)
            builder.setBody(body, typeInfo<B>())
        }
    }
    return getOrThrow(HttpResponseData<R>(response, typeInfo<R>()))
}

/** PUTs [body] as JSON to [path] under the service's base URL and decodes the answer as [R]. */
suspend inline fun <reified B, reified R> RestApi.put(path: String, body: B): R {
    val response = send(HttpMethod.Put, path, {}, Json.encodeToString(body)) { builder ->
        builder.contentType(ContentType.Application.Json)
        builder.setBody(body, typeInfo<B>())
    }
    return getOrThrow(HttpResponseData<R>(response, typeInfo<R>()))
}

/**
 * Builds and sends one request: the base URL's host and path prefix, the query, a signature when
 * the signing values exist (else the bearer token), then the default headers. An IOException
 * means no network; any other failure is wrapped.
 */
@PublishedApi
internal suspend fun RestApi.send(
    method: HttpMethod,
    path: String,
    query: ParametersBuilder.() -> Unit,
    signedBody: String?,
    setBody: (HttpRequestBuilder) -> Unit,
): HttpResponse {
    val result = runCatching {
        val builder = HttpRequestBuilder()
        builder.method = method
        val baseUrl = getBaseUrlUseCase(Unit)
        val requestPath = if (baseUrl.contains("/")) baseUrl.substringAfter("/") + "/" + path else path
        builder.url {
            host = baseUrl.substringBefore("/")
            encodedPath = requestPath
            parameters.query()
        }
        val signingKey = requestHeaders?.invoke(Unit)
        val signingId = cookieStore?.invoke(Unit)
        if (signingKey != null && signingId != null) {
            val queryParameters = builder.url.clone().build().parameters.toMap()
            val signature = RequestSigner.sign(baseUrl, path, queryParameters, signingKey, method, signedBody)
            builder.headers { appendAll(signature.headers) }
        } else {
            tokenProvider?.invoke(Unit)?.let { token -> builder.headers { append(HttpHeaders.Authorization, token) } }
        }
        setBody(builder)
        builder.headers { appendAll(defaultHeaders) }
        HttpStatement(builder, jsonClient.instance).execute()
    }
    result.exceptionOrNull()?.let { error ->
        if (error is CancellationException) throw error
        if (error is IOException) throw NetworkUnavailableException
        throw HttpRequestException(error)
    }
    return result.getOrThrow()
}
