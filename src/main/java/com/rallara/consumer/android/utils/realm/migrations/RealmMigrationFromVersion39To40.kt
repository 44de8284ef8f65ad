/*
 * Adds a required uuid primary key to CashOutDestinationConfigurationLocal only when the field is
 * missing, so databases that already have it are left unchanged.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import java.util.UUID

/**
 * Version 40 adds the CashOutDestinationConfigurationLocal.uuid field where it is missing.
 *
 */
class RealmMigrationFromVersion39To40 : RealmMigratableFromVersionTo {
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        val configurationSchema = schema.get("CashOutDestinationConfigurationLocal")!!

        if (!configurationSchema.hasField(destinationConfigurationUuid)) {
            // Each existing row gets a random UUID before addPrimaryKey runs, because a primary
            // key needs distinct values and the rows would otherwise all share one default value.
            configurationSchema.
                addField(destinationConfigurationUuid, String::class.java, REQUIRED)
                .transform { obj -> obj.setString(destinationConfigurationUuid, UUID.randomUUID().toString()) }
                .addPrimaryKey(destinationConfigurationUuid)
        }
    }
}
