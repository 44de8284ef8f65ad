/*
 * Collects the offer details, user location, payment-method state, dialogs already shown and
 * several flags into one data class, so that the UI model can be built from a single argument.
 * Because it is a data class, callers can change one input with copy() and leave the rest as they
 * are.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.domain.model.DiscoverOfferDetailsPaymentSelectionState
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsDialog
import com.rallara.consumer.android.location.domain.model.UserLocationModel

/**
 * The last two parameters default to false and null, so callers may leave them out; a null payment
 * selection state means none was passed.
 */
data class OfferDetailsUIModelParams(
    val offerDetailsModel: OfferDetailsModel,
    val userLocation: UserLocationModel,
    val paymentMethodState: PaymentMethodStateModel,
    val isOneStepGuidanceNeeded: Boolean,
    val isForceReceiptful: Boolean,
    val alreadyShownDialogs: Set<DiscoverOfferDetailsDialog>,
    val transformPwGCToAcceptedState: Boolean,
    val justClaimedPatpOffer: Boolean,
    val isIncrementalTransactFlowEnabled: Boolean = false,
    val discoverOfferDetailsPaymentSelectionState: DiscoverOfferDetailsPaymentSelectionState? = null
)
