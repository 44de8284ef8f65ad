/*
 * Reads the card from local storage. On sync it fetches the remote card, compares it with the
 * stored one, and then saves the remote card or deletes the local one.
 */
package com.rallara.consumer.android.userstreaks.repository

import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal

internal class UserStreaksRepositoryImpl(
    private val localDataSource: UserStreaksLocalDataSource,
    private val remoteDataSource: UserStreaksRemoteDataSource
) : UserStreaksRepository {

    override suspend fun getUserStreaksCardContent(): UserStreaksCardContentLocal?
            = localDataSource.getUserStreaks()

    override suspend fun syncUserStreaks(): Boolean {
        val localContent = getUserStreaksCardContent()
        val remoteContent = remoteDataSource.fetchUserStreaks()

        // Equality ignores the timestamp and flags. A stored header A against a fetched header B
        // gives true, the same content with a newer timestamp gives false, and no remote card
        // gives false.
        val wasUpdated = remoteContent != null && localContent != remoteContent
        remoteContent?.wasUpdated = wasUpdated

        if (remoteContent != null) {
            localDataSource.save(remoteContent)
        } else if (localContent != null) {
            localDataSource.delete(localContent)
        }

        return wasUpdated
    }
}
