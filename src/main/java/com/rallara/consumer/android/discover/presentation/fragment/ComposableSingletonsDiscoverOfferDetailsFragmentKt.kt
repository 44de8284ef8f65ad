package com.rallara.consumer.android.discover.presentation.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.rallara.consumer.android.view.compose.ui.OfferDetailsMapSkeletonDiscoveryV2
import com.rallara.consumer.android.view.compose.ui.OfferDetailsSkeletonDiscoveryV2

// Shared composable lambdas showing the offer details skeletons.
object `ComposableSingletons$DiscoverOfferDetailsFragmentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(903582967, { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OfferDetailsSkeletonDiscoveryV2(composer, 0)
        }
    }, false)

    /**
     * Same skip rule as lambda_1, but emits the map variant of the skeleton.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaImpl(952361120, { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OfferDetailsMapSkeletonDiscoveryV2(composer, 0)
        }
    }, false)
}
