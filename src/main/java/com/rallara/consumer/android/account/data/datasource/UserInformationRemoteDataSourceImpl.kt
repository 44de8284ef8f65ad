/*
 * Reads user groups from a short-lived Realm instance and sends gas-type updates through the
 * mobile API, attaching those groups to each request.
 */
package com.rallara.consumer.android.account.data.datasource

import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.utils.getUserGroups
import com.rallara.consumer.android.utils.realm.RealmHelper
import io.realm.Realm
import kotlinx.coroutines.rx2.awaitFirst

internal class UserInformationRemoteDataSourceImpl(
    private val realmHelper: RealmHelper,
    private val mobileApi: MobileUIApiClient
) : UserInformationRemoteDataSource {

    override fun getUserGroups(): List<String> = Realm.getInstance(realmHelper.configs).use { it.getUserGroups() }

    /**
     * Suspends until the API stream emits once; awaitFirst throws if the stream completes without
     * emitting.
     */
    override suspend fun updateUserGasType(gasType: String) =
        mobileApi.getUpdateUser(true, gasType, getUserGroups()).awaitFirst().get()
}
