/*
 * Lists the known achievements; stored rows hold these constant names, so renaming one breaks
 * reading them back.
 */
package com.rallara.consumer.android.data.source.achievements

enum class AchievementName {
    INVITE_2_FRIENDS_5C_BONUS,
    CONVERT_1_FRIENDS_REFERRAL_EXPERIENCE,
    CONVERT_2_FRIENDS_REFERRAL_EXPERIENCE,
    CONVERT_2_FRIENDS_10C_BOOST
}
