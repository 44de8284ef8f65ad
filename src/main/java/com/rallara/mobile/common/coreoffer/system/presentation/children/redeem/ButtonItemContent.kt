/*
 * Renders one selectable offer button per list index. It reads the RedeemOffer at that index from
 * items and marks it selected when its id matches the state's selected offer. It passes the offer
 * to OfferButton with a click action, which is an OfferSelectAction for clickable offers and null
 * otherwise. That action is rebuilt only when a composer check on onEvent or the offer returns
 * true, or w() has nothing stored.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.runtime.Composer
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import g10.RedeemOffer
import o20.ButtonClickListener
import pq0.b_2
import q20.CoreOfferRedeemState

/**
 * Composable lambda for rendering selectable button items.
 */
class ButtonItemContent(
    private val items: b_2,
    private val redeemState: CoreOfferRedeemState,
    private val onEvent: (RedeemEvent) -> Unit,
) : Function4<n1.c_2, Int, Composer, Int, Unit> {
    /**
     * Renders the button item with selection state.
     */
    override fun invoke(
        scope: n1.c_2,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Track changes of the item scope and the index
        var dirty = changed
        // Example: changed = 128 with J false gives 2 or 128 = 130, then c false adds 16 for 146,
        // which passes the skip mask below; J true gives 148, masked to 144, so the item renders.
        if ((changed and 6) == 0) {
            dirty = (if (composer.J(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.c(index)) 32 else 16)
        }
        if ((dirty and 147) == 146 && composer.h()) {
            composer.D()
        } else {
            // Get the offer item
            val offer = items.get(index) as RedeemOffer
            // This is at most 14, so itemChanged shr 3 is at most 1 and the and 14 then clears it;
            // OfferButton receives 0 for that argument.
            val itemChanged = dirty and 14
            composer.K(-1369653733)

            // Determine if selected
            val isSelected = offer.id == redeemState.selectedOffer?.id

            composer.K(-1568198226)
            val clickAction: Function0<Unit>?
            if (offer.isClickable) {
                composer.K(-1568196830)
                val invalid = composer.J(onEvent) or composer.y(offer)
                var cached = composer.w()
                if (invalid || cached == Composer.Empty) {
                    cached = OfferSelectAction(onEvent, offer)
                    composer.p(cached)
                }
                clickAction = cached as Function0<Unit>
                composer.E()
            } else {
                clickAction = null
            }
            composer.E()

            // Render the button with selection click action
            ButtonClickListener.OfferButton(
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
