/*
 * Moves the schema from version 57 to 58. It creates the PWGCTransaction and Brand classes and
 * links each of them to Offer as a single-object field. It also adds a type field to Discount and
 * an isBanned flag to User. Both new classes have to be created first, because the schemas that
 * create returns are the link targets passed to addRealmObjectField. Offer, Discount and User are
 * looked up with ?., so a missing class is skipped instead of failing the migration.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class RealmMigrationFromVersion57To58 : RealmMigratableFromVersionTo {

    /**
     * Field names are grouped by the class that receives them, and uuid is the primary key of both
     * new classes.
     */
    companion object {
        // User fields
        private const val isBanned = "isBanned"

        // Offer fields
        private const val pwgcTransaction = "pwgcTransaction"
        private const val brand = "brand"

        // PWGCTransaction fields
        private const val uuid = "uuid"
        private const val cashbackAmount = "cashbackAmount"
        private const val giftCardNumber = "giftCardNumber"
        private const val legalText = "legalText"
        private const val paymentNumber = "paymentNumber"
        private const val paymentType = "paymentType"
        private const val status = "status"
        private const val timestamp = "timestamp"
        private const val purchaseAmount = "purchaseAmount"
        private const val additionalNote = "additionalNote"
        private const val giftCardPin = "giftCardPin"
        private const val scanCode = "scanCode"

        // Brand fields
        private const val offerUuid = "offerUuid"
        private const val name = "name"
        private const val provider = "provider"
        private const val providerBrandId = "providerBrandId"
        private const val providerProductId = "providerProductId"
        private const val providerProductSku = "providerProductSku"
        private const val offerPercent = "offerPercent"
        private const val minAmount = "minAmount"
        private const val maxAmount = "maxAmount"
        private const val termsAndConditions = "termsAndConditions"

        // Discount fields
        private const val type = "type"
    }

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Primitive double fields such as cashbackAmount are non-nullable in Realm. The String and
        // Date fields stay nullable, apart from the required uuid key.
        val pwgcTransactionSchema = schema.create("PWGCTransaction").apply {
            addField(uuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            addField(cashbackAmount, Double::class.javaPrimitiveType)
            addField(giftCardNumber, String::class.java)
            addField(legalText, String::class.java)
            addField(paymentNumber, String::class.java)
            addField(paymentType, String::class.java)
            addField(status, String::class.java)
            addField(timestamp, Date::class.java)
            addField(purchaseAmount, Double::class.javaPrimitiveType)
            addField(additionalNote, String::class.java)
            addField(giftCardPin, String::class.java)
            addField(scanCode, String::class.java)
        }

        // offerPercent, minAmount and maxAmount are primitive doubles marked REQUIRED, so every
        // Brand holds a number for each of them. The step from version 61 to 62 removes minAmount
        // and maxAmount again.
        val brandSchema = schema.create("Brand").apply {
            addField(uuid, String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            addField(offerUuid, String::class.java, FieldAttribute.REQUIRED)
            addField(name, String::class.java, FieldAttribute.REQUIRED)
            addField(provider, String::class.java)
            addField(providerBrandId, String::class.java)
            addField(providerProductId, String::class.java)
            addField(providerProductSku, String::class.java)
            addField(offerPercent, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(minAmount, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(maxAmount, Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField(termsAndConditions, String::class.java)
        }

        // Both links point at the schema objects built above, not at class names looked up again.
        // They start as null on existing Offer rows.
        schema.get("Offer")?.run {
            addRealmObjectField(pwgcTransaction, pwgcTransactionSchema)
            addRealmObjectField(brand, brandSchema)
        }

        // Adds a nullable String, so existing Discount rows hold null.
        schema.get("Discount")?.run {
            addField(type, String::class.java)
        }

        // This is a primitive boolean, so existing User rows get false.
        schema.get("User")?.run {
            addField(isBanned, Boolean::class.javaPrimitiveType)
        }
    }
}
