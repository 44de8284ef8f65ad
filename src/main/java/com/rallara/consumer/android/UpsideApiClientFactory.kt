/*
 * Builds API Gateway client proxies that send requests through the app's own OkHttp client. build
 * picks the endpoint and wraps an invocation handler in a dynamic proxy for the requested
 * interface. Each call on that proxy lands in invoke. Object methods are answered locally. Any
 * other call goes to a generated client that is cached per declaring interface; these clients
 * share one lazily built OkHttp client, which adds the auth token and the app's interceptors. A
 * call that fails with IOException is repeated up to the configured retry limit.
 */
package com.rallara.consumer.android

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.Signer
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.amazonaws.mobileconnectors.apigateway.annotation.Service
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.http.interception.CustomInterceptor
import java.lang.reflect.Proxy
import com.amazonaws.auth.AWSCredentialsProvider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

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

    /**
     * Builds an AWS Signature V4 signer for the given region, with the service name set to
     * execute-api.
     */
    private fun getSigner(region: String): Signer {
        val signer = AWS4Signer()
        signer.setRegionName(region)
        signer.setServiceName("execute-api")
        return signer
    }

    override fun <T> build(apiClass: Class<T>): T {
        val interfaceClass = apiClass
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
        // The proxy implements only apiClass, so every call on the returned object is routed to
        // UpsideApiInvocationHandler.invoke.
        val newProxyInstance = Proxy.newProxyInstance(
            interfaceClass.classLoader, arrayOf(interfaceClass), invocationHandler
        )
        return interfaceClass.cast(newProxyInstance)
    }
}

/**
 * Runs the calls of one generated API interface ([apiName]) against [endpoint]: each call carries
 * the signed-in user's token (read at call time from [authProvider]) and goes through the app's
 * interceptors, with the timeouts and retries of [clientConfiguration].
 */
internal class UpsideApiInvocationHandler(
    private val endpoint: String,
    private val apiName: String,
    private val signer: Signer,
    private val credentialsProvider: AWSCredentialsProvider?,
    private val clientConfiguration: ClientConfiguration,
    private val authProvider: BaseAuthProvider,
    private val httpInterceptors: List<CustomInterceptor>
) : InvocationHandler {

    /**
     * This is built on first use and then shared by every client this handler creates. The
     * ClientConfiguration timeouts are read as milliseconds.
     */
    private val httpClient: OkHttpClient by lazy {
        // The token interceptor is added before httpInterceptors, so those interceptors already
        // see the Authorization header on the request.
        OkHttpClient.Builder()
            .connectTimeout(clientConfiguration.connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(clientConfiguration.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val token = authProvider.getToken()
                val request = chain.request().newBuilder().apply {
                    // With a null or empty token, the request is sent with no Authorization
                    // header.
                    if (!token.isNullOrEmpty()) header(HEADER_AUTHORIZATION, token)
                }.build()
                chain.proceed(request)
            }
            .apply { httpInterceptors.forEach { addInterceptor(it) } }
            .build()
    }

    /**
     * Holds one generated client per declaring interface, so repeated calls reuse the same client.
     */
    private val clients = HashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // Object methods are answered here and never reach the network. equals holds only when
        // both sides are the same proxy instance, and hashCode is the proxy's identity hash.
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "toString" -> "$apiName@$endpoint"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.firstOrNull()
                else -> null
            }
        }
        // The lock is needed because invoke can run on several threads and HashMap is not
        // thread-safe. getOrPut builds each client at most once.
        val client = synchronized(clients) {
            clients.getOrPut(method.declaringClass) {
                // The base ApiClientFactory builds the client, pointed at the same endpoint and
                // the shared httpClient.
                ApiClientFactory().endpoint(endpoint).httpClient(httpClient).build(method.declaringClass)
            }
        }
        var attempt = 0
        while (true) {
            try {
                // args is null for methods with no arguments, so an empty array is spread in its
                // place.
                return method.invoke(client, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                val cause = e.targetException
                // Only IOException is retried. Any other failure, and the last IOException, is
                // rethrown unwrapped. Example with maxErrorRetry = 2: attempts 0 and 1 retry, and
                // attempt 2 rethrows, so the method runs at most three times.
                if (cause !is java.io.IOException || attempt >= clientConfiguration.maxErrorRetry) throw cause
                attempt++
            }
        }
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
