/*
 * Holds the image loading placeholder in a nested object's static field, so callers share one
 * AsyncImageContentLambda instance.
 */
package com.rallara.mobile.common.design.components.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletons {
    internal object AsyncImageKt {
        @JvmField
        val loadingContent: @Composable BoxScope.(Float) -> Unit = AsyncImageContentLambda
    }
}
