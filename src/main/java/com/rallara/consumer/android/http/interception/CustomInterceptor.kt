package com.rallara.consumer.android.http.interception

import okhttp3.Interceptor

/**
 * An OkHttp interceptor that the app's API clients run on every call, in list order.
 */
interface CustomInterceptor : Interceptor
