package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 45th changeset to the Realm Database
 *
 * Changes contained:
 * -Add [promotedItemValueLayout] to the [Offer] Realm object
 */
class RealmMigrationFromVersion44To45 : RealmMigratableFromVersionTo {
    /**
     * Nullable String column, so existing Offer rows get null after migration.
     */
    private val promotedItemValueLayout = "promotedItemValueLayout"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Throws if "Offer" is missing from the schema at version 44.
        schema.get("Offer")!!
                .addField(promotedItemValueLayout, String::class.java)
    }
}
