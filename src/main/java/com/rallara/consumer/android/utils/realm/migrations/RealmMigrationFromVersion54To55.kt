/*
 * Moves a version 54 Realm schema to version 55 by adding a required boolean flag to User. The
 * column is added boxed and then made non-null, so existing rows get false.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationFromVersion54To55 : RealmMigratableFromVersionTo {
    companion object {
        // [User] model fields
        const val isFullStoryEnabled = "isFullStoryEnabled"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("User")!!
            .addField(isFullStoryEnabled, Boolean::class.javaObjectType)
            .setNullable(isFullStoryEnabled, false)
    }
}
