package com.rallara.mobile.common.onboarding.promo

import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.profile.domain.usecase.SaveGasTypeUseCase
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Finishes the new account: saves the chosen fuel grade, then claims the promo code when one was
 * entered. The grade goes first, so a retry after a refused code does not claim a code twice.
 */
class CreateAccountHelper(
    private val saveGasTypeUseCase: SaveGasTypeUseCase,
    private val promoCodeUseCase: PromoCodeUseCase,
) {
    suspend fun createAccount(promoCode: String, fuelGradeId: String?): PromoAndFuelGradeAction = try {
        fuelGradeId?.let { saveGasTypeUseCase(it) }
        val code = promoCode.trim()
        if (code.isEmpty()) {
            PromoAndFuelGradeAction.AccountCreatedWithoutPromo
        } else {
            // 2000 is the code of a successful claim.
            when (val result = promoCodeUseCase(code)) {
                2000 -> PromoAndFuelGradeAction.AccountCreated
                else -> PromoAndFuelGradeAction.ShowError(
                    PromoAndFuelGradeError.PromoCode(PromoCodeError.fromCode(result) ?: PromoCodeError.PROMO_DEFAULT_CODE_ERROR)
                )
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        PromoAndFuelGradeAction.ShowError(
            if (e is IOException || e is NetworkUnavailableException) PromoAndFuelGradeError.Connection else PromoAndFuelGradeError.Generic
        )
    }
}
