/*
 * Lifecycle callbacks that close a Koin scope, looked up by id, on destroy and ignore every other
 * lifecycle event.
 */
package com.rallara.mobile.plugin.pwgc.root

import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

internal class PwgcScopeCloseCallbacks(
    private val scopeId: String
) : Lifecycle.Callbacks {
  override fun onDestroy() {
    // Nothing happens when no scope with this id exists in the global Koin context.
    GlobalContext.get().getScopeOrNull(scopeId)?.close()
  }

  override fun onCreate() {
  }

  override fun onPause() {
  }

  override fun onResume() {
  }

  override fun onStart() {
  }

  override fun onStop() {
  }
}
