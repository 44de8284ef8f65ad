package com.rallara.mobile.plugin.patp.presentation.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

// Closes the scope right away if the component is already destroyed, otherwise when it gets destroyed.
internal fun ComponentContext.injectComponentScopeClose(scopeId: String) {
    val componentLifecycle = lifecycle
    // Subscribing to a destroyed lifecycle would never fire onDestroy, so the scope is closed here
    // directly.
    if (componentLifecycle.state == Lifecycle.State.DESTROYED) {
        // Throws if Koin has not been started; a missing scope is simply ignored.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        koin.getScopeOrNull(scopeId)?.close()
    } else {
        // The callback closes the scope once, on destroy; the other lifecycle events do nothing.
        componentLifecycle.subscribe(ScopeCloseCallback(scopeId))
    }
}
