/*
 * Contract for reading the cached streak card and refreshing it from the server.
 */
package com.rallara.consumer.android.userstreaks.repository

import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal

interface UserStreaksRepository {

    suspend fun getUserStreaksCardContent(): UserStreaksCardContentLocal?

    suspend fun syncUserStreaks(): Boolean
}
