/*
 * Fetches the user's streaks through the API client and maps the response into the local storage
 * model, running the call through the base class's `tryRequest`.
 */
package com.rallara.consumer.android.userstreaks.datasource

import android.content.Context
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.userstreaks.mapper.toRequest
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import kotlinx.coroutines.CoroutineDispatcher

class UserStreaksRemoteDataSource(
    private val apiClient: UserStreaksApiClient,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher,
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher) {

    suspend fun fetchUserStreaks(): UserStreaksCardContentLocal? {
        // `toRequest` turns the `UserStreakResponse` into the `UserStreaksCardContentLocal`
        // returned here.
        return tryRequest { apiClient.fetchUserStreaks().toRequest() }
    }
}
