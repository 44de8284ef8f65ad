/*
 * Selected payment and pump start null and the CTA flag starts false until set.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

data class PatpConfirmUIModel(
    val selectedPayment: PaymentMethodModel? = null,
    val selectedPump: PumpOptionUiModel? = null,
    val isCTAEnabled: Boolean = false
)
