/*
 * Deletes showHubViewFeature and its stored values from User for the step from version 60 to 61.
 * An absent User class is skipped.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationFromVersion60To61 : RealmMigratableFromVersionTo {

    companion object {
        // User fields
        const val showHubViewFeature = "showHubViewFeature"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("User")?.removeField(showHubViewFeature)
    }
}
