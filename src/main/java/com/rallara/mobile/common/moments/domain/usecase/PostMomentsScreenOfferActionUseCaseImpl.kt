/*
 * Reports a moments screen view for an offer by posting a SHOW_MOMENTS_SCREEN user action to the
 * repository.
 */
package com.rallara.mobile.common.moments.domain.usecase

import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository

class PostMomentsScreenOfferActionUseCaseImpl(
    private val repository: MomentsRepository,
) : PostMomentsScreenOfferActionUseCase {
    /**
     * The param is sent as the offer id exactly as given.
     */
    override suspend operator fun invoke(param: String) {
        repository.postUserAction(
            offerId = param,
            actionType = UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN
        )
    }
}
