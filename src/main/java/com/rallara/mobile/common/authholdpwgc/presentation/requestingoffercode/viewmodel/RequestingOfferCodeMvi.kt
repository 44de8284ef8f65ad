package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** The offer whose code is requested, held on the payment method [paymentMethodUuid]. */
data class RequestingOfferCodeArgs(val offerUuid: String, val siteUuid: String?, val paymentMethodUuid: String)

/** The code is being requested or polled, or it failed ([error]). */
data class RequestingOfferCodeState(val isRequesting: Boolean = true, val error: String? = null) : MviState

sealed interface RequestingOfferCodeIntent : MviIntent {
    /** Requests the offer code (again, after a failure) and polls its status until it is issued. */
    data object RequestOfferCode : RequestingOfferCodeIntent
}

sealed interface RequestingOfferCodeAction : MviReduceAction {
    data object Requesting : RequestingOfferCodeAction
    data class Failed(val error: String) : RequestingOfferCodeAction
}

sealed interface RequestingOfferCodeLabel : MviEvent {
    /** The code is issued: it is shown on the gift card [giftCardId]. */
    data class OfferCodeReady(val giftCardId: String) : RequestingOfferCodeLabel
}
