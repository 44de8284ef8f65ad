/*
 * Realm row for one achievement of one user, with the name and state kept as enum constant names.
 */
package com.rallara.consumer.android.data.source.achievements.local

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.UUID

/**
 * Each new instance gets a fresh random UUID primary key, so insertOrUpdate never matches an
 * existing row and old rows must be deleted explicitly.
 */
open class AchievementLocal(@PrimaryKey @Required var uuid: String = UUID.randomUUID().toString(),
                            @Required var userUuid: String = "",
                            @Required var achievementName: String = "",
                            @Required var achievementState: String = "",
                            var ordinal: Int = 0) : RealmObject() {
    companion object {
        /**
         * This string must match the userUuid property name, because queries filter on it by name.
         */
        @Ignore
        const val KEY_USER_UUID = "userUuid"
    }
}
