package com.rallara.mobile.common.authholdpwgc.presentation.root

import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

/**
 * [Lifecycle.Callbacks] that closes the named Koin scope when the
 * [Lifecycle] is destroyed.
 *
 * @param scopeId The Koin scope ID to close on destroy.
 */
class ScopeLifecycleCallbacks(
    private val scopeId: String,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        // no-op
    }

    override fun onStart() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }

    /**
     * Koin must still be running at destroy time, otherwise this throws IllegalStateException; a
     * scope already closed or never created is ignored.
     */
    override fun onDestroy() {
        val koin = GlobalContext.getOrNull()
            ?: error("KoinApplication has not been started")
        koin.getScopeOrNull(scopeId)?.close()
    }
}
