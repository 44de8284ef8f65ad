/*
 * Packs the stored title, subtitle and message into one receipt event and hands it to the callback
 * on each invocation.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.payment


internal class DigitalPaymentMethodReceiptSubmit(
  private val callback: (DigitalPaymentReceiptEvent) -> Unit,
  private val title: String,
  private val subtitle: String,
  private val message: String
) {
  suspend operator fun invoke() {
    val event = DigitalPaymentReceiptEvent(
      title,
      subtitle,
      message,
    )
    callback(event)
  }
}
