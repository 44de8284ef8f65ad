/*
 * Adds a PatpTransaction class that holds a payment-method object, a list of fuel items and
 * several MonetaryAmountLocal amounts, and links it from Offer through a patpTransaction field.
 * OfferState also gains a nullable transactFlowType string. The three new classes are all created
 * before any fields are added, so each is ready as a link target. The existing MonetaryAmountLocal
 * class is reused for every money value.
 */
package com.rallara.consumer.android.utils.realm.migrations

import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo
import io.realm.RealmSchema
import io.realm.DynamicRealm

class RealmMigrationFromVersion74To75 : RealmMigratableFromVersionTo {

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        // Offer and OfferState are looked up with get, which yields null when they are absent, and
        // their changes below use ?. so they are skipped in that case.
        val offerSchema = schema.get(OFFER_CLASS_NAME)
        val offerStateSchema = schema.get(OFFER_STATE_CLASS_NAME)
        // create expects each of these three classes not to exist yet.
        val patpTransactionSchema = schema.create(PATP_TRANSACTION_CLASS_NAME)
        val patpPaymentMethodSchema = schema.create(PATP_PAYMENT_METHOD_LOCAL_CLASS_NAME)
        val patpFuelTransactionItemSchema = schema.create(PATP_FUEL_TRANSACTION_ITEM_CLASS_NAME)
        // The !! makes the migration throw if MonetaryAmountLocal is not already in the schema,
        // and every amount link below depends on it.
        val monetaryAmountSchema = schema.get("MonetaryAmountLocal")!!

        offerStateSchema?.addField(TRANSACT_FLOW_TYPE_PROPERTY, String::class.java)

        with(patpPaymentMethodSchema) {
            addField(CARD_BRAND_PROPERTY, String::class.java)
            addField(LAST_FOUR_PROPERTY, String::class.java)
        }

        with(patpFuelTransactionItemSchema) {
            addField(FUEL_PRODUCT_NAME_PROPERTY, String::class.java)
            // Double::class.java is primitive double, which is required by default, so setNullable
            // is needed for gallonsPurchased to hold null.
            addField(GALLONS_PURCHASED_PROPERTY, Double::class.java)
            setNullable(GALLONS_PURCHASED_PROPERTY, true)
            // Both price links target the same MonetaryAmountLocal class, and because object links
            // are nullable an item may lack either amount.
            addRealmObjectField(PRICE_PER_GALLON_PROPERTY, monetaryAmountSchema)
            addRealmObjectField(PURCHASE_AMOUNT_PROPERTY, monetaryAmountSchema)
            addField(TYPE_PROPERTY, String::class.java)
        }

        with(patpTransactionSchema) {
            addRealmObjectField(AMOUNT_EARNED_PROPERTY, monetaryAmountSchema)
            addField(AUTH_CODE_PROPERTY, String::class.java)
            addField(INVOICE_ID_PROPERTY, String::class.java)
            addField(OFFER_TEXT_PROPERTY, String::class.java)
            // Links each transaction to at most one payment-method object.
            addRealmObjectField(PAYMENT_METHOD_DETAILS_PROPERTY, patpPaymentMethodSchema)
            addField(PUMP_NAME_PROPERTY, String::class.java)
            addField(SERVICE_LEVEL_PROPERTY, String::class.java)
            addField(SITE_ADDRESS_TEXT_PROPERTY, String::class.java)
            addField(SITE_IMAGE_URL_PROPERTY, String::class.java)
            addField(SITE_NAME_PROPERTY, String::class.java)
            addField(STATUS_PROPERTY, String::class.java)
            addRealmObjectField(TOTAL_PURCHASE_AMOUNT_PROPERTY, monetaryAmountSchema)
            // transactionItems holds an ordered list of fuel item objects rather than a single
            // link.
            addRealmListField(TRANSACTION_ITEMS_PROPERTY, patpFuelTransactionItemSchema)
            // The transaction time is stored as a String, not a Date.
            addField(TRANSACTION_TIMESTAMP_PROPERTY, String::class.java)
        }

        // If Offer is absent, PatpTransaction and its helper classes are still created, but
        // nothing in Offer links to them.
        offerSchema?.addRealmObjectField(PATP_TRANSACTION_PROPERTY, patpTransactionSchema)
    }

    private companion object {
        const val OFFER_CLASS_NAME = "Offer"
        const val OFFER_STATE_CLASS_NAME = "OfferState"
        const val PATP_TRANSACTION_CLASS_NAME = "PatpTransaction"
        const val PATP_PAYMENT_METHOD_LOCAL_CLASS_NAME = "PatpPaymentMethodLocal"
        const val PATP_FUEL_TRANSACTION_ITEM_CLASS_NAME = "PatpFuelTransactionItemLocal"

        const val TRANSACT_FLOW_TYPE_PROPERTY = "transactFlowType"
        const val CARD_BRAND_PROPERTY = "cardBrand"
        const val LAST_FOUR_PROPERTY = "lastFour"
        const val FUEL_PRODUCT_NAME_PROPERTY = "fuelProductName"
        const val GALLONS_PURCHASED_PROPERTY = "gallonsPurchased"
        const val PRICE_PER_GALLON_PROPERTY = "pricePerGallon"
        const val PURCHASE_AMOUNT_PROPERTY = "purchaseAmount"
        const val TYPE_PROPERTY = "type"
        const val AMOUNT_EARNED_PROPERTY = "amountEarned"
        const val AUTH_CODE_PROPERTY = "authCode"
        const val INVOICE_ID_PROPERTY = "invoiceId"
        const val OFFER_TEXT_PROPERTY = "offerText"
        const val PAYMENT_METHOD_DETAILS_PROPERTY = "paymentMethodDetails"
        const val PUMP_NAME_PROPERTY = "pumpName"
        const val SERVICE_LEVEL_PROPERTY = "serviceLevel"
        const val SITE_ADDRESS_TEXT_PROPERTY = "siteAddressText"
        const val SITE_IMAGE_URL_PROPERTY = "siteImageUrl"
        const val SITE_NAME_PROPERTY = "siteName"
        const val STATUS_PROPERTY = "status"
        const val TOTAL_PURCHASE_AMOUNT_PROPERTY = "totalPurchaseAmount"
        const val TRANSACTION_ITEMS_PROPERTY = "transactionItems"
        const val TRANSACTION_TIMESTAMP_PROPERTY = "transactionTimestamp"
        const val PATP_TRANSACTION_PROPERTY = "patpTransaction"
    }
}
