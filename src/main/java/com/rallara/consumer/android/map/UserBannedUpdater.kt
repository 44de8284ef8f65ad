package com.rallara.consumer.android.map

import com.rallara.consumer.android.model.realm.User

/**
 * Copies the given user's banned flag onto MapViewModel.isUserBanned.
 */
class UserBannedUpdater(private val model: MapViewModel) {
    suspend fun apply(user: User) {
        model.isUserBanned = user.isBanned
    }
}
