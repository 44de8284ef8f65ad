/*
 * Wraps RequestingOfferCodeViewModel.handleIntent as a one-argument function for the view layer;
 * the FunctionReferenceImpl base stores the bound receiver and the reference metadata passed in.
 */
package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode

import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeIntent

/**
 * Bound reference that passes intents from the view layer to
 * [RequestingOfferCodeViewModel.handleIntent].
 */
internal class RequestingOfferCodeIntentReference(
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
    Function1<RequestingOfferCodeIntent, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not the view model fails with
     * ClassCastException.
     */
    override fun invoke(p0: RequestingOfferCodeIntent) {
        (receiver as RequestingOfferCodeViewModel).handleIntent(p0)
    }
}
