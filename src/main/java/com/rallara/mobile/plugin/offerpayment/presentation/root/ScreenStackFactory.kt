/*
 * Maps each screen configuration to its child component for the root component's stack. Children
 * are built in the scope of the root component, and the result is typed Any.
 */
package com.rallara.mobile.plugin.offerpayment.presentation.root

import com.arkivanov.decompose.ComponentContext

internal class ScreenStackFactory(
    private val receiver: PluginOfferPaymentRootComponentImpl
) : Function2<ScreenConfig, ComponentContext, Any> {
    override fun invoke(p1: ScreenConfig, p2: ComponentContext): Any {
        with(receiver) {
            return when (p1) {
                ScreenConfig.Menu -> {
                    MenuComponent(p2)
                }
                ScreenConfig.Receipt -> {
                    ReceiptComponent(p2)
                }
                is ScreenConfig.Payment -> {
                    // Payment is the only configuration that carries data, and its offer and
                    // payment ids go to the child with its context.
                    with(
                        p1
                    ) {
                        PaymentComponent(
                            p2,
                            this.offerId,
                            this.paymentId
                        )
                    }
                }
            }
        }
    }
}
