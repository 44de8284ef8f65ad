/*
 * Fetches a gift card by its id and program id from the repository on the injected coroutine
 * context, passing null through when the repository finds none.
 */
package com.rallara.consumer.android.account.cash.out.summary.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.giftcard.GiftCardRepository
import com.rallara.consumer.android.model.realm.GiftCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GetGiftCardUseCase(
    private val repository: GiftCardRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) : UseCase<GetGiftCardUseCase.Param, GiftCard?> {

    /**
     * Bundles both lookup keys because invoke takes a single parameter; as a data class, Params
     * with equal id and programId compare equal.
     */
    data class Param(
        val id: String,
        val programId: String,
    )

    override suspend fun invoke(param: Param): GiftCard? {

        return withContext(coroutineContext) {
            repository.getGiftCard(param.id, param.programId)
        }
    }

}
