/*
 * Passes reads to the local data source and gas-type updates to the remote one, with no caching or
 * merging between them.
 */
package com.rallara.consumer.android.account.data.repository

import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.account.data.datasource.UserInformationRemoteDataSource
import com.rallara.consumer.android.model.realm.User

internal class UserInformationRepositoryImpl(
    private val userInformationLocalDataSource: UserInformationLocalDataSource,
    private val userInformationRemoteDataSource: UserInformationRemoteDataSource
) : UserInformationRepository {

    override fun getUser() = userInformationLocalDataSource.getUser()

    /**
     * The string returned by the remote call is thrown away, so callers learn only whether the
     * call succeeded or threw.
     */
    override suspend fun updateUserGasType(gasType: String) {
        userInformationRemoteDataSource.updateUserGasType(gasType)
    }
}
