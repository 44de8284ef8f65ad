package com.rallara.mobile.common.api.base

import com.rallara.mobile.common.exceptions.EmptyBodyException
import com.rallara.mobile.common.exceptions.HttpResponseException
import ej0.log
import hn0.r_2
import kotlin.PublishedApi
import qy.CookieStore
import qy.GetStaticMapInfoUseCase
import qy.RequestHeaders
import qy.TokenProvider
import tx.AppVersion
import ux.HttpClientProvider
import ux.LocationPermissionRequestAction
import ux.UnauthorizedWatcher

class RestApi(
    val jsonClient: HttpClientProvider,
    val getBaseUrlUseCase: GetStaticMapInfoUseCase,
    val tokenProvider: TokenProvider?,
    val requestHeaders: RequestHeaders?,
    val cookieStore: CookieStore?,
    val unauthorizedWatcher: UnauthorizedWatcher,
    val appVersion: AppVersion,
) {
    @PublishedApi
    internal suspend fun <T> getOrThrow(data: HttpResponseData<T>): T {
        // Success with a missing or undecodable body is reported as an empty body rather than
        // returning null.
        if (data.success) return data.bodyProvider() ?: throw EmptyBodyException("Null Response Body")

        // 403 Forbidden
        if (data.statusCode == r_2.h.a) {
            log("HTTP 403 received, invoking logout")
            // Notifies the watcher on 403 before the error body is read, and still throws below.
            unauthorizedWatcher.onUnauthorized(LocationPermissionRequestAction(data.response.d().i))
        }
        val errorBody = data.errorProvider()
        // The status code is always thrown; the error body text is null when it could not be
        // parsed.
        throw HttpResponseException(data.statusCode, errorBody?.toString())
    }
}
