/*
 * Models the next transact step for an offer as a sealed set, so a when over it can cover every
 * case. A separate sealed PaymentMethod either wraps a wallet payment method or marks that none is
 * chosen. The wallet's PaymentMethod is imported under an alias because this file declares its
 * own.
 */
package com.rallara.mobile.common.discovery.domain.model.transact

import com.rallara.mobile.common.discovery.domain.model.BaseDiscount
import com.rallara.mobile.common.discovery.domain.model.ClaimStatus
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod as WalletPaymentMethod

/** The next thing the user does with an offer. */
sealed class TransactStep {
    data class ClaimStep(val claimStatus: ClaimStatus?) : TransactStep()
    data class ClaimedStep(val claimStatus: ClaimStatus?) : TransactStep()
    data class ClaimableStep(val paymentMethod: WalletPaymentMethod, val isPwgc: Boolean) : TransactStep()
    data class PaymentMethodStep(val offerId: String, val amount: Double?, val paymentMethod: WalletPaymentMethod) : TransactStep()
    /**
     * Receipt and receiptless steps carry the same fields; only the class tells them apart.
     */
    data class ReceiptStep(val offerId: String, val amount: Double?, val discounts: List<BaseDiscount>) : TransactStep()
    data class ReceiptlessStep(val offerId: String, val amount: Double?, val discounts: List<BaseDiscount>) : TransactStep()
    data object NotClaimableStep : TransactStep()
    data object CompletedStep : TransactStep()
    data object NoStep : TransactStep()
}

/** The card chosen to pay with: one of the wallet's, or none on purpose ([Empty]). */
sealed class PaymentMethod {
    data class Found(val paymentMethod: WalletPaymentMethod) : PaymentMethod()
    data object Empty : PaymentMethod()
}
