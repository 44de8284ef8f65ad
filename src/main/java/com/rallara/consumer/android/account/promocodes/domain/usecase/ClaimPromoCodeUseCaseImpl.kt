/*
 * Claims a code, then saves it locally for the current user only when the claim returns
 * PROMO_CLAIM_SUCCEED. The result code is returned either way.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase

import com.rallara.consumer.android.account.data.repository.UserInformationRepository
import com.rallara.consumer.android.account.promocodes.data.datasource.PromoCodeDataSource
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository

class ClaimPromoCodeUseCaseImpl(
    private val promoCodeRepository: PromoCodeRepository,
    private val userInformationRepository: UserInformationRepository
) : ClaimPromoCodeUseCase {

    override suspend fun invoke(param: String): Int {
        val resultCode =
            runCatching {
                promoCodeRepository.claimPromoCode(param)
            }.getOrDefault(PromoCodeDataSource.PROMO_DEFAULT_CODE_ERROR)
        if (resultCode == PromoCodeDataSource.PROMO_CLAIM_SUCCEED){
            // With no current user, the success code is still returned, but nothing is stored.
            userInformationRepository.getUser()?.let {
                promoCodeRepository.savePromoCodeLocally(it.uuid, param)
            }
        }
        return resultCode
    }
}
