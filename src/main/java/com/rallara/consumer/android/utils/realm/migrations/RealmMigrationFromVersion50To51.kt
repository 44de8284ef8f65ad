/*
 * Moves a version 50 Realm schema to version 51 by creating an empty ReminderLocal table. Its
 * primary key is userUuid, so it holds at most one reminder row per user. remind is a required
 * boolean, while frequency, days and timeOfDay are nullable strings.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 51st changeset to the Realm Database
 *
 * Changes contained:
 *  * Add [ReminderLocal] realm object
 */
class RealmMigrationFromVersion50To51 : RealmMigratableFromVersionTo {
    companion object {
        /**
         * [ReminderLocal] Model Fields
         */
        const val userUuid = "userUuid"
        const val remind = "remind"
        const val frequency = "frequency"
        const val days = "days"
        const val timeOfDay = "timeOfDay"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The table starts with no rows, so no data has to be copied and no transform runs.
        schema
            .create("ReminderLocal")
            .addField(userUuid, String::class.java, REQUIRED, PRIMARY_KEY)
            .addField(remind, Boolean::class.java, REQUIRED)
            .addField(frequency, String::class.java)
            .addField(days, String::class.java)
            .addField(timeOfDay, String::class.java)
    }
}
