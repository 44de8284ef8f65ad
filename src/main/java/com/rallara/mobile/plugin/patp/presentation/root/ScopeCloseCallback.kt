/*
 * Bridges a component lifecycle to Koin: only on destroy is the scope with the given id looked up
 * and closed.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.context.GlobalContext

// Closes the Koin scope once the owning lifecycle is destroyed.
internal class ScopeCloseCallback(private val scopeId: String) : Lifecycle.Callbacks {
    override fun onCreate() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {
        // Throws if Koin is not started; an unknown scope id is skipped silently.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        koin.getScopeOrNull(scopeId)?.close()
    }
}
