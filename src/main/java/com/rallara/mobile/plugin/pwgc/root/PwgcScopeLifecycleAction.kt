package com.rallara.mobile.plugin.pwgc.root

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.decompose.ComponentContext
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the Koin scope right away if the lifecycle is already destroyed;
 * otherwise closes it once the lifecycle gets destroyed.
 */
internal class PwgcScopeLifecycleAction(
    private val componentContext: ComponentContext,
    private val scopeId: String
) {
  /**
   * The scope parameter is never used; this only closes or defers closing the Koin scope.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    val lifecycle: Lifecycle = componentContext.lifecycle
    // A destroyed lifecycle never fires onDestroy again, so subscribing here would leave the scope
    // open forever.
    if (lifecycle.state == Lifecycle.State.DESTROYED) {
      GlobalContext.get().getScopeOrNull(scopeId)?.close()
    } else {
      // Closing happens later, in onDestroy of the subscribed callbacks.
      lifecycle.subscribe(PwgcScopeCloseCallbacks(scopeId))
    }
  }
}
