/*
 * Converts between domain Achievement values and Realm AchievementLocal rows, both one at a time
 * and for whole collections. Enums are stored by constant name. The collection forms build
 * LinkedHashSets, so the input's iteration order is kept.
 */
package com.rallara.consumer.android.data.source.achievements.local

import com.rallara.consumer.android.data.source.achievements.Achievement
import com.rallara.consumer.android.data.source.achievements.AchievementName
import com.rallara.consumer.android.data.source.achievements.AchievementState
import java.util.LinkedHashSet

/**
 * Each call creates a row with a new random UUID from the AchievementLocal default.
 */
fun Achievement.fromDomain(userUuid: String): AchievementLocal =
    AchievementLocal(
        userUuid = userUuid,
        achievementName = achievementName.name,
        achievementState = achievementState.name,
        ordinal = ordinal
    )

/**
 * valueOf throws IllegalArgumentException if a stored name or state is not a current enum
 * constant.
 */
fun AchievementLocal.toDomain(): Achievement =
    Achievement(
        achievementName = AchievementName.valueOf(achievementName),
        achievementState = AchievementState.valueOf(achievementState),
        ordinal = ordinal
    )

/**
 * Achievement is a data class, so equal values collapse: three rows with two identical ones yield
 * two achievements.
 */
fun Collection<AchievementLocal>.toDomain(): Collection<Achievement> {
    val achievementsLocal = this
    return LinkedHashSet<Achievement>().apply {
        achievementsLocal.forEach { achievementLocal -> add(achievementLocal.toDomain()) }
    }
}

fun Collection<Achievement>.fromDomain(userUuid: String): Collection<AchievementLocal> {
    val achievements = this
    return LinkedHashSet<AchievementLocal>().apply {
        achievements.forEach { achievement -> add(achievement.fromDomain(userUuid)) }
    }
}
