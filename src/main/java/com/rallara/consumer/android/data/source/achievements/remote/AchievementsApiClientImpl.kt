/*
 * Fetches a user's achievements by getting a MobileUIClient from the supplier on each call and
 * passing the user id to its achievements endpoint.
 */
package com.rallara.consumer.android.data.source.achievements.remote

import com.google.common.base.Supplier
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.AchievementsResponse

class AchievementsApiClientImpl(private val apiSupplier: Supplier<MobileUIClient>) : AchievementsApiClient {
    override fun achievementsGet(userId: String): AchievementsResponse = apiSupplier.get().userUserIdAchievementsGet(userId)
}
