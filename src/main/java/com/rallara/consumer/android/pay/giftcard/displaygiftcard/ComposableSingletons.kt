package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import androidx.compose.runtime.Composable

// Skeleton content shown in the gift card screen's loading states.
object ComposableSingletons {
    /**
     * Each skeleton is wrapped in a stored lambda, so all callers share one instance and
     * recomposition sees a stable value.
     */
    internal val lambda_1: @Composable () -> Unit = { YourGiftCardProgressTrackerSkeleton() }

    internal val lambda_2: @Composable () -> Unit = { YourGiftCardHeaderSkeleton() }

    internal val lambda_3: @Composable () -> Unit = { YourGiftCardCardViewSkeleton() }

    internal val lambda_4: @Composable () -> Unit = { YourGiftCardFooterSkeleton() }

    internal val lambda_5: @Composable () -> Unit = { YourGiftCardCtaSkeleton() }

    internal val lambda_6: @Composable () -> Unit = { PayWithAppLabelSkeleton() }
}
