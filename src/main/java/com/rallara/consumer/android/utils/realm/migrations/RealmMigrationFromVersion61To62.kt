/*
 * Moves the schema from version 61 to 62. It removes the double minAmount and maxAmount fields
 * from Brand and adds links with the same names to CashAmountLocal on Offer.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationFromVersion61To62 : RealmMigratableFromVersionTo {

    companion object {
        // Brand fields
        private const val BRAND_MAX_AMOUNT = "maxAmount"
        private const val BRAND_MIN_AMOUNT = "minAmount"

        // Offer fields
        private const val OFFER_MAX_AMOUNT = "maxAmount"
        private const val OFFER_MIN_AMOUNT = "minAmount"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("Brand")?.run {
            // Each removeField returns the same Brand schema, so the second removal chains onto
            // it.
            removeField(BRAND_MAX_AMOUNT)?.removeField(BRAND_MIN_AMOUNT)
        }

        // Throws IllegalStateException with this message if CashAmountLocal is absent, because
        // both new Offer links need it as their target.
        val cashAmountSchema = checkNotNull(schema.get("CashAmountLocal")) {
            "Unable to find DB schema for class \"CashAmountLocal\""
        }

        schema.get("Offer")?.run {
            addRealmObjectField(OFFER_MAX_AMOUNT, cashAmountSchema)?.addRealmObjectField(OFFER_MIN_AMOUNT, cashAmountSchema)
        }
    }
}
