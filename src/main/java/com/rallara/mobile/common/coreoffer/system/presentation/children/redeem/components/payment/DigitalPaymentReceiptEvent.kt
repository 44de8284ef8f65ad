package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.payment

/** The digital payment receipt to show once the payment is submitted. */
data class DigitalPaymentReceiptEvent(val title: String, val subtitle: String, val message: String)
