/*
 * Draws one payment-method row: takes the item at the given index, shows a PaymentMethodCard wired
 * to onSelect and onAction, then a Gap, unless the change flags allow skipping.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import collections.ItemList

import com.rallara.mobile.common.design.theme.ItemSpacing

import lazylist.ItemScope

import paymentcard.CardHorizontalPadding
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentMethodCard

import paymentmethods.PaymentMethodItem

import spacing.Gap

public class PaymentMethodsItemContent(
    public val items: ItemList,
    public val onSelect: (PaymentMethodItem) -> Unit,
    public val onAction: (PaymentMethodItem) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    public operator override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val scope6: ItemScope = p0 as ItemScope
        val index8: Int = (p1 as Number).toInt()
        val composer9: Composer = p2 as Composer
        val changed11: Int = (p3 as Number).toInt()
        // Change-tracking bits for the item scope and the index
        var dirty12: Int = 0
        // When changed11 has neither bit of 6, dirty12 gains 4 if composer9.J(scope6) is true,
        // else 2.
        if ((changed11 and 6) == 0) {
            dirty12 = changed11 or (if ((composer9.J(scope6)) == true) 4 else 2)
        } else {
            dirty12 = changed11
        }
        // Same for index8 with the 48 bits: it adds 32 or 16.
        if ((changed11 and 48) == 0) {
            dirty12 = dirty12 or (if ((composer9.c(index8)) == true) 32 else 16)
        }
        // Skips only if the masked bits equal 146 (2+16+128) and composer9.h() holds, so
        // changed11=0 gives at most 36 and always draws.
        if ((((dirty12 and 147) != 146) || !composer9.h())) {
            // A non-PaymentMethodItem element throws ClassCastException.
            val item = (items.get(index8)) as PaymentMethodItem
            composer9.K(-1250889308)
            PaymentMethodCard(item, onSelect, onAction, o_2.f(o_2.c(Modifier, 1.0f), CardHorizontalPadding, 0.0f, 2), composer9, (3072 or (((dirty12 and 14) shr 3) and 14)), 0)
            Gap(o_2.d(Modifier, ItemSpacing), composer9)
            composer9.E()
        } else {
            composer9.D()
        }
        return Unit
    }
}
