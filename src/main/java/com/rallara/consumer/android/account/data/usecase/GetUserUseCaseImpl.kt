/*
 * Wraps the local user read in runCatching. A failure is logged to Timber and Crashlytics and then
 * becomes null, so callers cannot tell a failed read from a missing user.
 */
package com.rallara.consumer.android.account.data.usecase

import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.CrashlyticsHelper
import timber.log.Timber

internal class GetUserUseCaseImpl(
    private val userInformationLocalDataSource: UserInformationLocalDataSource
) : GetUserUseCase {

    override suspend fun invoke(param: Unit): User? =
        runCatching { userInformationLocalDataSource.getUser() }
            .onFailure {
                Timber.e(it)
                CrashlyticsHelper.logException(it)
            }.getOrNull()
}
