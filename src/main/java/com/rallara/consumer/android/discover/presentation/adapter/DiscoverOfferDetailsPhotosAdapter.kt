package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferDetailsPhotoSkeletonDiscoveryV2

/**
 * A getter returns a new lambda on each read rather than one stored instance.
 */
val OfferDetailsPhotosSkeletonRow: @Composable () -> Unit
    get() = {
        OfferDetailsPhotoSkeletonDiscoveryV2()
    }
