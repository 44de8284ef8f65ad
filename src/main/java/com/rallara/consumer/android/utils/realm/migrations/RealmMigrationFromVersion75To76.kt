package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion75To76 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        val patpTransactionSchema = schema.c(PATP_TRANSACTION_CLASS_NAME)
        // The discount class is created and its fields added before the transaction class links to
        // it.
        val patpDiscountSchema = schema.b(PATP_DISCOUNT_CLASS_NAME)

        with(patpDiscountSchema) {
            // Every earnings value, including the promo count, is stored as a nullable string.
            a(TOTAL_EARNINGS_PER_GALLON, String::class.java)
            a(NUM_PROMOS, String::class.java)
            a(BASE_EARNINGS_PER_GALLON, String::class.java)
            a(BOOST_EARNINGS_PER_GALLON, String::class.java)
            a(PROMO_EARNINGS_PER_GALLON, String::class.java)
        }

        // Nothing is linked if PatpTransaction is absent, and the discount class is then left
        // unreferenced.
        patpTransactionSchema?.f(PATP_DISCOUNT_PROPERTY, patpDiscountSchema)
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
