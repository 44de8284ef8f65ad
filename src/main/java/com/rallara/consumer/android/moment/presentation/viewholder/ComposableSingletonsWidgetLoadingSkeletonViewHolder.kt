package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.ReferralWidgetSkeleton

/**
 * Holds the skeleton composable as a single shared lambda, so the same instance is reused on each
 * composition instead of a new one being built.
 */
object ComposableSingletonsWidgetLoadingSkeletonViewHolder {

    // Shows the referral widget skeleton while the widget content is loading
    internal val referralWidgetSkeletonLambda: @Composable () -> Unit = {
        ReferralWidgetSkeleton()
    }
}
