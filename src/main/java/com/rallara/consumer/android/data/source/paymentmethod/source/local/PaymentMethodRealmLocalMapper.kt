/*
 * Converts payment method records between their Realm storage form and the domain
 * PaymentMethodModel. fromLocal turns nullable stored fields into non-null values, using empty
 * strings and false as defaults, and derives the brand name and icon from the card type. toLocal
 * copies the model's fields back and stamps the record with the user UUID read from the supplier
 * at call time.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source.local

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.ext.toCreditCardIcon
import com.rallara.consumer.android.ext.toCreditCardName
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

class PaymentMethodRealmLocalMapper {

    /**
     * LocalRealmPaymentMethod to PaymentMethodModel
     */
    fun fromLocal(localPaymentMethod: LocalRealmPaymentMethod): PaymentMethodModel {

        // The brand name and icon are recomputed on every read from the defaulted card type, so a
        // null cardType yields the same inputs as an empty one.
        return PaymentMethodModel(
            cardUuid = localPaymentMethod.cardUuid,
            cardType = localPaymentMethod.cardType.orEmpty(),
            cardBrandName = localPaymentMethod.cardType.orEmpty().toCreditCardName(),
            cardBrandIcon = localPaymentMethod.cardType.orEmpty().toCreditCardIcon(),
            createdAt = localPaymentMethod.createdAt.orEmpty(),
            firstSix = localPaymentMethod.firstSix.orEmpty(),
            lastFour = localPaymentMethod.lastFour.orEmpty(),
            payEnabled = localPaymentMethod.payEnabled ?: false,
            upgradeable = localPaymentMethod.upgradeable ?: false,
            paymentMethodType = localPaymentMethod.paymentMethodType.orEmpty(),
            paymentMethodUuid = localPaymentMethod.paymentMethodUuid.orEmpty(),
            processorPaymentMethodId = localPaymentMethod.processorPaymentMethodId.orEmpty()
        )
    }

    /**
     * PaymentMethodModel to LocalRealmPaymentMethod
     */
    fun toLocal(
        paymentMethod: PaymentMethodModel,
        userUuidSupplier: ValueSupplier<String>
    ): LocalRealmPaymentMethod {

        // The supplier is read once per conversion, so the record belongs to whichever user it
        // reports at that moment; no brand name or icon is passed here, because fromLocal rebuilds
        // them.
        return LocalRealmPaymentMethod(
            userUuid = userUuidSupplier.get(),
            cardUuid = paymentMethod.cardUuid,
            cardType = paymentMethod.cardType,
            createdAt = paymentMethod.createdAt,
            firstSix = paymentMethod.firstSix,
            lastFour = paymentMethod.lastFour,
            payEnabled = paymentMethod.payEnabled,
            upgradeable = paymentMethod.upgradeable,
            paymentMethodType = paymentMethod.paymentMethodType,
            paymentMethodUuid = paymentMethod.paymentMethodUuid,
            processorPaymentMethodId = paymentMethod.processorPaymentMethodId
        )
    }
}
