/*
 * Holds one reusable composable lambda, run in a column scope, that only emits
 * DigitalPaymentMethodItem with its default arguments.
 */
package com.rallara.mobile.common.wallet.presentation.paymentselector

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.rallara.mobile.common.wallet.presentation.wallet.components.DigitalPaymentMethodItem

internal val paymentSelectorContent: @Composable ColumnScope.() -> Unit = {
    DigitalPaymentMethodItem()
}
