/*
 * A no-argument function object that forwards each call to the root navigator's back-press
 * handling.
 */
package com.rallara.mobile.plugin.pwgc.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class PwgcRootNavigateBack(
    private val receiver: CoreOfferRootNavigator
) : () -> Unit {
  override fun invoke() {
    receiver.onBackPress()
  }
}
