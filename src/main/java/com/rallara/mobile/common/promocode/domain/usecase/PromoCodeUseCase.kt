package com.rallara.mobile.common.promocode.domain.usecase

import com.rallara.mobile.common.promocode.domain.repository.PromoCodeRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Claims a promo code; gives the backend's result code (2000 on success). */
interface PromoCodeUseCase : SuspendAction<String, Int>

class PromoCodeUseCaseImpl(private val repository: PromoCodeRepository) : PromoCodeUseCase {
    override suspend fun invoke(param: String): Int = repository.claimPromoCode(param)
}
