/*
 * Converts API achievement objects into local achievements, either one at a time or as a whole
 * collection.
 */
package com.rallara.consumer.android.data.source.achievements.remote

import com.rallara.consumer.android.data.source.achievements.AchievementName
import com.rallara.consumer.android.data.source.achievements.AchievementState
import com.rallara.mobile_ui_client.model.Achievement
import java.util.LinkedHashSet

class AchievementsRemoteMapper {
    fun fromRemote(achievementRemote: Achievement): com.rallara.consumer.android.data.source.achievements.Achievement {
        // valueOf throws IllegalArgumentException when the remote condition name or state matches
        // no enum constant, so a single unknown value fails the whole collection mapping.
        val name = AchievementName.valueOf(achievementRemote.conditionName)
        val state = AchievementState.valueOf(achievementRemote.state)
        val ordinal = achievementRemote.ordinal ?: 0
        return com.rallara.consumer.android.data.source.achievements.Achievement(name, state, ordinal)
    }

    /**
     * Keeps the source order, and achievements that are equal under the local Achievement's equals
     * are stored only once.
     */
    fun fromRemote(achievementsRemote: Collection<Achievement>): LinkedHashSet<com.rallara.consumer.android.data.source.achievements.Achievement> =
            linkedSetOf<com.rallara.consumer.android.data.source.achievements.Achievement>().apply {
                achievementsRemote.forEach { add(fromRemote(it)) }
            }
}
