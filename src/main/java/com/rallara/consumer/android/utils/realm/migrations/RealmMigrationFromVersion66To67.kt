package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.DynamicRealm
import java.util.Date

class RealmMigrationFromVersion66To67 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Delete all stored upload configurations
        realm.v(receiptsUploadConfigurationClassName).e().d()

        // Creates the class fresh; the step assumes no class of this name exists yet at version
        // 66.
        val offerAttributesSchema = schema.b(receiptUploadOfferAttributesClassName)
        offerAttributesSchema
            .a(offerUuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .a(siteUuid, String::class.java, FieldAttribute.REQUIRED)
            .a(wasExplicitlyClaimed, Boolean::class.java, FieldAttribute.REQUIRED)
            .a(durationToCompletePurchase, Long::class.java, FieldAttribute.REQUIRED)
            .a(acceptedAt, Date::class.java, FieldAttribute.REQUIRED)
            .a(gasSignPrice, Double::class.javaObjectType)
            .a(gasDiscountPerGallon, Double::class.javaObjectType)
            .a(rank, Long::class.javaObjectType)
            .a(category, String::class.java, FieldAttribute.REQUIRED)
            .a(isLastReconciledOfferValid, Boolean::class.java, FieldAttribute.REQUIRED)
            .a(siteOffersLimit, Int::class.javaObjectType)
            .a(distanceToUser, Double::class.javaObjectType)
            .a(siteLocationLatitude, Double::class.java, FieldAttribute.REQUIRED)
            .a(siteLocationLongitude, Double::class.java, FieldAttribute.REQUIRED)

        // Does nothing when the configuration class is absent. The attributes link is added before
        // the required flag, and both land on a table emptied above.
        schema.c(receiptsUploadConfigurationClassName)?.c(offerAttributesSchema)?.a(isDiscovery2Generated, Boolean::class.java, FieldAttribute.REQUIRED)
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
