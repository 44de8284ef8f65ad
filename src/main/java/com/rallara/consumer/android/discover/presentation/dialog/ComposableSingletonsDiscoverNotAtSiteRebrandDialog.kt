package com.rallara.consumer.android.discover.presentation.dialog

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.NotAtSiteMapSkeletonDiscoveryV2

/**
 * The rebrand dialog's composable singletons, kept separate from the non-rebrand dialog's.
 */
object ComposableSingletonsDiscoverNotAtSiteRebrandDialogKt {
  // Composable content that renders the not-at-site map skeleton
  internal var notAtSiteMapSkeletonLambda: @Composable () -> Unit = {
    NotAtSiteMapSkeletonDiscoveryV2()
  }

}
