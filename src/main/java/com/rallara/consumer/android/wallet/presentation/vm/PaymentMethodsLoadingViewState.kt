/*
 * Represents the payment methods list state: loading, empty, success with list rows, or an error
 * with an optional reason.
 */
package com.rallara.consumer.android.wallet.presentation.vm

sealed class PaymentMethodsLoadingViewState {
    data object Loading : PaymentMethodsLoadingViewState()
    data object Empty : PaymentMethodsLoadingViewState()
    class Success(val paymentMethodItems: List<PaymentListItem>) : PaymentMethodsLoadingViewState()
    data class Error(val reason: String?) : PaymentMethodsLoadingViewState()
}
