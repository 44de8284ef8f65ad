package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferCardSkeletonDiscoveryV2

/**
 * This getter builds a fresh composable lambda each time it is read.
 */
val OffersSkeletonCard: @Composable () -> Unit
    get() = {
        OfferCardSkeletonDiscoveryV2()
    }
