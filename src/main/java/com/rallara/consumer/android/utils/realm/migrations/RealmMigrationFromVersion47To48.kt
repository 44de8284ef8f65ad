package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

/**
 * Migration to encapsulate additions from the 48th changeset to the Realm Database
 *
 * Changes contained:
 *  * Add [MonetaryAmountLocal] realm object
 *  * Add [PercentAmountLocal] realm object
 *  * Add [BonusAmountLocal] realm object
 *  * Add [BonusDetailLocal] realm object to the [Offer] realm object
 */
class RealmMigrationFromVersion47To48 : RealmMigratableFromVersionTo {
    /**
     * AMOUNT constants share the value "amount" but belong to different classes, so they do not
     * clash.
     */
    companion object {
        /**
         * [MonetaryAmountLocal] Model Fields
         */
        const val MONETARY_AMOUNT_AMOUNT = "amount"
        const val MONETARY_AMOUNT_CURRENCY = "currency"

        /**
         * [PercentAmountLocal] Model Fields
         */
        const val PERCENT_AMOUNT_PERCENT = "percent"

        /**
         * [BonusAmountLocal] Model Fields
         */
        const val BONUS_AMOUNT_AMOUNT = "amount"
        const val BONUS_AMOUNT_PERCENT_AMOUNT = "percentAmount"

        /**
         * [BonusDetailLocal] Model Fields
         */
        const val BONUS_DETAIL_UUID = "uuid"
        const val BONUS_DETAIL_OFFER_UUID = "offerUuid"
        const val BONUS_DETAIL_TYPE = "type"
        const val BONUS_DETAIL_VALUE = "value"

        // Add [availableBonuses] field to the [Offer] realm object
        const val OFFER_AVAILABLE_BONUSES = "availableBonuses"
    }

    /**
     * Classes are created leaf-first because each addRealmObjectField needs the target schema to
     * exist already.
     */
    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Amount is made nullable after adding, since a primitive Double is required by default.
        val monetaryAmountFieldsSchema = schema
                .create("MonetaryAmountLocal")
                .addField(MONETARY_AMOUNT_AMOUNT, Double::class.java).setNullable(MONETARY_AMOUNT_AMOUNT, true)
                .addField(MONETARY_AMOUNT_CURRENCY, String::class.java)

        val percentAmountFieldSchema = schema
                .create("PercentAmountLocal")
                .addField(PERCENT_AMOUNT_PERCENT, Double::class.java).setNullable(PERCENT_AMOUNT_PERCENT, true)

        // Links to the two classes above; either link may be null.
        val bonusAmountFieldsSchema = schema
                .create("BonusAmountLocal")
                .addRealmObjectField(BONUS_AMOUNT_AMOUNT, monetaryAmountFieldsSchema)
                .addRealmObjectField(BONUS_AMOUNT_PERCENT_AMOUNT, percentAmountFieldSchema)

        // offerUuid is required, so any BonusDetailLocal must carry a non-null offer id.
        val bonusDetailFieldsSchema = schema
                .create("BonusDetailLocal")
                .addField(BONUS_DETAIL_UUID, String::class.java, REQUIRED, PRIMARY_KEY)
                .addField(BONUS_DETAIL_OFFER_UUID, String::class.java, REQUIRED)
                .addField(BONUS_DETAIL_TYPE, String::class.java)
                .addRealmObjectField(BONUS_DETAIL_VALUE, bonusAmountFieldsSchema)

        // Add [availableBonuses] field to the [Offer] realm object
        schema.get("Offer")!!
                .addRealmListField(OFFER_AVAILABLE_BONUSES, bonusDetailFieldsSchema)
    }
}
