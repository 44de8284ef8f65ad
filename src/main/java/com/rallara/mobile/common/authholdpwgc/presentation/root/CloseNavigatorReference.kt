package com.rallara.mobile.common.authholdpwgc.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that passes the close action from the view layer to
 * [CoreOfferRootNavigator.close].
 */
internal class CloseNavigatorReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
),
    Function0<Unit> {
    /**
     * The receiver is cast on each call, so it must be a CoreOfferRootNavigator or close fails at
     * invocation time.
     */
    override fun invoke() {
        (receiver as CoreOfferRootNavigator).close()
    }
}
