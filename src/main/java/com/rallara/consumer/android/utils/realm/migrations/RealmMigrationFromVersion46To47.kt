package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 47th changeset to the Realm Database
 *
 * Changes contained:
 * -Add [merchantUuid] field to the [Site] Realm object
 */
class RealmMigrationFromVersion46To47 : RealmMigratableFromVersionTo {
    /**
     * Optional String, so existing Site rows get null.
     */
    private val merchantUuid = "merchantUuid"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Throws through !! if "Site" is absent.
        schema.get("Site")!!
            .addField(merchantUuid, String::class.java)
    }
}
