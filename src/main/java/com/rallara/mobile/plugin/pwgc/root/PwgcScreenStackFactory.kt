package com.rallara.mobile.plugin.pwgc.root

import com.arkivanov.decompose.ComponentContext

/**
 * Maps each screen configuration to its child component, forwarding the
 * configuration's params to that child.
 */
internal class PwgcScreenStackFactory(
    private val receiver: PwgcRootScreenFactory
) {
  /**
   * The when is exhaustive over PwgcScreenConfig, so adding a config without a branch fails
   * compilation; child constructors resolve through receiver.
   */
  fun invoke(config: PwgcScreenConfig, child: ComponentContext): PwgcChild = with(receiver) {
    when (config) {
      PwgcConfigObject -> PwgcChildObject(child)
      is PwgcConfigSimple -> PwgcChildSimple(child)
      is PwgcConfigWithArgs -> { val (firstArg, secondArg) = config
        PwgcChildWithArgs(child, firstArg, secondArg)
      }
      is PwgcConfigWithParams -> { val (firstParam, secondParam, thirdParam) = config
        PwgcChildWithParams(child, firstParam, secondParam, thirdParam)
      }
    }
  }
}
