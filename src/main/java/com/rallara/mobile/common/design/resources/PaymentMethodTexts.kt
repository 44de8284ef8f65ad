/*
 * Wraps the payment-method label's Android string id in a moko StringResource for shared UI code.
 */
package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The wallet's payment method labels. */
object PaymentMethodTexts {
    val digitalPaymentMethod: StringResource = StringResource(R.string.digitalPaymentMethod)
}
