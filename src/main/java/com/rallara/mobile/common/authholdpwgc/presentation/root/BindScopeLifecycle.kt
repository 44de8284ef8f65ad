package com.rallara.mobile.common.authholdpwgc.presentation.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

/**
 * Binds a Koin scope to the given [ComponentContext].
 *
 * When the [ComponentContext]'s lifecycle is destroyed, the Koin scope
 * identified by [scopeId] is closed. If the lifecycle is already
 * [Lifecycle.State.DESTROYED] at the time of binding, the scope is
 * closed immediately.
 *
 * @receiver The component's [ComponentContext].
 * @param scopeId The ID of the Koin scope to bind.
 * @throws IllegalStateException if Koin has not been started.
 */
internal fun ComponentContext.bindScopeLifecycle(scopeId: String) {
    // A destroyed lifecycle never fires onDestroy again, so subscribing would leak the scope; it
    // is closed right away instead.
    if (lifecycle.state == Lifecycle.State.DESTROYED) {
        // Lifecycle is already destroyed: close the scope now.
        val koin =
            GlobalContext.getOrNull()
                ?: error("KoinApplication has not been started")
        // Missing scope IDs are skipped, so binding an unknown or already closed scope is
        // harmless.
        koin.getScopeOrNull(scopeId)?.close()
    } else {
        // Close the scope once the lifecycle is destroyed.
        lifecycle.subscribe(ScopeLifecycleCallbacks(scopeId))
    }
}
