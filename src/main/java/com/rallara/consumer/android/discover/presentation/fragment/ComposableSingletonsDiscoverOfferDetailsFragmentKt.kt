package com.rallara.consumer.android.discover.presentation.fragment

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferDetailsMapSkeletonDiscoveryV2
import com.rallara.consumer.android.view.compose.ui.OfferDetailsSkeletonDiscoveryV2

// Shared composable lambdas showing the offer details skeletons.
object ComposableSingletonsDiscoverOfferDetailsFragmentKt {
    internal val offerDetailsSkeletonLambda: @Composable () -> Unit = {
        OfferDetailsSkeletonDiscoveryV2()
    }

    /**
     * Same as offerDetailsSkeletonLambda, but emits the map variant of the skeleton.
     */
    internal val offerDetailsMapSkeletonLambda: @Composable () -> Unit = {
        OfferDetailsMapSkeletonDiscoveryV2()
    }
}
