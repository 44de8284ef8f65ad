/*
 * Adds an isDefaultGasTypeSelected field to User. Boolean::class.java is primitive boolean, so the
 * field is non-null, and nothing changes if User is absent.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion76To77 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get(CLASS_NAME)?.addField(DEFAULT_GAS_TYPE_SELECTED, Boolean::class.java)
    }

    private companion object {
        const val CLASS_NAME = "User"
        const val DEFAULT_GAS_TYPE_SELECTED = "isDefaultGasTypeSelected"
    }
}
