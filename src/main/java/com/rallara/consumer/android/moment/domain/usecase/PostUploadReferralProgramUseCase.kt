/*
 * Forwards a no-argument request for the post-upload referral program to the referral repository,
 * passing a null result through unchanged to the caller.
 */
package com.rallara.consumer.android.moment.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.moment.domain.repository.ReferralExperienceRepository

class PostUploadReferralProgramUseCase(
    private val repository: ReferralExperienceRepository
) : UseCase<Unit, ReferralProgramDetails?> {

    override suspend fun invoke(param: Unit): ReferralProgramDetails? {
        return repository.getPostUploadReferralProgram()
    }
}
