/*
 * Holds one achievement's name, state and ordinal as an immutable value.
 */
package com.rallara.consumer.android.data.source.achievements

data class Achievement(val achievementName: AchievementName,
                       val achievementState: AchievementState,
                       val ordinal: Int)
