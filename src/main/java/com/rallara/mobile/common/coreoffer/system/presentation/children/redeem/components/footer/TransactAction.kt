/*
 * Passes onAction one RedeemCtaClicked event built from text, with null as its second value.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer


internal fun transactAction(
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
