package com.rallara.consumer.android

import com.amazonaws.ClientConfiguration
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.http.interception.CustomInterceptor
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.Const
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.discovery2.MAPIDiscoverOffersClient
import com.rallara.mobile_ui_client.earnmore.MAPIEarnMoreClient

/**
 * Adds nothing of its own; every dependency goes unchanged to BaseDependencyProvider, whose
 * constructor order must match this one.
 */
class DependencyProvider(
    clientConfiguration: ClientConfiguration,
    baseAuthProvider: BaseAuthProvider,
    prefsManager: PrefsManager,
    configProvider: ConfigProvider,
    httpInterceptors: List<CustomInterceptor>
) : BaseDependencyProvider(clientConfiguration, baseAuthProvider, prefsManager, configProvider, httpInterceptors)

/**
 * Builds the app's API clients for one auth provider: each client signs for the app's AWS region
 * and runs the given interceptors. The endpoint is the one each API names, unless the
 * `rallara.api.baseUrl` setting (host:port) points every client at another server (the stand-in
 * on this machine).
 */
open class BaseDependencyProvider(
    private val clientConfiguration: ClientConfiguration,
    private val baseAuthProvider: BaseAuthProvider,
    private val prefsManager: PrefsManager,
    private val configProvider: ConfigProvider,
    private val httpInterceptors: List<CustomInterceptor>
) {
    private fun apiClientFactory() = UpsideApiClientFactory(
        clientConfiguration,
        Const.AWS_REGION.getName(),
        System.getProperty(BASE_URL_PROPERTY)?.let { "http://$it" },
        baseAuthProvider,
        httpInterceptors
    )

    fun provideMobileUiClient(): MobileUIClient = apiClientFactory().build(MobileUIClient::class.java)

    fun provideMAPIDiscoverOffersClient(): MAPIDiscoverOffersClient =
        apiClientFactory().build(MAPIDiscoverOffersClient::class.java)

    fun provideMAPIEarnMoreClient(): MAPIEarnMoreClient = apiClientFactory().build(MAPIEarnMoreClient::class.java)

    private companion object {
        const val BASE_URL_PROPERTY = "rallara.api.baseUrl"
    }
}
