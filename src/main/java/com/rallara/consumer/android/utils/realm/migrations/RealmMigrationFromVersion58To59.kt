/*
 * Adds a required isVoidable boolean to PWGCTransaction for the step from version 58 to 59. The
 * change is skipped when that class is absent.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationFromVersion58To59 : RealmMigratableFromVersionTo {

    companion object {
        // PWGCTransaction fields
        private const val isVoidable = "isVoidable"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("PWGCTransaction")?.run {
            // Existing transactions get false.
            addField(isVoidable, Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        }
    }
}
