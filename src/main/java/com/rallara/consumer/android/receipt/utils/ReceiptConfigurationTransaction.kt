/*
 * Builds a new receipt upload configuration for one user and primary offer inside a Realm write
 * transaction. It hands the managed result back through a shared object reference. The key is a
 * composite of the user and offer UUIDs, and the title depends on the primary offer's category.
 * The utils class appends receipt types for each offer in scope. The reference is filled only at
 * the end of execute, so read it after the transaction has run.
 */
package com.rallara.consumer.android.receipt.utils

import android.content.Context

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptsUploadConfiguration
import com.rallara.consumer.android.utils.Utils

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * The constructor realm is used only for the title lookup; every object is created through the
 * realm that execute receives.
 */
internal class ReceiptConfigurationTransaction(
    private val receiptsUploadConfiguration: Ref.ObjectRef<ReceiptsUploadConfiguration>,
    private val utils: ReceiptUploadConfigurationUtils,
    private val realm: Realm,
    private val userUuid: String,
    private val primaryOfferUuid: String,
    private val context: Context,
    private val isResubmit: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val configuration = realm.createObject(
            ReceiptsUploadConfiguration::class.java,
            Utils.generateCompositeKey(userUuid, primaryOfferUuid)
        )
        configuration.apply {
            this.userUuid = this@ReceiptConfigurationTransaction.userUuid
            this.primaryOfferUuid = this@ReceiptConfigurationTransaction.primaryOfferUuid
            // Both lists start empty because each per-offer initialiser takes its first sort index
            // from the current receiptTypes size, so the first offer starts at 0.
            this.receipts = Utils.copyListToRealmList(mutableListOf())
            this.receiptTypes = Utils.copyListToRealmList(mutableListOf())

            val primaryOffer = realm.where(Offer::class.java)
                .equalTo("uuid", this@ReceiptConfigurationTransaction.primaryOfferUuid)
                .findFirst()

            this.title = utils.getReceiptUploadConfigTitle(
                context,
                this@ReceiptConfigurationTransaction.realm,
                OfferCategory.from(primaryOffer?.type),
                primaryOffer
            )

            if (primaryOffer != null && primaryOffer.isValid) {
                // On resubmit only the primary offer is configured. Otherwise every offer grouped
                // with it is configured, and each offer's types continue the sort indexes left by
                // the one before.
                val offers = if (isResubmit) listOf(primaryOffer) else utils.offerHandler.getOffersGroupByOffer(realm, primaryOffer)
                // More than one offer means the receipt covers an offer group
                val isOfferGroup = offers.size > 1
                offers.forEach {
                    utils.initReceiptUploadConfigurationAndCreateMetadataForOffer(
                        realm,
                        context,
                        this,
                        it,
                        isOfferGroup,
                        isResubmit
                    )
                }
            }
        }
        // copyToRealmOrUpdate returns the managed instance, and that instance is what callers read
        // from the reference.
        receiptsUploadConfiguration.element = realm.copyToRealmOrUpdate(configuration)
    }
}
