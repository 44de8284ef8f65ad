/*
 * Exposes referral data by delegating both calls to the remote data source; it keeps no state, so
 * the calls may come in any order.
 */
package com.rallara.consumer.android.moment.data.respository

import com.rallara.consumer.android.moment.data.datasource.ReferralExperienceRemoteDataSource
import com.rallara.consumer.android.moment.domain.model.ReferralExperience
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.moment.domain.repository.ReferralExperienceRepository

class ReferralExperienceRepositoryImpl(
    private val dataSource: ReferralExperienceRemoteDataSource,
) : ReferralExperienceRepository {
    /**
     * A null from the data source is returned as is, so callers must handle it.
     */
    override suspend fun getPostUploadReferralProgram(): ReferralProgramDetails? =
        dataSource.getPostUploadReferralProgram()

    override suspend fun getReferralExperience(): ReferralExperience =
        dataSource.getReferralExperience()
}
