/*
 * Converts the generated API client's payment models into wallet domain models, turning null
 * strings into empty strings and null flags into false. The list overload drops null entries and
 * runs each remaining one through the single payment-method overload. A missing cardUuid in any
 * entry therefore throws out of the whole list conversion. The mapper holds no state, so one
 * instance can serve every call.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source.remote

import com.rallara.consumer.android.ext.toCreditCardIcon
import com.rallara.consumer.android.ext.toCreditCardName
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.model.PaymentResponseModel
import com.rallara.mobile_ui_client.model.PaymentMethod
import com.rallara.mobile_ui_client.model.PaymentMethodIntent
import com.rallara.mobile_ui_client.model.PaymentMethodsResponse
import com.rallara.mobile_ui_client.model.PaymentResponse

class PaymentMethodRemoteMapper {

    fun fromRemote(paymentMethodIntent: PaymentMethodIntent): PaymentMethodIntentModel {
        return PaymentMethodIntentModel(
            paymentMethodUuid = paymentMethodIntent.paymentMethodUuid.orEmpty(),
            intentSecret = paymentMethodIntent.intentSecret.orEmpty()
        )
    }

    fun fromRemote(remotePaymentResponse: PaymentResponse): PaymentResponseModel {
        return PaymentResponseModel(
            transactionUuid = remotePaymentResponse.transactionUuid.orEmpty(),
            processorPaymentId = remotePaymentResponse.processorPaymentId.orEmpty()
        )
    }

    /**
     * cardUuid is the only field that must be present, since `!!` throws NullPointerException when
     * it is null. The brand name is computed from the empty-string fallback, while the brand icon
     * gets the raw, possibly null cardType.
     */
    fun fromRemote(remotePaymentMethod: PaymentMethod): PaymentMethodModel {
        return with(remotePaymentMethod) {
            PaymentMethodModel(
                cardUuid = cardUuid!!,
                cardType = cardType.orEmpty(),
                cardBrandName = cardType.orEmpty().toCreditCardName(),
                cardBrandIcon = cardType.toCreditCardIcon(),
                createdAt = createdAt.orEmpty(),
                firstSix = firstSix.orEmpty(),
                lastFour = lastFour.orEmpty(),
                payEnabled = payEnabled ?: false,
                upgradeable = upgradeable ?: false,
                paymentMethodType = paymentMethodType.orEmpty(),
                paymentMethodUuid = paymentMethodUuid.orEmpty(),
                processorPaymentMethodId = processorPaymentMethodId.orEmpty(),
            )
        }
    }

    fun fromRemote(paymentMethodsResponse: PaymentMethodsResponse): List<PaymentMethodModel> {
        // A null list yields an empty result, and null entries are skipped without changing the
        // order of the rest. For example, [a, null, b] maps to two models: a, then b.
        return paymentMethodsResponse.paymentMethods.orEmpty()
            .filterNotNull()
            .map { paymentMethod -> fromRemote(paymentMethod) }

    }

}
