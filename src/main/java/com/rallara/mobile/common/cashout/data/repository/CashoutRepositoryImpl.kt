/*
 * Implements the cash-out repository over the CashoutApi calls, mostly passing each request
 * through and unwrapping one field of the response. Only the bank-account link goes around
 * CashoutApi: it posts through RestApi to a path built from the current user's uuid.
 */
package com.rallara.mobile.common.cashout.data.repository

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.cashout.data.api.CashoutApi
import com.rallara.mobile.common.cashout.data.model.CashoutDestinationLinkTokenRequest
import com.rallara.mobile.common.cashout.data.model.UserVerificationCompleteRequest
import com.rallara.mobile.common.cashout.domain.model.AddAchAccountRequest
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.AddedCashoutDestination
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.LinkedCashoutDestination
import com.rallara.mobile.common.cashout.domain.model.CashoutWithdrawRequest
import com.rallara.mobile.common.cashout.domain.model.GiftCardDestinations
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * The cash-out service behind [CashoutRepository]. A bank account is linked on the same
 * destinations path as the other destinations, with its own body.
 */
class CashoutRepositoryImpl(
    private val api: CashoutApi,
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : CashoutRepository {

    override suspend fun addCashoutDestination(request: AddCashoutDestinationRequest): AddedCashoutDestination =
        api.addCashoutDestination(request)

    /**
     * The user uuid is fetched anew on each call, before the post is sent.
     */
    override suspend fun addAchAccount(request: AddAchAccountRequest): AddedCashoutDestination =
        restApi.post<AddAchAccountRequest, AddedCashoutDestination>(
            "user/${getUserUuidUseCase()}/cash_outs/destinations",
            request,
        )

    /**
     * Keeps only the destinations list and drops the service's verification flag; an absent list
     * comes back empty.
     */
    override suspend fun getCashoutDestinations(
        category: CashoutDestinationCategory,
        vendor: CashoutDestinationVendor,
    ): List<LinkedCashoutDestination> = api.getCashoutDestinations(category, vendor).destinations

    /**
     * The PayPal and bank-account deletes send the same request; only the id picks the
     * destination.
     */
    override suspend fun deletePaypalAccount(id: String) = api.deleteCashoutDestination(id)

    override suspend fun deleteAchAccount(id: String) = api.deleteCashoutDestination(id)

    /**
     * The category and vendor are fixed to ACH and DWOLLA, and only the token is returned.
     */
    override suspend fun getAchLinkToken(): String = api.postCashoutDestinationLinkToken(
        CashoutDestinationLinkTokenRequest(CashoutDestinationCategory.ACH, CashoutDestinationVendor.DWOLLA)
    ).linkToken

    override suspend fun getGiftCardDestinations(): GiftCardDestinations = api.getGiftCardDestinations()

    /**
     * The username goes as the destination id, and the password goes as the request's source.
     */
    override suspend fun verifyAccount(username: String, password: String) =
        api.putUserVerificationComplete(username, UserVerificationCompleteRequest(password))

    /**
     * The email goes as the destination id of the verification request.
     */
    override suspend fun requestNewEmailVerification(email: String) = api.postUserVerificationRequest(email)

    override suspend fun withdraw(request: CashoutWithdrawRequest) {
        // The returned balance and withdrawn amount are discarded; an error from the call
        // propagates to the caller.
        api.withdrawCashback(request)
    }
}
