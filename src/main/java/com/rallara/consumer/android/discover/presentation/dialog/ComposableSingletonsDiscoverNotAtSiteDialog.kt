package com.rallara.consumer.android.discover.presentation.dialog

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.NotAtSiteMapSkeletonDiscoveryV2

/**
 * Holds composable content shared by the not-at-site dialog rather than rebuilt on each call.
 */
object ComposableSingletonsDiscoverNotAtSiteDialogKt {
  // Composable content that renders the not-at-site map skeleton
  internal var notAtSiteMapSkeletonLambda: @Composable () -> Unit = {
    NotAtSiteMapSkeletonDiscoveryV2()
  }

}
