/*
 * Renders one offer card per list index. The RedeemOffer at that index goes to OfferCard together
 * with whether its id equals the selected offer's id and a click action. Clickable offers get an
 * OfferClickAction that sends SelectOfferEvent through onEvent, kept across passes until a
 * composer check on onEvent or the offer returns true; other offers get null.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.runtime.Composer
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import g10.RedeemOffer
import o20.OfferCardKt
import pq0.b_2
import q20.CoreOfferRedeemState

/**
 * Composable lambda for rendering offer items in a list.
 */
class OfferItemContent(
    private val items: b_2,
    private val redeemState: CoreOfferRedeemState,
    private val onEvent: (RedeemEvent) -> Unit,
) : Function4<n1.c_2, Int, Composer, Int, Unit> {
    /**
     * Renders the offer card item.
     */
    override fun invoke(
        scope: n1.c_2,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Track changes of the item scope and the index
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.J(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.c(index)) 32 else 16)
        }
        // Skipping needs dirty bits 128, 16 and 2 set while bit 1 is clear: e.g. changed = 128
        // with J and c both false gives 146.
        if ((dirty and 147) == 146 && composer.h()) {
            composer.D()
        } else {
            // Get the offer item
            val offer = items.get(index) as RedeemOffer
            val itemChanged = dirty and 14
            composer.K(-1370758759)

            // Determine if selected
            val isSelected = offer.id == redeemState.selectedOffer?.id

            composer.K(-1568233810)
            val clickAction: Function0<Unit>?
            if (offer.isClickable) {
                composer.K(-1568232414)
                // The eager or runs both checks on each pass; if either is true or w() gives
                // Composer.Empty, a new OfferClickAction replaces the stored one.
                val invalid = composer.J(onEvent) or composer.y(offer)
                var cached = composer.w()
                if (invalid || cached == Composer.Empty) {
                    cached = OfferClickAction(onEvent, offer)
                    composer.p(cached)
                }
                clickAction = cached as Function0<Unit>
                composer.E()
            } else {
                clickAction = null
            }
            composer.E()

            // Render the card with selection state
            OfferCardKt.OfferCard(
                offer,
                isSelected,
                clickAction,
                null,
                composer,
                itemChanged shr 3 and 14,
                8,
            )
            composer.E()
        }
    }
}
