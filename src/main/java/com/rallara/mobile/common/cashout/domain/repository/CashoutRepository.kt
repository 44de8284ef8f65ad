/*
 * Declares what the cash-out features ask of the cash-out service: linking, listing and removing
 * destinations, verifying the account, and withdrawing. Unlike the API, its parameters are
 * non-null.
 */
package com.rallara.mobile.common.cashout.domain.repository

import com.rallara.mobile.common.cashout.domain.model.AddAchAccountRequest
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.AddedCashoutDestination
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.LinkedCashoutDestination
import com.rallara.mobile.common.cashout.domain.model.CashoutWithdrawRequest
import com.rallara.mobile.common.cashout.domain.model.GiftCardDestinations

/** The user's cash-out destinations and withdrawals, as the cash-out service keeps them. */
interface CashoutRepository {
    /**
     * Returns the new destination's id.
     */
    suspend fun addCashoutDestination(request: AddCashoutDestinationRequest): AddedCashoutDestination
    /**
     * Links a bank account and returns its new id, just as the general add does.
     */
    suspend fun addAchAccount(request: AddAchAccountRequest): AddedCashoutDestination
    suspend fun getCashoutDestinations(category: CashoutDestinationCategory, vendor: CashoutDestinationVendor): List<LinkedCashoutDestination>
    suspend fun deletePaypalAccount(id: String)
    suspend fun deleteAchAccount(id: String)
    /** A Plaid link token for linking a bank account. */
    suspend fun getAchLinkToken(): String
    suspend fun getGiftCardDestinations(): GiftCardDestinations
    /**
     * The two values the implementation sends to complete a destination's verification.
     */
    suspend fun verifyAccount(username: String, password: String)
    suspend fun requestNewEmailVerification(email: String)
    /**
     * The service's response is not passed back, so a failure reaches the caller only as an
     * exception.
     */
    suspend fun withdraw(request: CashoutWithdrawRequest)
}
