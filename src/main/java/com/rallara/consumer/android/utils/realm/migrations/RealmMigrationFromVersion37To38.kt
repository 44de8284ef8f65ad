/*
 * Deletes every stored ReferralBonus object, then creates CashAmountLocal and a BonusLocal class
 * keyed by a required userUuid that links to CashAmountLocal twice.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Version 38 introduces table for local (current user) statics and dynamics
 *
 */
class RealmMigrationFromVersion37To38 : RealmMigratableFromVersionTo {
    override fun migrate(realm: DynamicRealm, schema: RealmSchema?) {
        realm.delete("ReferralBonus")

        // Created first because both BonusLocal links point to this class.
        val cashAmountSchema = schema!!.create("CashAmountLocal")
        // Double::class.java is the primitive double, which Realm makes required, so amount is
        // explicitly made nullable.
        cashAmountSchema.
        addField("currency", String::class.java).
        addField("amount", Double::class.java).setNullable("amount", true)

        schema.
            create("BonusLocal").
            addField("userUuid", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).
            addRealmObjectField("totalReferralBonus", cashAmountSchema).
            addRealmObjectField("totalStaticReferralBonus", cashAmountSchema)
    }
}
