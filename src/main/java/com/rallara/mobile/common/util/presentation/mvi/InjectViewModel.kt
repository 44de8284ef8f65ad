package com.rallara.mobile.common.util.presentation.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.util.presentation.component.ScopeCloser
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Gets the view model [VM] declared in the Koin scope [S], one per component: the scope is made
 * for [componentContext] (the component context and [params] are the view model's parameters)
 * and is closed when that component is destroyed.
 */
@Composable
inline fun <reified VM : Any, reified S : Any> injectViewModel(
    componentContext: ComponentContext,
    vararg params: Any?
): VM = remember(componentContext) {
    val koin = GlobalContext.get()
    val scopeId = "${S::class.qualifiedName}@${System.identityHashCode(componentContext)}"
    val scope = koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, named<S>()).also { scope ->
        val lifecycle = componentContext.lifecycle
        if (lifecycle.state == Lifecycle.State.DESTROYED) scope.close() else lifecycle.subscribe(ScopeCloser(scope))
    }
    scope.get<VM> { parametersOf(componentContext, *params) }
}
