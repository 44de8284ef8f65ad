/*
 * Updates the user's gas type and turns the outcome into a Boolean: true on success, or false
 * after logging any thrown error to Timber and Crashlytics, so failures are not rethrown.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase

import com.rallara.consumer.android.account.data.repository.UserInformationRepository
import com.rallara.consumer.android.utils.CrashlyticsHelper

import timber.log.Timber

class SaveGasTypeUseCaseImpl(
    private val userInformationRepository: UserInformationRepository
): SaveGasTypeUseCase {

    override suspend fun invoke(param: String): Boolean {
        return runCatching {
            userInformationRepository.updateUserGasType(param)
            true
        }.getOrElse {
            Timber.e(it)
            CrashlyticsHelper.logException(it)
            false
        }
    }
}
