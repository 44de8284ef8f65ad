/*
 * Declares the calls to the cash-out service that the cash-out repository makes. Every parameter
 * is nullable, and three of the calls return nothing.
 */
package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.cashout.data.model.CashoutDestinationLinkTokenRequest
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationLinkTokenResponse
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationsResponse
import com.rallara.mobile.common.cashout.data.model.UserVerificationCompleteRequest
import com.rallara.mobile.common.cashout.data.model.WithdrawCashbackResponse
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.AddedCashoutDestination
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.CashoutWithdrawRequest
import com.rallara.mobile.common.cashout.domain.model.GiftCardDestinations

/** The cash-out service: withdrawals and the user's cash-out destinations. */
interface CashoutApi {
    /**
     * Returns the balance left and the amount withdrawn.
     */
    suspend fun withdrawCashback(request: CashoutWithdrawRequest?): WithdrawCashbackResponse
    suspend fun postUserVerificationRequest(cashoutDestinationId: String?)
    /**
     * The request's source carries what completes the destination's verification.
     */
    suspend fun putUserVerificationComplete(cashoutDestinationId: String?, request: UserVerificationCompleteRequest?)
    suspend fun postCashoutDestinationLinkToken(request: CashoutDestinationLinkTokenRequest?): CashoutDestinationLinkTokenResponse
    /**
     * If the service leaves them out, the response's destinations list defaults to empty and its
     * verification flag to false.
     */
    suspend fun getCashoutDestinations(category: CashoutDestinationCategory?, vendor: CashoutDestinationVendor?): CashoutDestinationsResponse
    suspend fun getGiftCardDestinations(): GiftCardDestinations
    /**
     * Returns only the id the service gave the new destination.
     */
    suspend fun addCashoutDestination(request: AddCashoutDestinationRequest?): AddedCashoutDestination
    suspend fun deleteCashoutDestination(cashoutDestinationId: String?)
}
