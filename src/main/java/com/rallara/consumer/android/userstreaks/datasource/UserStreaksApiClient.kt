package com.rallara.consumer.android.userstreaks.datasource

import supplier.ValueSupplier
import com.rallara.mobile_ui_client.model.UserStreakResponse
import api.AnalyticEvent

class UserStreaksApiClient(private val apiSupplier: AnalyticEvent, private val userUuidSupplier: ValueSupplier<String>) {

    /**
     * The user UUID is read at call time, so each fetch uses the supplier's current value rather
     * than one fixed at construction.
     */
    fun fetchUserStreaks(): UserStreakResponse {
        return apiSupplier.apiFactory.invoke().usersUserUuidUserActivityUserStreaksPost(userUuidSupplier.get())
    }
}
