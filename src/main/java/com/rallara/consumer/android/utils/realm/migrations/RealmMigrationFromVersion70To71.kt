/*
 * Strips five provider and offer-percent fields from the Brand class, discarding their stored
 * values.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion70To71 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Each removeField returns the same class schema, which lets the calls chain, and if Brand
        // is absent the whole chain is skipped.
        schema
            .get("Brand")
            ?.removeField(PROVIDER)
            ?.removeField(PROVIDER_BRAND_ID)
            ?.removeField(PROVIDER_PRODUCT_ID)
            ?.removeField(PROVIDER_PRODUCT_SKU)
            ?.removeField(OFFER_PERCENT)
    }

    companion object {

        private const val PROVIDER = "provider"
        private const val PROVIDER_BRAND_ID = "providerBrandId"
        private const val PROVIDER_PRODUCT_ID = "providerProductId"
        private const val PROVIDER_PRODUCT_SKU = "providerProductSku"
        private const val OFFER_PERCENT = "offerPercent"
    }
}
