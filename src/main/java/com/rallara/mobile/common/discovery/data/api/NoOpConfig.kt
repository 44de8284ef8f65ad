package com.rallara.mobile.common.discovery.data.api

import kotlin.jvm.functions.Function1

import requestconfig.RequestConfig

/**
 * A shared config that leaves the request config unchanged.
 */
object NoOpConfig : Function1<RequestConfig, Unit> { override fun invoke(config: RequestConfig) {} }
