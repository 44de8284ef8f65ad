/*
 * Combines a remote and a local achievements source. A read goes to the remote side, and its
 * result is written to the local store before it is returned. The two sources are also exposed
 * directly, so callers can read the stored local copy without a remote call.
 */
package com.rallara.consumer.android.data.source.achievements

import com.rallara.consumer.android.data.source.achievements.local.AchievementsMutableDataSource
import java.util.LinkedHashSet

class AchievementsGlobalRepository(private val achievementsRemoteDataSource: AchievementsDataSource,
                                   private val achievementsLocalDataSource: AchievementsMutableDataSource) :
    AchievementsGlobalDataSource {
    override fun toLocal(): AchievementsMutableDataSource {
        return achievementsLocalDataSource
    }

    override fun toRemote(): AchievementsDataSource {
        return achievementsRemoteDataSource
    }

    override fun achievements(): LinkedHashSet<Achievement> {
        // If this call throws, setAchievements is never reached, so the local copy keeps its
        // earlier contents.
        val achievements: LinkedHashSet<Achievement> = achievementsRemoteDataSource.achievements()
        achievementsLocalDataSource.setAchievements(achievements)
        return achievements
    }
}
