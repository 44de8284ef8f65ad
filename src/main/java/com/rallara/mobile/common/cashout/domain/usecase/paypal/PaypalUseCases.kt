package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Links a PayPal account by its email; gives the new destination's id. */
interface AddPaypalAccountUseCase : SuspendAction<AddPaypalAccountUseCase.AddPaypalAccountParams, String> {
    data class AddPaypalAccountParams(val email: String)
}

interface GetPaypalCashoutDestinationsUseCase : SuspendAction<Unit, List<PaypalCashoutDestinations>>

/** The linked PayPal destination with the given id, or null. */
interface GetPaypalCashoutDestinationByIdUseCase :
    SuspendAction<String, PaypalCashoutDestinations.PaypalCashoutDestination?>

/** A PayPal cash-out of [amount] to a linked destination (by id) or to a new one named [name]. */
data class PaypalCashoutSummaryParams(val destinationId: String?, val name: String?, val amount: Double)

interface GetPaypalCashoutSummaryUseCase : SuspendAction<PaypalCashoutSummaryParams, PaypalCashoutSummary>

interface DeletePaypalAccountUseCase : SuspendAction<String, Unit>

/** The balance, and the least ([amount]) and most ([maxAmount]) a PayPal cash-out may be. */
data class PaypalAmount(val balance: Double, val maxAmount: MonetaryAmount, val amount: MonetaryAmount)

interface GetPaypalAmountUseCase : SuspendAction<Unit, PaypalAmount>
