package com.rallara.mobile.common.wallet.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository

interface GetPaymentMethodsUseCase : SuspendAction<Unit, List<PaymentMethod>>

/** Removes the payment method with the given uuid. */
interface DeletePaymentMethodUseCase : SuspendAction<String, Unit>

/** The payment method with the given uuid, else the first saved one, else null. */
interface GetSelectedPaymentMethodUseCase : SuspendAction<String, PaymentMethod?>

/** Reloads the wallet until a just-added payment method shows up in it. */
interface RefreshUntilPaymentMethodAddedUseCase : SuspendAction<RefreshPaymentMethodRequest, PaymentMethod>

data class RefreshPaymentMethodRequest(val paymentMethodUuid: String?)

/** A Stripe setup intent for adding a card: the payment method it makes and its client secret. */
@kotlinx.serialization.Serializable
data class PaymentMethodIntent(
    @kotlinx.serialization.SerialName("payment_method_uuid") val id: String,
    @kotlinx.serialization.SerialName("intent_secret") val clientSecret: String,
)

/** A setup intent for adding a new card. */
interface GetAddPaymentMethodIntentUseCase : SuspendAction<Unit, PaymentMethodIntent>

/** A setup intent for re-entering the card of the payment method with the given uuid. */
interface GetReenterPaymentMethodIntentUseCase : SuspendAction<String, PaymentMethodIntent>

/** Who sets up the card: the user, the intent's payment method and, on re-entry, the one re-entered. */
data class CardMetadataRequest(val userUuid: String, val intentId: String, val paymentMethodUuid: String?)

/** The metadata Stripe hands the backend with the confirmed card. */
class CreateCardMetadataUseCase {
    operator fun invoke(request: CardMetadataRequest): Map<String, String> = buildMap {
        put("user_uuid", request.userUuid)
        put("payment_method_uuid", request.intentId)
        request.paymentMethodUuid?.let { put("verify_payment_method_uuid", it) }
    }
}

class GetAddPaymentMethodIntentUseCaseImpl(
    private val repository: PaymentMethodRepository,
) : GetAddPaymentMethodIntentUseCase {
    override suspend fun invoke(param: Unit): PaymentMethodIntent = repository.getAddPaymentMethodIntent()
}

class GetReenterPaymentMethodIntentUseCaseImpl(
    private val repository: PaymentMethodRepository,
) : GetReenterPaymentMethodIntentUseCase {
    override suspend fun invoke(param: String): PaymentMethodIntent = repository.getReenterPaymentMethodIntent(param)
}

class GetPaymentMethodsUseCaseImpl(
    private val repository: PaymentMethodRepository,
) : GetPaymentMethodsUseCase {
    override suspend fun invoke(param: Unit): List<PaymentMethod> = repository.getPaymentMethods()
}
