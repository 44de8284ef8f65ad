/*
 * Ties the lifetime of a named Koin scope to a Decompose component. If the lifecycle is already
 * destroyed, the scope is closed at once; otherwise a lifecycle callback closes it when the
 * component is destroyed. Both paths read the global Koin application, so Koin must be started
 * before this runs.
 */
package com.rallara.mobile.plugin.offerpayment.presentation.root

import com.arkivanov.essenty.lifecycle.Lifecycle.State
import kotlinx.coroutines.CoroutineScope
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

// Closes the Koin scope once the component's lifecycle is destroyed.
public suspend fun CoroutineScope.injectComponent(componentContext: ComponentContext, scopeId: String) {
  val lifecycle = componentContext.lifecycle
  if (lifecycle.state === State.DESTROYED) {
    (checkNotNull(GlobalContext.getOrNull()) {
      "KoinApplication has not been started"
    }).getScopeOrNull(scopeId)?.close()
  } else {
    lifecycle.subscribe(
      object : Lifecycle.Callbacks {
        public override fun onCreate() {
        }

        public override fun onStart() {
        }

        public override fun onResume() {
        }

        public override fun onPause() {
        }

        public override fun onStop() {
        }

        // The null-safe call skips any id with no open scope, so this does nothing when the scope
        // was never created.
        public override fun onDestroy() {
          (checkNotNull(GlobalContext.getOrNull()) {
            "KoinApplication has not been started"
          }).getScopeOrNull(scopeId)?.close()
        }
      })
  }
}
