/*
 * Adds a required primitive boolean isDiscovery2Generated field to the Offer class, and the safe
 * call skips the change when Offer is not in the schema.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion67To68 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        schema.get("Offer")?.addField(IS_DISCOVERY_2_GENERATED, Boolean::class.java, FieldAttribute.REQUIRED)
    }

    private companion object {

        private const val IS_DISCOVERY_2_GENERATED = "isDiscovery2Generated"
    }
}
