package com.rallara.consumer.android.ui.viewholder

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferCardSkeleton

/** Composable content that shows the offer card skeleton. */
internal object ComposableSingletonsOfferCardSkeletonViewHolder {
    /**
     * Held as a single lambda instance so the same composable content is reused instead of being
     * rebuilt on each access.
     */
    internal val skeletonContent: @Composable () -> Unit = {
        OfferCardSkeleton()
    }
}
