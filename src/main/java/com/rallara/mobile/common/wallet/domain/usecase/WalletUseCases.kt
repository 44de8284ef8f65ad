package com.rallara.mobile.common.wallet.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository

interface GetPaymentMethodsUseCase : SuspendAction<Unit, List<PaymentMethod>>

/** Removes the payment method with the given uuid. */
interface DeletePaymentMethodUseCase : SuspendAction<String, Unit>

/** The payment method with the given uuid, else the first saved one, else null. */
interface GetSelectedPaymentMethodUseCase : SuspendAction<String, PaymentMethod?>

/** Reloads the wallet until a just-added payment method shows up in it. */
interface RefreshUntilPaymentMethodAddedUseCase : SuspendAction<RefreshPaymentMethodRequest, PaymentMethod>

data class RefreshPaymentMethodRequest(val paymentMethodUuid: String)

class GetPaymentMethodsUseCaseImpl(
    private val repository: PaymentMethodRepository,
) : GetPaymentMethodsUseCase {
    override suspend fun invoke(param: Unit): List<PaymentMethod> = repository.getPaymentMethods()
}
