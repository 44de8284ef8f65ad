package com.rallara.consumer.android.receipt.utils

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigOfferAttributesModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private typealias OfferUuid = String

private const val DEFAULT_MIN_AMOUNT_TO_SPEND_FOR_GROCERY = 0
private const val NEW_FLOW_MIN_RECONCILED_RETAIL_OFFERS_AMOUNT = 3

internal fun ReceiptUploadConfigModel.getAllOfferAttributesFor(
    receipt: ReceiptModel
): Map<OfferUuid, ReceiptUploadConfigOfferAttributesModel> {

    val types = receipt.types
    val offersAttributesUsedInReceipt: LinkedHashMap<OfferUuid, ReceiptUploadConfigOfferAttributesModel> = linkedMapOf()

    types.forEach { item ->
        val offerAttrs = offerAttributes[item.offerUuid]

        // Keyed by the attributes' own offerUuid, so a repeated offer keeps its first insertion
        // slot and types without configured attributes are dropped.
        if (offerAttrs != null) { offersAttributesUsedInReceipt[offerAttrs.offerUuid] = offerAttrs }
    }

    return offersAttributesUsedInReceipt
}

internal fun ReceiptUploadConfigModel.getOfferAttributesBy(offerUuid: String): ReceiptUploadConfigOfferAttributesModel {
    // Unknown offers fail loudly here; the tracking params below look up attributes leniently
    // instead.
    return offerAttributes[offerUuid] ?: throw IllegalArgumentException("No receipt upload offer attributes for offerUuid = $offerUuid")
}

internal fun ReceiptUploadConfigReceiptMetadataModel.getOfferCategory(
    receiptUploadConfigModel: ReceiptUploadConfigModel
): String {
    return receiptUploadConfigModel.getOfferAttributesBy(offerUuid).offerCategory
}

internal fun ReceiptUploadConfigModel.getOfferPurchaseTimeFrame(
    primaryOfferUuid: String
): String {
    val targetOffer = this.getOfferAttributesBy(primaryOfferUuid)
    val acceptedOfferDateFormatted = SimpleDateFormat("h:mma").format(
        Date(
            TimeUnit.SECONDS.toMillis(targetOffer.acceptedOfferDate.time)
        )
    )
    val completePurchaseDateFormatted = SimpleDateFormat("h:mma").format(
        Date(
            TimeUnit.SECONDS.toMillis(targetOffer.acceptedOfferDate.time) + targetOffer.durationToCompletePurchaseMillis
        )
    )
    // Produces a range such as "3:15pm and 5:15pm", lowercased with Locale.ROOT so the AM/PM
    // marker does not change with the device language.
    return "${acceptedOfferDateFormatted.lowercase(Locale.ROOT)} and ${completePurchaseDateFormatted.lowercase(Locale.ROOT)}"
}

/**
 * When we upload a receiptModel, we need to send some params based on the
 * offerAttributes of a given receiptModels [offerUuid]
 */
internal fun ReceiptUploadConfigModel.getTrackingParamsFromOfferAttributes(offerUuid: String): Map<String, Any?> {
    val params = mutableMapOf<String, Any?>()

    params["offerUuid"] = offerUuid

    // With no attributes for the offer, only offerUuid is sent and secondsSinceClaim is left out.
    offerAttributes[offerUuid]?.let {
        // Both operands are in seconds, so a claim made 90 seconds ago gives 90.
        val secondsSinceTheOfferWasClaimed = DateTimeUtils().getCurrentTimeInSeconds() - it.acceptedOfferDate.time
        params["secondsSinceClaim"] = secondsSinceTheOfferWasClaimed
    }

    return params
}

private fun <T> Boolean.setValueIfTrueElseNull(value: T): T? {
    return if (this) value else null
}
