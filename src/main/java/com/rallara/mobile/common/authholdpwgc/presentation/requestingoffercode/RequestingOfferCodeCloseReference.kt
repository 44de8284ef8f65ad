package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that passes the close action from the view layer to
 * [CoreOfferRootNavigator.close].
 */
internal class RequestingOfferCodeCloseReference(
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
     * The receiver must be a CoreOfferRootNavigator; the cast happens per call, so a wrong
     * receiver surfaces only when close is triggered.
     */
    override fun invoke() {
        (receiver as CoreOfferRootNavigator).close()
    }
}
