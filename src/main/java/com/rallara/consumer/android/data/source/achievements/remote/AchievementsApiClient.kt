package com.rallara.consumer.android.data.source.achievements.remote

import com.rallara.mobile_ui_client.model.AchievementsResponse

/**
 * Interface for getting achievements from API.
 */
interface AchievementsApiClient {
    /**
     * Gets achievements from API.
     * @param userId The users id.
     * @return The response.
     */
    fun achievementsGet(userId: String): AchievementsResponse
}
