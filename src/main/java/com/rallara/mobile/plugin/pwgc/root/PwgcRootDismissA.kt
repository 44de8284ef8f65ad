/*
 * A no-argument function object that closes the core offer root navigator each time it is invoked.
 */
package com.rallara.mobile.plugin.pwgc.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class PwgcRootDismissA(
    private val receiver: CoreOfferRootNavigator
) : () -> Unit {
  override fun invoke() {
    receiver.close()
  }
}
