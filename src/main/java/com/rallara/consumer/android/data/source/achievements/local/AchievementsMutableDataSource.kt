/*
 * Adds a write operation to the read contract, which lets a source store a given ordered set of
 * achievements; the repository uses it to keep remote results locally.
 */
package com.rallara.consumer.android.data.source.achievements.local

import com.rallara.consumer.android.data.source.achievements.Achievement
import com.rallara.consumer.android.data.source.achievements.AchievementsDataSource
import java.util.LinkedHashSet

interface AchievementsMutableDataSource : AchievementsDataSource {
    fun setAchievements(achievements: LinkedHashSet<Achievement>)
}
