/*
 * Defines the read operation shared by achievement sources, which returns an insertion-ordered
 * set.
 */
package com.rallara.consumer.android.data.source.achievements

import java.util.LinkedHashSet

interface AchievementsDataSource {
    fun achievements(): LinkedHashSet<Achievement>
}
