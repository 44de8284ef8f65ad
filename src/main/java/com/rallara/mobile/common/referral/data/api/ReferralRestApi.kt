/*
 * Fetches the signed-in user's referral experience with one GET and returns it decoded as the
 * domain model.
 */
package com.rallara.mobile.common.referral.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.referral.domain.model.UserReferralExperienceDomainModel
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/** The user service's referral client: the signed-in user's referral program. */
interface ReferralApi {
    suspend fun getReferralExperience(): UserReferralExperienceDomainModel
}

class ReferralRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : ReferralApi {
    /**
     * The user uuid is looked up on every call and placed in the path, for example
     * "user/abc/referral/experience".
     */
    override suspend fun getReferralExperience(): UserReferralExperienceDomainModel =
        restApi.get("user/${getUserUuidUseCase()}/referral/experience")
}
