/*
 * Holds the promo code store's dependencies and turns a claim attempt into one store message. The
 * store is built through provide, which reads storeFactory and mainContext. submitPromoCode runs
 * the claim use case on ioContext and maps its outcome to either Success or ClaimCodeError for the
 * reducer.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import kotlinx.coroutines.CoroutineScope

class PromoCodeStoreProvider(
    val storeFactory: StoreFactory,
    val mainContext: CoroutineDispatcher,
    private val ioContext: CoroutineDispatcher,
    private val claimPromoCodeUseCase: PromoCodeUseCase,
) {
    /**
     * These messages go from the executor to the reducer: Loading marks a claim in progress, and
     * ChangePromoCode carries the edited field value.
     */
    sealed class Msg : Serializable {
        data object Loading : Msg()
        data object Success : Msg()
        data class ClaimCodeError(val error: PromoCodeError) : Msg()
        data class ChangePromoCode(val code: TextFieldValue) : Msg()
    }

    internal fun provide(): PromoCodeStore = PromoCodeStoreImpl(this)

    /**
     * Awaits the use case run on ioContext within the given scope, then returns exactly one
     * message for the caller to dispatch.
     */
    suspend fun submitPromoCode(promoCode: String, coroutineScope: CoroutineScope): Msg =
        when (val result = UseCaseRunner.run(claimPromoCodeUseCase, promoCode, coroutineScope, ioContext).await()) {
            is UseCaseResult.Success -> {
                // Any data other than 2000 is an error; codes that PromoCodeError cannot map fall back to
                // the default error.
                result.run {
                    // 2000 is the code of a successful claim
                    if (value != 2000) Msg.ClaimCodeError(error = PromoCodeError.fromCode(value) ?: PromoCodeError.PROMO_DEFAULT_CODE_ERROR)
                    else Msg.Success
                }
            }
            is UseCaseResult.Failure -> {
                // Every failure maps to the same default error, so the failure's details never
                // reach state.
                Msg.ClaimCodeError(PromoCodeError.PROMO_DEFAULT_CODE_ERROR)
            }
        }
}
