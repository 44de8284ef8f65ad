/*
 * Decides which payment method state Discover should show. A method the caller already selected
 * always wins. Only when there is none are the saved methods loaded, and the Pay or NonPay rule
 * picks from them.
 */
package com.rallara.consumer.android.discover.domain.usecase

import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class DiscoverPaymentMethodStateUseCase(
    private val repository: PaymentMethodsRepository
) : UseCase<DiscoverPaymentMethodStateUseCase.Param, PaymentMethodStateModel> {

    /**
     * Both subclasses pass their selection to the base field, so invoke can read it without
     * checking the type. The subclass matters only for choosing the fallback rule.
     */
    sealed class Param(
        val selectedPaymentMethodModel: PaymentMethodModel?
    ) {

        @Keep
        data class Pay(
            val selectedPaymentMethod: PaymentMethodModel?
        ) : Param(selectedPaymentMethodModel = selectedPaymentMethod)

        @Keep
        data class NonPay(
            val selectedPaymentMethod: PaymentMethodModel?
        ) : Param(selectedPaymentMethodModel = selectedPaymentMethod)
    }

    private fun getNonPayState(paymentMethods: List<PaymentMethodModel>): PaymentMethodStateModel {
        // NonPay ignores payEnabled and upgradeable and takes the first method in list order. An
        // empty list leads to AddPaymentMethod.
        return if (paymentMethods.isNotEmpty()) {
            PaymentMethodStateModel.PaymentMethodAvailable(preferredPaymentMethod = paymentMethods.first())
        } else {
            PaymentMethodStateModel.AddPaymentMethod
        }
    }

    private fun getPayState(paymentMethods: List<PaymentMethodModel>): PaymentMethodStateModel {
        // Pay needs a payEnabled method. For example, a list holding only an upgradeable method
        // that is not payEnabled gives VerifyPaymentMethod. If no method is either, the result is
        // AddPaymentMethod.
        return paymentMethods.firstOrNull { it.payEnabled }?.let { paymentMethod ->
            PaymentMethodStateModel.PaymentMethodAvailable(preferredPaymentMethod = paymentMethod)
        } ?: let {
            if (paymentMethods.any { it.upgradeable }) {
                PaymentMethodStateModel.VerifyPaymentMethod
            } else {
                PaymentMethodStateModel.AddPaymentMethod
            }
        }
    }

    override suspend fun invoke(params: Param): PaymentMethodStateModel {
        return params.selectedPaymentMethodModel?.let {
            PaymentMethodStateModel.PaymentMethodAvailable(preferredPaymentMethod = it)
        } ?: let {
            // The repository is called only on this path, when no method was selected.
            val paymentMethods = repository.getPaymentMethods(true)
            when (params) {
                is Param.Pay -> getPayState(paymentMethods)
                is Param.NonPay -> getNonPayState(paymentMethods)
            }
        }
    }
}
