package com.rallara.consumer.android

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.Signer
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.amazonaws.mobileconnectors.apigateway.annotation.Service
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.http.interception.CustomInterceptor
import java.lang.reflect.Proxy

/**
 * If endpointOverride is not set, the endpoint of the API class's Service annotation is used, or an empty one.
 */
internal class UpsideApiClientFactory(
    private val clientConfiguration: ClientConfiguration,
    private val region: String,
    private val endpointOverride: String? = null,
    private val authProvider: BaseAuthProvider,
    private val httpInterceptors: List<CustomInterceptor>
) : ApiClientFactory() {

    private fun getSigner(region: String): Signer {
        val signer = AWS4Signer()
        signer.setRegionName(region)
        // Requests are signed with SigV4 for the API Gateway service in the given region.
        signer.setServiceName("execute-api")
        return signer
    }

    override fun <T> build(apiClass: Class<T>): T {
        val interfaceClass = apiClass
        // Order matters: the override wins over the API's Service annotation, and with neither the
        // endpoint is empty.
        val endpoint = endpointOverride ?: interfaceClass.getAnnotation(Service::class.java)?.endpoint ?: ""
        val invocationHandler = UpsideApiInvocationHandler(
            endpoint,
            interfaceClass.simpleName,
            getSigner(region),
            null,
            clientConfiguration,
            authProvider,
            httpInterceptors
        )
        // The proxy implements only the API interface, and every call on it goes to the invocation
        // handler.
        val newProxyInstance = Proxy.newProxyInstance(
            interfaceClass.classLoader, arrayOf(interfaceClass), invocationHandler
        )
        return interfaceClass.cast(newProxyInstance)
    }
}
