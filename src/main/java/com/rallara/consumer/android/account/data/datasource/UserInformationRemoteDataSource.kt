/*
 * Remote operations: reading the user's groups and updating the gas type.
 */
package com.rallara.consumer.android.account.data.datasource

interface UserInformationRemoteDataSource {

    fun getUserGroups(): List<String>
    suspend fun updateUserGasType(gasType: String): String
}
