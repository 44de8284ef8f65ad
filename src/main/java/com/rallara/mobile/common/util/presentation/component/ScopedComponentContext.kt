/*
 * Ties a Koin scope to a Decompose component. The scope is created on the first access to scope,
 * under an id of class name plus hash code, with the component as its source.
 */
package com.rallara.mobile.common.util.presentation.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

abstract class ScopedComponentContext(
    val componentContext: ComponentContext
) : KoinScopeComponent, ComponentContext by componentContext {
    override fun getKoin(): Koin = GlobalContext.get()

    override val scope: Scope
        get() = scopeLazy

    @Suppress("LeakingThis")
    private val scopeLazy by lazy {
        val koin: Koin = GlobalContext.get()
        val scopeId = "${this::class.java.name}@${hashCode()}"

        koin.createScope(scopeId, TypeQualifier(this::class), this).also { scope ->
            val lifecycle = componentContext.lifecycle
            // A destroyed lifecycle sends no more callbacks, so a subscriber would never run; the
            // scope closes at once instead.
            if (lifecycle.state == Lifecycle.State.DESTROYED)
                scope.close()
            else
                lifecycle.subscribe(ScopeCloser(scope))
        }
    }
}
