/*
 * A no-argument function object that pushes the simple screen configuration onto the navigator's
 * stack, using default navigation options.
 */
package com.rallara.mobile.plugin.pwgc.root

import com.rallara.mobile.plugin.pwgc.navigator.PwgcNavigation
import com.rallara.mobile.plugin.pwgc.navigator.PwgcNavigationOptions
import com.rallara.mobile.plugin.pwgc.navigator.PwgcNavigator

private class PwgcOpenSimpleAction(
    private val receiver: PwgcNavigator
) : () -> Unit {
  override fun invoke() {
    receiver.stack.navigate(PwgcNavigation(PwgcConfigSimple), PwgcNavigationOptions())
  }
}
