/*
 * Repository contract: read the local user and push a gas-type change.
 */
package com.rallara.consumer.android.account.data.repository

import com.rallara.consumer.android.model.realm.User

interface UserInformationRepository {

    fun getUser(): User?

    suspend fun updateUserGasType(gasType: String)
}
