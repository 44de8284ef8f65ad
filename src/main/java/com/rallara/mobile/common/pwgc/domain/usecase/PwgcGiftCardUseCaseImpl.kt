package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.pwgc.data.api.PwgcApi
import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/** The gift card of a payment method, once issued: polls while it is pending. */
interface GetGiftCardUseCase : SuspendAction<String, Flow<GiftCardDetails>>

/**
 * By default, a failed poll is retried up to 30 times, with 2000 ms given to the poll step.
 */
internal class PwgcGiftCardUseCaseImpl(
    val giftCardRepository: PwgcApi,
    private val delayMillis: Long = 2000,
    private val maxAttempts: Int = 30,
) : GetGiftCardUseCase {
    /**
     * Nothing is requested here: the flow is cold, so work starts only when it is collected.
     */
    override suspend fun invoke(param: String): Flow<GiftCardDetails> {
        val poll = PwgcGiftCardUseCaseImplInvoke2(this, param, delayMillis)
        val retry = PwgcGiftCardUseCaseImplInvoke3(maxAttempts)
        // On an error, retryWhen runs the whole flow block again whenever retry(cause, attempt)
        // returns true; attempt counts from 0.
        return flow { poll(this) }.retryWhen { cause, attempt -> retry(cause, attempt) }
    }
}
