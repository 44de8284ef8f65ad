/*
 * Wraps the card skeleton once as an untracked composable lambda under a fixed key, held in a
 * static field for reuse.
 */
package com.rallara.mobile.common.design.components.loadingskeleton

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletons {
    internal object LoadingSkeletonsKt {
        @JvmField
        val cardContent = composableLambdaInstance(
            -760163327,
            false,
            CardSkeletonContentLambda
        )
    }
}
