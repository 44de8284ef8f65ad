/*
 * Lists an achievement's states, which are stored by constant name and restored with valueOf.
 */
package com.rallara.consumer.android.data.source.achievements

enum class AchievementState {
    LOCKED,
    UNLOCKED,
    ACHIEVED
}
