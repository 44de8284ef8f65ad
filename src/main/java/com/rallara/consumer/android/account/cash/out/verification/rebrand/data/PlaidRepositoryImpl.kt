/*
 * Implements PlaidRepository. The link token comes from the cash-out API, and init passes a token
 * straight to PlaidWrapper. The two calls share no state, so init uses whatever token it receives.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.data

import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenRequest

class PlaidRepositoryImpl(
    private val api: CashOutApiClient,
    private val plaidWrapper: PlaidWrapper,
    private val packageName: String
) : PlaidRepository {

    /**
     * Posts the request for the given user and returns only the response's linkToken field.
     */
    override suspend fun getPlaidLinkToken(userUuid: String): String =
        api.userUserIdCashOutsDestinationsLinkTokenPost(
            userUuid,
            CashOutDestinationLinkTokenRequest().apply {
                // The this@PlaidRepositoryImpl qualifier makes the name resolve to the constructor
                // value, not a same-named member of the apply receiver.
                androidPackageName = this@PlaidRepositoryImpl.packageName
            }
        ).linkToken

    override suspend fun init(token: String) = plaidWrapper.initWithToken(token)
}
