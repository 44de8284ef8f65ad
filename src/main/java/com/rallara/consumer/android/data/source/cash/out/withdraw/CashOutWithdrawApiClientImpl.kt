/*
 * Implements the withdraw client by getting a client from the injected supplier on each call and
 * passing the user id and request body through unchanged.
 */
package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.mobile_ui_client.model.CashOutRequest
import com.rallara.mobile_ui_client.model.CashOutResponse

class CashOutWithdrawApiClientImpl(private val apiSupplier: MobileUIClientSupplier) : CashOutWithdrawApiClient {

    override fun userUserIdWithdrawPost(userId: String?, body: CashOutRequest?): CashOutResponse? {
        return apiSupplier.get().userUserIdWithdrawPost(userId, body)
    }
}
