package com.rallara.mobile.common.referral.domain.usecase

import com.rallara.mobile.common.referral.data.api.ReferralApi
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The text a friend is invited with: the referral program's message, which carries the user's code. */
interface GetReferralInviteMessageUseCase : SuspendAction<Unit, String>

class GetReferralInviteMessageUseCaseImpl(private val referralApi: ReferralApi) : GetReferralInviteMessageUseCase {
    override suspend fun invoke(param: Unit): String =
        referralApi.getReferralExperience().referralProgram?.smsReferral?.body
            ?: throw IllegalStateException("No referral invite message")
}
