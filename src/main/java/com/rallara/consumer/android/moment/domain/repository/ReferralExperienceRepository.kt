/*
 * Declares two suspend referral lookups, an experience and a post-upload program, each of which
 * may return null instead of a value.
 */
package com.rallara.consumer.android.moment.domain.repository

import com.rallara.consumer.android.moment.domain.model.ReferralExperience
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails

interface ReferralExperienceRepository {
    suspend fun getReferralExperience(): ReferralExperience?
    suspend fun getPostUploadReferralProgram(): ReferralProgramDetails?
}
