/*
 * Calls a logout endpoint on the injected dispatcher, sending the token as a bearer header. When
 * the call fails or returns an unexpected status, it only logs and never throws.
 */
package com.rallara.consumer.android.landing

import android.net.Uri
import com.rallara.consumer.android.http.AsyncHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Response
import timber.log.Timber

class LandingRepository(
    val ioDispatcher: CoroutineDispatcher,
    val apiClient: AsyncHttpClient
) {

    suspend fun logout(
        uri: Uri,
        token: String
    ) = withContext(ioDispatcher) {
        val headers = Headers.Builder().apply {
            // A blank token sends the request with no Authorization header at all.
            if (token.isNotBlank()) {
                add("Authorization", "Bearer $token")
            }
        }
        try {
            // The blocking execute runs on the I/O dispatcher, and use closes the response even
            // when the status check fails.
            apiClient.buildGetCall(uri.toString(), headers.build()).execute().use {
                if (!it.isLogoutSuccessful()) {
                    logError()
                }
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun logError(exception: Exception? = null) {
        Timber.e(exception, "LandingRepository.logout() failed")
    }

    private fun Response.isLogoutSuccessful(): Boolean {
        // Any 2xx status or a 302 redirect counts as success.
        return isSuccessful || code == AUTH0_LOGOUT_SUCCESS_CODE
    }

    companion object {
        const val AUTH0_LOGOUT_SUCCESS_CODE = 302
    }
}
