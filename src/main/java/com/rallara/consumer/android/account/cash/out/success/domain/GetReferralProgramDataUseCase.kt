/*
 * Loads the referral program data from the repository on the given dispatcher, which is IO unless
 * another is passed in. It suspends until the repository's Rx result arrives and turns an empty
 * result into null. ignoreLastSyncedAt is passed through to the repository unchanged.
 */
package com.rallara.consumer.android.account.cash.out.success.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository
import com.rallara.consumer.android.model.realm.ReferralProgram
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetReferralProgramDataUseCase(
    private val referralProgramRepository: ReferralProgramRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UseCase<GetReferralProgramDataUseCase.Param, ReferralProgram?> {

    data class Param(val ignoreLastSyncedAt: Boolean)

    override suspend operator fun invoke(param: Param): ReferralProgram? = withContext(coroutineDispatcher) {
        referralProgramRepository.getReferralProgram(param.ignoreLastSyncedAt).await().orNull()
    }
}
