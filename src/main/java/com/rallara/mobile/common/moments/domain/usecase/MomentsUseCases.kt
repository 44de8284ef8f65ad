package com.rallara.mobile.common.moments.domain.usecase

import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The moments of an offer, near the user's last known location. */
interface GetMomentsUseCase : SuspendAction<GetMomentsUseCase.Params, MomentDetails> {
    data class Params(val momentId: String)
}

/** Records that the moments screen of an offer was shown. */
interface PostMomentsScreenOfferActionUseCase : SuspendAction<String, Unit>

/** Counts one more transaction of the user (a moments screen opened after one). */
interface IncrementAmountOfTransactionsUseCase : SuspendAction<Unit, Unit>

/** Whether to ask the user for background location now. */
interface BackgroundLocationCheckUseCase : SuspendAction<Unit, Boolean>
