/*
 * Keeps the paused state of ShouldAskAboutBackgroundLocationUseCaseImpl.invoke and, when resumed,
 * stores the result and re-enters owner.invoke with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.moments.domain.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShouldAskAboutBackgroundLocationInvokeContinuation(
    val owner: ShouldAskAboutBackgroundLocationUseCaseImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    public var result: Any? = null
    public var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added and the low bits are kept, so label 1 becomes -2147483647.
        label = label or Integer.MIN_VALUE
        return owner.invoke(this)
    }
}
