/*
 * Brings the receipt upload configuration schema to version 67. It removes every stored
 * configuration and creates a ReceiptUploadOfferAttributes class keyed by offer UUID. It then
 * gives the configuration class an offerAttributes link to that class and a required
 * isDiscovery2Generated flag. The companion's string constants are the stored class and field
 * names, so they must match the persisted model exactly.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.DynamicRealm
import java.util.Date

class RealmMigrationFromVersion66To67 : RealmMigratableFromVersionTo {

    /**
     * Clearing the configuration rows comes first, so no configuration carries over into version
     * 67 with an unset offerAttributes link or a defaulted flag.
     */
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Delete all stored upload configurations
        realm.where(receiptsUploadConfigurationClassName).findAll().deleteAllFromRealm()

        // create expects the class not to exist yet, and the returned schema is kept as the target
        // of the link added at the end.
        val offerAttributesSchema = schema.create(receiptUploadOfferAttributesClassName)
        // offerUuid is a required String primary key, so each object has a distinct, non-null key.
        // Fields declared with javaObjectType (boxed Double, Long, Int) are nullable, and every
        // other field carries REQUIRED.
        offerAttributesSchema
            .addField(offerUuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField(siteUuid, String::class.java, FieldAttribute.REQUIRED)
            .addField(wasExplicitlyClaimed, Boolean::class.java, FieldAttribute.REQUIRED)
            .addField(durationToCompletePurchase, Long::class.java, FieldAttribute.REQUIRED)
            .addField(acceptedAt, Date::class.java, FieldAttribute.REQUIRED)
            .addField(gasSignPrice, Double::class.javaObjectType)
            .addField(gasDiscountPerGallon, Double::class.javaObjectType)
            .addField(rank, Long::class.javaObjectType)
            .addField(category, String::class.java, FieldAttribute.REQUIRED)
            .addField(isLastReconciledOfferValid, Boolean::class.java, FieldAttribute.REQUIRED)
            .addField(siteOffersLimit, Int::class.javaObjectType)
            .addField(distanceToUser, Double::class.javaObjectType)
            .addField(siteLocationLatitude, Double::class.java, FieldAttribute.REQUIRED)
            .addField(siteLocationLongitude, Double::class.java, FieldAttribute.REQUIRED)

        // Both additions sit behind ?. so they are skipped together when the configuration class
        // is not in the schema.
        schema.get(receiptsUploadConfigurationClassName)?.addRealmObjectField(offerAttributes, offerAttributesSchema)?.addField(isDiscovery2Generated, Boolean::class.java, FieldAttribute.REQUIRED)
    }

    private companion object {

        private const val receiptsUploadConfigurationClassName = "ReceiptsUploadConfiguration"
        private const val receiptUploadOfferAttributesClassName = "ReceiptUploadOfferAttributes"

        private const val offerAttributes = "offerAttributes"

        private const val offerUuid = "offerUuid"
        private const val siteUuid = "siteUuid"
        private const val wasExplicitlyClaimed = "wasExplicitlyClaimed"
        private const val durationToCompletePurchase = "durationToCompletePurchase"
        private const val acceptedAt = "acceptedAt"
        private const val gasSignPrice = "gasSignPrice"
        private const val gasDiscountPerGallon = "gasDiscountPerGallon"
        private const val rank = "rank"
        private const val category = "category"
        private const val isLastReconciledOfferValid = "isLastReconciledOfferValid"
        private const val siteOffersLimit = "siteOffersLimit"
        private const val distanceToUser = "distanceToUser"
        private const val siteLocationLatitude = "siteLocationLatitude"
        private const val siteLocationLongitude = "siteLocationLongitude"
        private const val isDiscovery2Generated = "isDiscovery2Generated"
    }
}
