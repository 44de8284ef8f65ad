/*
 * Turns receipt image preview child events into navigation. OpenHistory goes to the legacy
 * Navigator's showHistoryFragment, and the fragment is passed only to BaseNavigationRouter.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class ReceiptImagePreviewChildNavigationRouter(
  fragment: Fragment,
  private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {
  fun route(event: ReceiptImagePreviewChildNavigationEvent) {
    when (event) {
      ReceiptImagePreviewChildNavigationEvent.OpenHistory -> legacyNavigator.showHistoryFragment()
    }
  }
}
