/*
 * Fetches the current user's streaks by asking the supplier for an API client on every call and
 * posting whatever user UUID the value supplier returns at that moment.
 */
package com.rallara.consumer.android.userstreaks.datasource

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.UserStreakResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class UserStreaksApiClient(private val apiSupplier: MobileUIClientSupplier, private val userUuidSupplier: ValueSupplier<String>) {

    fun fetchUserStreaks(): UserStreakResponse {
        return apiSupplier.get().usersUserUuidUserActivityUserStreaksPost(userUuidSupplier.get())
    }
}
