package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.DiscoverVerticalFilterSkeleton

/**
 * Each read of this getter returns a new lambda that draws one filter skeleton.
 */
val VerticalSkeletonFilterCategory: @Composable () -> Unit
    get() = {
        DiscoverVerticalFilterSkeleton()
    }
