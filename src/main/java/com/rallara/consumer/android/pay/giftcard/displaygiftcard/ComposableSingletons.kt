/*
 * Holds six composable lambdas that draw skeleton placeholders. Because each is stored once in a
 * singleton val, every read hands back the same lambda instance rather than a new one.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import androidx.compose.runtime.Composable

// Skeleton content shown in the gift card screen's loading states.
object ComposableSingletons {
    internal val progressTrackerSkeletonLambda: @Composable () -> Unit = { YourGiftCardProgressTrackerSkeleton() }

    internal val headerSkeletonLambda: @Composable () -> Unit = { YourGiftCardHeaderSkeleton() }

    internal val cardViewSkeletonLambda: @Composable () -> Unit = { YourGiftCardCardViewSkeleton() }

    internal val footerSkeletonLambda: @Composable () -> Unit = { YourGiftCardFooterSkeleton() }

    internal val ctaSkeletonLambda: @Composable () -> Unit = { YourGiftCardCtaSkeleton() }

    internal val payWithAppLabelSkeletonLambda: @Composable () -> Unit = { PayWithAppLabelSkeleton() }
}
