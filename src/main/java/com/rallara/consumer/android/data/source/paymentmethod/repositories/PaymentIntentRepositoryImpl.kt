/*
 * Adapts the payment data source to the domain repository, running each call on the injected
 * dispatcher rather than the caller's. Both payment posts build a PaymentRequestModel in USD and
 * differ only in product and amount.
 */
package com.rallara.consumer.android.data.source.paymentmethod.repositories

import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentProduct
import com.rallara.consumer.android.wallet.domain.model.PaymentRequestModel
import com.rallara.consumer.android.wallet.domain.model.PaymentResponseModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PaymentIntentRepositoryImpl(
    internal val dataSource: PaymentMethodIntentDataSource,
    private val ioDispatcher: CoroutineDispatcher
) :
    PaymentIntentRepository {

    /**
     * Returns the data source result unchanged; nothing is mapped or cached.
     */
    override suspend fun getAddPaymentMethodIntent(): PaymentMethodIntentModel {
        return withContext(ioDispatcher) {
            dataSource.getAddPaymentMethodIntent()
        }
    }

    override suspend fun getVerifyPaymentMethodIntent(paymentMethodUuid: String): PaymentMethodIntentModel {
        return withContext(ioDispatcher) {
            dataSource.getVerifyPaymentMethodIntent(paymentMethodUuid)
        }
    }

    /**
     * Sends product INFLOW with a null amount, since this call takes no amount from the caller.
     */
    override suspend fun postUserAuthHoldPaymentRequest(
        offerUuid: String,
        siteUuid: String,
        paymentMethodUuid: String
    ): PaymentResponseModel {
        // Any exception from the data source propagates out of withContext to the caller, because
        // nothing is caught here.
        return withContext(ioDispatcher) {
            dataSource.postUserPaymentRequest(
                paymentMethodUuid = paymentMethodUuid, paymentRequestModel = PaymentRequestModel(
                    offerUuid = offerUuid,
                    siteUuid = siteUuid,
                    product = PaymentProduct.INFLOW,
                    amount = null,
                    currency = "USD"
                )
            )
        }
    }

    /**
     * Sends product PWGC. The amount stays a String and is forwarded unparsed, so any formatting
     * or validation has to happen before this call or in the data source.
     */
    override suspend fun postUserPwgcPaymentRequest(
        amount: String,
        offerUuid: String,
        siteUuid: String,
        paymentMethodUuid: String
    ): PaymentResponseModel {
        return withContext(ioDispatcher) {
            dataSource.postUserPaymentRequest(
                paymentMethodUuid = paymentMethodUuid, paymentRequestModel = PaymentRequestModel(
                    offerUuid = offerUuid,
                    siteUuid = siteUuid,
                    product = PaymentProduct.PWGC,
                    amount = amount,
                    currency = "USD"
                )
            )
        }
    }
}
