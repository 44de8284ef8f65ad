/*
 * Bundles the inputs for building an offer's redemption UI model: the offer, the payment method
 * state and several behavior flags.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.domain.model.DiscoverOfferDetailsPaymentSelectionState
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel

data class OfferDetailsRedemptionUIModelParams(
    val offer: OfferDetailsModel,
    val paymentMethodState: PaymentMethodStateModel,
    val isOneStepGuidanceNeeded: Boolean,
    val isForceReceiptful: Boolean,
    val transformPwGCToAcceptedState: Boolean,
    val discoverOfferDetailsPaymentSelectionState: DiscoverOfferDetailsPaymentSelectionState? = null
)
