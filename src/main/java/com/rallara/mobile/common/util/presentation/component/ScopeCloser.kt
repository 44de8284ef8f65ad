package com.rallara.mobile.common.util.presentation.component

import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.scope.Scope

/** Closes a Koin [scope] when the component lifecycle it watches is destroyed. */
class ScopeCloser(private val scope: Scope) : Lifecycle.Callbacks {
    override fun onDestroy() {
        if (!scope.closed) scope.close()
    }
}
