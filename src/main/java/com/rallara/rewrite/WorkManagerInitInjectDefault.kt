package com.rallara.rewrite

import androidx.work.z_2
import vh0.a_2
import vh0.b_2

/**
 * Resolves a z_2 instance on demand, with no qualifier and no parameters.
 */
class WorkManagerInitInjectDefault(val component: a_2) : () -> Any? {
    // Scoped components resolve from their own scope, all others from the shared one.
    override fun invoke(): Any? =
        (if (component is b_2) component.l() else component.W().a.d)
            .b(null, z_2::class, null)
}
