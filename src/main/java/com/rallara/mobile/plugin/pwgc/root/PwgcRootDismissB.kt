/*
 * Wraps the core offer root navigator as a callback that calls its close method on every
 * invocation.
 */
package com.rallara.mobile.plugin.pwgc.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class PwgcRootDismissB(
    private val receiver: CoreOfferRootNavigator
) : () -> Unit {
  override fun invoke() {
    receiver.close()
  }
}
