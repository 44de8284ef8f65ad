package com.rallara.rewrite

import androidx.work.WorkerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves a WorkerFactory instance on demand, with no qualifier and no parameters.
 */
class WorkManagerInitInjectDefault(val component: KoinComponent) : () -> Any? {
    // Scoped components resolve from their own scope, all others from the shared one.
    override fun invoke(): Any? =
        if (component is KoinScopeComponent) {
            component.scope.get<Any?>(WorkerFactory::class, null, null)
        } else {
            component.getKoin().get<Any?>(WorkerFactory::class, null, null)
        }
}
