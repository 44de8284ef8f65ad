/*
 * Holds the dependencies used for REST calls and turns a wrapped HTTP response into either its
 * decoded body or an exception.
 */
package com.rallara.mobile.common.api.base

import com.rallara.mobile.common.exceptions.EmptyBodyException
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.util.logging.log
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlin.PublishedApi
import com.rallara.mobile.common.api.config.ApiClientProvider

class RestApi(
    val jsonClient: HttpJsonClient,
    val getBaseUrlUseCase: ApiClientProvider,
    val tokenProvider: TokenProvider?,
    val requestHeaders: RequestHeaders?,
    val cookieStore: CookieStore?,
    val unauthorizedWatcher: UnauthorizedWatcher,
    val appVersion: AppVersion,
) {
    /** Headers every request carries, added after any signature or token header. */
    val defaultHeaders: Headers get() = headersOf("App-Version", appVersion.value)

    @PublishedApi
    internal suspend fun <T> getOrThrow(data: HttpResponseData<T>): T {
        // A 2xx response whose body is missing or fails to decode ends up here as
        // EmptyBodyException, because bodyProvider maps read failures to null.
        if (data.success) return data.bodyProvider() ?: throw EmptyBodyException("Null Response Body")

        // 403 Forbidden
        if (data.statusCode == HttpStatusCode.Forbidden.value) {
            // The watcher is notified before the exception is thrown, so a 403 both fires the
            // logout hook and still fails the call. The event carries the request URL.
            log("HTTP 403 received, invoking logout")
            unauthorizedWatcher.onUnauthorized(UnauthorizedEvent(data.response.call.request.url.toString()))
        }
        // The error body's toString becomes the exception message, and a missing or unreadable
        // error body leaves the message null.
        val errorBody = data.errorProvider()
        throw HttpResponseException(data.statusCode, errorBody?.toString())
    }
}
