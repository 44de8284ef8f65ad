package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferDetailsPhotoSkeletonDiscoveryV2Rebrand

/**
 * This is the rebrand skeleton, built as a new lambda on every read.
 */
val OfferDetailsPhotosSkeletonRebrandRow: @Composable () -> Unit
    get() = {
        OfferDetailsPhotoSkeletonDiscoveryV2Rebrand()
    }
