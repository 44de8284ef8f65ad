package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import g10.RedeemOffer

/**
 * Handles offer card click events to propagate selection state changes.
 *
 * This Function0 maintains a reference to the specific offer being selected,
 * enabling the caller to dispatch the appropriate event when invoked.
 */
class OfferClickAction(
    private val onEvent: (RedeemEvent) -> Unit,
    private val offer: RedeemOffer,
) : Function0<Unit> {
    /**
     * Dispatches an offer selection event when invoked.
     */
    override fun invoke() {
        // The offer is fixed at construction; the event always carries the offer this action was
        // cached with, so the cache must be rebuilt when the offer changes.
        onEvent.invoke(RedeemEvent.SelectOfferEvent(offer))
    }
}
