package com.rallara.mobile.common.moments.domain.usecase

import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The moments of an offer, near the user's last known location. */
interface GetMomentsUseCase : SuspendAction<GetMomentsUseCase.Params, MomentDetails> {
    data class Params(val momentId: String)
}

/** Records that the moments screen of an offer was shown. */
interface PostMomentsScreenOfferActionUseCase : SuspendAction<String, Unit>
