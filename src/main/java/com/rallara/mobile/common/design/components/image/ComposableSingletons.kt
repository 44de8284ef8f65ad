package com.rallara.mobile.common.design.components.image

import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletons {
    /**
     * Holds the loading content as one shared composable lambda, built once rather than per call.
     */
    internal object AsyncImageKt {
        @JvmField
        val loadingContent = ComposableLambdaImpl(
            1022243145,
            AsyncImageContentLambda,
            false
        )
    }
}
