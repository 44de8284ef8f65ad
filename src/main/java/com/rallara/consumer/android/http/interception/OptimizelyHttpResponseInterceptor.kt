package com.rallara.consumer.android.http.interception

import com.rallara.consumer.android.config.ConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the user to the outage screen when the service answers that it is unavailable and the
 * remote configuration says a full outage is on.
 */
class OptimizelyHttpResponseInterceptor(
    private val navigator: InterceptorNavigator,
    private val configProvider: ConfigProvider
) : CustomInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HTTP_SERVICE_UNAVAILABLE && configProvider.isFullOutageEnabled) {
            navigator.navigateToOutage()
        }
        return response
    }

    private companion object {
        const val HTTP_SERVICE_UNAVAILABLE = 503
    }
}
