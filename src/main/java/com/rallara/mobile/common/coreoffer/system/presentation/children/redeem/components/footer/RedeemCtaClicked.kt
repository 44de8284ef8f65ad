package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

/** A footer button of the redeem screen was tapped; the texts it showed. */
data class RedeemCtaClicked(val primaryText: String, val secondaryText: String?)
