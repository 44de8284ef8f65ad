/*
 * Sends the handler one RedeemCtaClicked event carrying the given text and a null second text.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer


internal fun reenterPaymentMethodAction(
    onAction: (RedeemCtaClicked) -> Unit,
    text: String,
) {
    onAction.invoke(
        RedeemCtaClicked(
            text,
            null,
        )
    )
}
