/*
 * Creates the UserStreaksCardContentLocal class with an int uuid primary key, optional text
 * fields, two optional step counters and a required timestamp. All fields are added inside apply
 * on the freshly created schema, so no existing data is changed.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.DynamicRealm
import java.util.Date

class RealmMigrationFromVersion72To73 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val userStreaksCardContentLocalSchema = schema.create(USER_STREAKS_CARD_CONTENT_LOCAL_CLASS_NAME).apply {
            // Integer.TYPE is primitive int, so the key can never be null, and no two objects can
            // share a uuid.
            addField(UUID_PROPERTY, java.lang.Integer.TYPE, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            // String fields added without REQUIRED are nullable.
            addField(HEADER_PROPERTY, String::class.java)
            addField(DESCRIPTION_PROPERTY, String::class.java)
            addField(EXPIRES_TEXT_PROPERTY, String::class.java)
            addField(EXPIRES_COLOR_PROPERTY, String::class.java)
            // A primitive int field starts out required, so setNullable(true) is what lets
            // endStep, and currentStep below, hold null.
            addField(END_STEP_PROPERTY, java.lang.Integer.TYPE)
                .setNullable(END_STEP_PROPERTY, true)
            addField(CURRENT_STEP_PROPERTY, java.lang.Integer.TYPE)
                .setNullable(CURRENT_STEP_PROPERTY, true)
            addField(INFO_HELPER_PROPERTY, String::class.java)
            addField(INFO_BODY_PROPERTY, String::class.java)
            // Among the non-key fields, only the timestamp is REQUIRED.
            addField(TIMESTAMP_PROPERTY, Date::class.java, FieldAttribute.REQUIRED)
        }
    }

    private companion object {
        private const val USER_STREAKS_CARD_CONTENT_LOCAL_CLASS_NAME = "UserStreaksCardContentLocal"
        private const val UUID_PROPERTY = "uuid"
        private const val HEADER_PROPERTY = "header"
        private const val DESCRIPTION_PROPERTY = "description"
        private const val EXPIRES_TEXT_PROPERTY = "expiresText"
        private const val EXPIRES_COLOR_PROPERTY = "expiresColor"
        private const val END_STEP_PROPERTY = "endStep"
        private const val CURRENT_STEP_PROPERTY = "currentStep"
        private const val INFO_HELPER_PROPERTY = "infoHeader"
        private const val INFO_BODY_PROPERTY = "infoBody"
        private const val TIMESTAMP_PROPERTY = "timestamp"
    }
}
