/*
 * Wraps the primary and secondary text in one RedeemCtaClicked event and passes it straight to the
 * given handler.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer


internal fun addPaymentMethodAction(
    onAction: (RedeemCtaClicked) -> Unit,
    primaryText: String,
    secondaryText: String,
) {
    onAction.invoke(
        RedeemCtaClicked(
            primaryText,
            secondaryText,
        )
    )
}
