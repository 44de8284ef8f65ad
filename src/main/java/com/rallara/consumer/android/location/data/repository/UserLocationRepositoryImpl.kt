/*
 * Fulfils the domain location contract by forwarding each request to the injected data source,
 * with no caching or mapping of its own.
 */
package com.rallara.consumer.android.location.data.repository

import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository

class UserLocationRepositoryImpl(
    private val dataSource: UserLocationDataSource
) : UserLocationRepository {

    /**
     * A null from the data source passes through unchanged.
     */
    override suspend fun currentUserLocation(): UserLocationModel? = dataSource.currentUserLocation()
}
