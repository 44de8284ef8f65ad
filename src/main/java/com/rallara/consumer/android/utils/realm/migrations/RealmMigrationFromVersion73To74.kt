/*
 * Extends UserStreaksCardContentLocal with a nullable type string and a required wasUpdated
 * boolean.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion73To74 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val userStreaksCardContentLocalSchema = schema.get(USER_STREAKS_CARD_CONTENT_LOCAL_CLASS_NAME)
        // Both calls go through ?. on the looked-up schema, so neither runs if the class is
        // missing. java.lang.Boolean.TYPE is primitive, so wasUpdated cannot be null.
        userStreaksCardContentLocalSchema?.addField(TYPE_PROPERTY, String::class.java)
        userStreaksCardContentLocalSchema?.addField(WAS_UPDATED_PROPERTY, java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
    }

    private companion object {
        private const val USER_STREAKS_CARD_CONTENT_LOCAL_CLASS_NAME = "UserStreaksCardContentLocal"
        private const val TYPE_PROPERTY = "type"
        private const val WAS_UPDATED_PROPERTY = "wasUpdated"
    }
}
