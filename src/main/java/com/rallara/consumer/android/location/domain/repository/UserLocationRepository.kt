/*
 * Suspending source of the current location; a null result makes range checks return null.
 */
package com.rallara.consumer.android.location.domain.repository

import com.rallara.consumer.android.location.domain.model.UserLocationModel

interface UserLocationRepository {
    suspend fun currentUserLocation(): UserLocationModel?
}
