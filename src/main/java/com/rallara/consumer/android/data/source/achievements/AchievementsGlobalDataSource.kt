/*
 * Adds access to the two sources behind a combined source: a writable local one and a read-only
 * remote one.
 */
package com.rallara.consumer.android.data.source.achievements

import com.rallara.consumer.android.data.source.achievements.local.AchievementsMutableDataSource

interface AchievementsGlobalDataSource : AchievementsDataSource {
    fun toLocal(): AchievementsMutableDataSource

    fun toRemote(): AchievementsDataSource
}
