/*
 * Drops the whole AchievementLocal class, together with every object stored in it, for the step
 * from version 64 to 65.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationFromVersion64To65 : RealmMigratableFromVersionTo {
    private companion object {
        private const val ACHIEVEMENT_LOCAL = "AchievementLocal"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.remove(ACHIEVEMENT_LOCAL)
    }
}
