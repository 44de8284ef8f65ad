/*
 * Moves a version 43 Realm schema to version 44 through the RealmMigratableFromVersionTo contract.
 * migrate creates an empty AchievementLocal table, adds two columns to User, and adds seven
 * nullable string columns to CashOutDestinationConfigurationLocal. The names for those last seven
 * columns are top-level constants from a sibling file in this package.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 44th changeset to the Realm Database
 *
 * Changes contained:
 *  - Add [AchievementLocal] realm object
 *  - Add [showExpiringBonusFeature] field to the [User] Realm object
 *  - Add [createdAt] field to the [User] Realm object
 */
class RealmMigrationFromVersion43To44 : RealmMigratableFromVersionTo {
    /**
     * Names are plain strings because a migration works on the dynamic schema, not on model
     * classes. Each name must match the field name the version 44 model uses, or Realm rejects the
     * schema when it opens.
     */
    private val achievementLocal = "AchievementLocal"
    private val uuid = "uuid"
    private val userUuid = "userUuid"
    private val achievementName = "achievementName"
    private var achievementState = "achievementState"
    private var ordinal = "ordinal"
    private var showExpiringBonusFeature = "showExpiringBonusFeature"
    private var createdAt = "createdAt"
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // uuid is the primary key. The three other strings are REQUIRED, and ordinal is a
        // primitive int, so none of these columns can hold null.
        schema.create(achievementLocal)
                .addField(uuid, String::class.java, REQUIRED, PRIMARY_KEY)
                .addField(userUuid, String::class.java, REQUIRED)
                .addField(achievementName, String::class.java, REQUIRED)
                .addField(achievementState, String::class.java, REQUIRED)
                .addField(ordinal, Int::class.java)
        // The !! throws if User is missing, which aborts the migration. Existing User rows get
        // false for the primitive boolean and null for createdAt.
        schema.get("User")!!
                .addField(showExpiringBonusFeature, Boolean::class.java)
                .addField(createdAt, String::class.java)
        schema.get("CashOutDestinationConfigurationLocal")!!
                .addField(configurationFirstName, String::class.java)
                .addField(configurationLastName, String::class.java)
                .addField(configurationInstitutionName, String::class.java)
                .addField(configurationPlaidLinkPublicToken, String::class.java)
                .addField(configurationPlaidLinkAccountId, String::class.java)
                .addField(configurationDwollaFundingSource, String::class.java)
                .addField(configurationDwollaCustomer, String::class.java)
    }
}
