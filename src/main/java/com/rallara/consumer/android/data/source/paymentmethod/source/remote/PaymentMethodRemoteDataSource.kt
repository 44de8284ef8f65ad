package com.rallara.consumer.android.data.source.paymentmethod.source.remote

import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.model.PaymentRequestModel
import com.rallara.consumer.android.wallet.domain.model.PaymentResponseModel
import com.rallara.mobile_ui_client.model.PaymentRequest
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An implementation of [PaymentMethodIntentDataSource] that loads payment method intents from
 * a remote data source.
 *
 * @param apiClient API client for the payment method services.
 * @param mapper to transform API models into view models used in the domain layer.
 * @param ioDispatcher The dispatcher used to get background threads.
 * @param userUuidSupplier to supply the current User UUID.
 * @param isNetworkAvailableBlock To check if the network is available.
 * @param appContext The application context.
 */
class PaymentMethodRemoteDataSource(
    val apiClient: PaymentMethodApiClient,
    val mapper: PaymentMethodRemoteMapper,
    private val userUuidSupplier: ValueSupplier<String>,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : PaymentMethodIntentDataSource, BaseDataSourceRemote(
    isNetworkAvailableBlock = isNetworkAvailableBlock,
    appContext = appContext,
    ioDispatcher = ioDispatcher
) {
    /**
     * @see PaymentMethodIntentDataSource.getAddPaymentMethodIntent
     */
    override suspend fun getAddPaymentMethodIntent(): PaymentMethodIntentModel = tryRequest {
        // Every request runs inside tryRequest from BaseDataSourceRemote, which is built from the
        // network check, the app context and the IO dispatcher passed to the constructor.
        mapper.fromRemote(apiClient.userUserIdPaymentMethodsPost())
    }

    /**
     * @see PaymentMethodIntentDataSource.getVerifyPaymentMethodIntent
     */
    override suspend fun getVerifyPaymentMethodIntent(paymentMethodUuid: String) = tryRequest {
        // Reuses the intent mapping of the add flow. Only the API call differs, as a PUT on an
        // existing payment method.
        mapper.fromRemote(apiClient.userUserIdPaymentMethodsPut(paymentMethodUuid))
    }

    /**
     * @see PaymentMethodIntentDataSource.getPaymentMethods
     */
    override suspend fun getPaymentMethods(): List<PaymentMethodModel> = tryRequest {
        mapper.fromRemote(apiClient.userUserIdPaymentMethodsGet())
    }

    /**
     * @see PaymentMethodIntentDataSource.addFleetCard
     */
    override suspend fun addFleetCard(firstSix: String, lastFour: String): PaymentMethodModel =
        tryRequest {
            mapper.fromRemote(apiClient.userUserIdFleetcardsPost(firstSix, lastFour))
        }

    /**
     * @see PaymentMethodIntentDataSource.deletePaymentMethod
     */
    override suspend fun deletePaymentMethod(paymentMethodUuid: String): String = tryRequest {
        // The Empty response is ignored. On success the deleted UUID is returned so callers can
        // tell which entry to remove.
        apiClient.userUserIdPaymentMethodsPaymentMethodIdDelete(
            paymentMethodUuid = paymentMethodUuid,
            userUuid = userUuidSupplier.get()
        )
        // This value is what tryRequest yields when the delete call returns without throwing.
        paymentMethodUuid
    }

    override suspend fun postUserPaymentRequest(
        paymentMethodUuid: String,
        paymentRequestModel: PaymentRequestModel
    ): PaymentResponseModel = tryRequest {
        // Maps the domain request field by field onto the generated API model. The product is sent
        // through its value property rather than as the domain product itself.
        val paymentRequest = PaymentRequest().apply {
            offerUuid = paymentRequestModel.offerUuid
            siteUuid = paymentRequestModel.siteUuid
            product = paymentRequestModel.product.value
            amount = paymentRequestModel.amount
            currency = paymentRequestModel.currency
        }
        mapper.fromRemote(
            apiClient.postUserPaymentRequest(
                paymentMethodUuid = paymentMethodUuid,
                paymentRequest = paymentRequest
            )
        )
    }
}
