/*
 * Adds a Carousel class to the Realm schema for the step from version 55 to 56. No existing class
 * is changed and no rows are copied, so the step only changes the schema.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationFromVersion55To56 : RealmMigratableFromVersionTo {

    companion object {
        const val uuid = "uuid"
        const val userUuid = "userUuid"
        const val name = "name"
        const val displayName = "displayName"
        const val position = "position"
        const val offersId = "offersId"
    }

    /**
     * Only schema is used and the realm handle is never read, because a newly created class has no
     * rows to fill.
     */
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The new Carousel class is created with a required String primary key "uuid" and ends
        // with only these five fields.
        schema.create("Carousel")
            .addField(uuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField(userUuid, String::class.java, FieldAttribute.REQUIRED)
            .addField(name, String::class.java, FieldAttribute.REQUIRED)
            .addField(displayName, String::class.java, FieldAttribute.REQUIRED)
            .addField(position, Int::class.java, FieldAttribute.REQUIRED)
    }
}
