/*
 * Creates the PatpDiscountDetailsLocal class with five nullable String fields and links it from
 * PatpTransaction through a new discountDetails field.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion75To76 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        // PatpTransaction is created by the 74-to-75 migration, and get returns null if it is not
        // present.
        val patpTransactionSchema = schema.get(PATP_TRANSACTION_CLASS_NAME)
        val patpDiscountSchema = schema.create(PATP_DISCOUNT_CLASS_NAME)

        with(patpDiscountSchema) {
            // Every field, numPromos included, is a nullable String, so numeric values are stored
            // as text.
            addField(TOTAL_EARNINGS_PER_GALLON, String::class.java)
            addField(NUM_PROMOS, String::class.java)
            addField(BASE_EARNINGS_PER_GALLON, String::class.java)
            addField(BOOST_EARNINGS_PER_GALLON, String::class.java)
            addField(PROMO_EARNINGS_PER_GALLON, String::class.java)
        }

        // When PatpTransaction is missing the link is skipped, yet the discount class created
        // above still stays in the schema.
        patpTransactionSchema?.addRealmObjectField(PATP_DISCOUNT_PROPERTY, patpDiscountSchema)
    }

    private companion object {
        const val PATP_TRANSACTION_CLASS_NAME = "PatpTransaction"
        const val PATP_DISCOUNT_CLASS_NAME = "PatpDiscountDetailsLocal"
        const val TOTAL_EARNINGS_PER_GALLON = "totalEarningsPerGallon"
        const val NUM_PROMOS = "numPromos"
        const val BASE_EARNINGS_PER_GALLON = "baseEarningsPerGallon"
        const val BOOST_EARNINGS_PER_GALLON = "boostEarningsPerGallon"
        const val PROMO_EARNINGS_PER_GALLON = "promoEarningsPerGallon"
        const val PATP_DISCOUNT_PROPERTY = "discountDetails"
    }
}
