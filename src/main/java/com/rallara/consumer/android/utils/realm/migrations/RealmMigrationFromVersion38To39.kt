/*
 * Creates the configuration class first and then the destination class that links to it, taking
 * field names from the version 38 to 39 constants. Both classes use uuid as a required primary
 * key.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import java.util.Date

/**
 * Version 39 introduces tables for cash out destinations and their configurations
 *
 */
class RealmMigrationFromVersion38To39 : RealmMigratableFromVersionTo {
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Kept in a variable so that the destination's configuration link can target it.
        val configurationSchema = schema.create("CashOutDestinationConfigurationLocal")
        // Fields added without REQUIRED are nullable, so every configuration value apart from uuid
        // may be absent.
        configurationSchema.
        addField(configurationUuid, String::class.java, REQUIRED, PRIMARY_KEY).
        addField(configurationEmail, String::class.java).
        addField(configurationLastFour, String::class.java).
        addField(configurationAddress1, String::class.java).
        addField(configurationAddress2, String::class.java).
        addField(configurationLocality, String::class.java).
        addField(configurationRegion, String::class.java).
        addField(configurationPostCode, String::class.java).
        addField(configurationCountryCode, String::class.java)

        // Status, category, vendor, user and creation date are required on each destination; the
        // configuration link and the two verification dates may be null.
        schema.
            create("CashOutDestinationLocal").
            addField(destinationUuid, String::class.java, REQUIRED, PRIMARY_KEY).
            addField(destinationUserUuid, String::class.java, REQUIRED).
            addField(destinationStatus, String::class.java, REQUIRED).
            addField(destinationCategory, String::class.java, REQUIRED).
            addField(destinationVendor, String::class.java, REQUIRED).
            addRealmObjectField(destinationConfiguration, configurationSchema).
            addField(destinationCreatedAt, Date::class.java, REQUIRED).
            addField(destinationVerificationSentAt, Date::class.java).
            addField(destinationVerifiedAt, Date::class.java)
    }
}
