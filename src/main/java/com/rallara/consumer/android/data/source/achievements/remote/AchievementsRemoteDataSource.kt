/*
 * Loads the current user's achievements from the remote API. The user uuid supplier is read on
 * every call, the API client fetches the response, and the mapper turns its achievement list into
 * an insertion-ordered set of local achievements.
 */
package com.rallara.consumer.android.data.source.achievements.remote

import com.google.common.base.Supplier
import com.rallara.consumer.android.data.source.achievements.Achievement
import com.rallara.consumer.android.data.source.achievements.AchievementsDataSource
import com.rallara.mobile_ui_client.model.AchievementsResponse
import java.util.LinkedHashSet

class AchievementsRemoteDataSource(private val achievementsApiClient: AchievementsApiClient,
                                   private val userUuidSupplier: Supplier<String>,
                                   private val achievementsRemoteMapper: AchievementsRemoteMapper) : AchievementsDataSource {
    override fun achievements(): LinkedHashSet<Achievement> {
        val achievementsResponse: AchievementsResponse = achievementsApiClient.achievementsGet(userUuidSupplier.get())
        return achievementsRemoteMapper.fromRemote(achievementsResponse.achievements)
    }
}
