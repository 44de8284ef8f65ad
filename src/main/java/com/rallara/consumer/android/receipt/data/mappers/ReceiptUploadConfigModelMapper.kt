/*
 * Converts the discovery client's receipt upload config into the domain model. The top-level
 * mapper first gives each offer a random lowercase UUID, then maps every receipt type with its
 * offer's UUID, then indexes the mapped offer attributes by offer UUID. Most fields are unwrapped
 * with !!, so a missing required field throws a NullPointerException instead of yielding a partial
 * model.
 */
package com.rallara.consumer.android.receipt.data.mappers

import com.rallara.consumer.android.discover.data.mappers.toDate
import com.rallara.consumer.android.discover.data.mappers.toModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigOfferAttributesModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.mobile_ui_client.discovery2.model.ReceiptUploadConfig
import com.rallara.mobile_ui_client.discovery2.model.ReceiptUploadConfigMetadata
import com.rallara.mobile_ui_client.discovery2.model.ReceiptUploadConfigOfferAttributes
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Each call makes new UUIDs, so mapping the same response twice gives different transaction UUIDs.
 */
internal fun ReceiptUploadConfig.toModel(): ReceiptUploadConfigModel {
    // One random lowercase transaction UUID per offer, shared by all receipt types of that offer
    val transactionUuidMap = mutableMapOf<String?, String>()
    // If two offer attributes share an offer UUID, the later one's UUID replaces the earlier one
    // in the map.
    offerAttributes!!.forEach { offerAttributes ->
        transactionUuidMap[offerAttributes.offerUuid] = UUID.randomUUID().toString().lowercase()
    }

    // A receipt type whose offer has no attributes gets a new UUID that is stored back, so later
    // types of that offer reuse it: for types A, A, B with attributes only for A, both A types
    // share one UUID and B gets its own. In offerAttributes, associateBy keeps the last entry for
    // a duplicate offer UUID, and a null isDiscovery2Generated becomes false.
    return ReceiptUploadConfigModel(
        title = title,
        showAttachmentsFlow = showAttachmentsFlow!!,
        receiptTypes = receiptTypes!!.map { receiptTypes ->
            receiptTypes.toModel(
                transactionUuid = transactionUuidMap[receiptTypes.offerUuid]
                    ?: UUID.randomUUID().toString().lowercase().also { uuid ->
                        transactionUuidMap[receiptTypes.offerUuid] = uuid
                    }
            )
        },
        offerAttributes = offerAttributes!!.map { offerAttributes ->
            offerAttributes.toModel()
        }.associateBy { offerAttributes ->
            offerAttributes.offerUuid
        },
        isDiscovery2Generated = isDiscovery2Generated == true
    )
}

/**
 * Offer UUID, title, sortIndex and the multipart, review and required flags must be present; the
 * other text fields and the default checkbox state pass through unchanged.
 */
private fun ReceiptUploadConfigMetadata.toModel(
    transactionUuid: String
) = ReceiptUploadConfigReceiptMetadataModel(
    offerUuid = offerUuid!!,
    title = title!!,
    titleCombined = titleCombined,
    description = description,
    descriptionCombined = descriptionCombined,
    checkboxText = checkboxText,
    checkboxDescription = checkboxDescription,
    isCheckboxSelectedByDefault = checkboxSelectedByDefault,
    isMultipartSupported = multipartSupported!!,
    isReviewFlowSupported = reviewFlowSupported!!,
    sortIndex = sortIndex!!.toInt(),
    isRequired = required!!,
    transactionUuid = transactionUuid
)

/**
 * Every field is required and a null throws. The timestamp and duration are converted to Long
 * first; the duration's seconds are kept in milliseconds, as the model's name says.
 */
private fun ReceiptUploadConfigOfferAttributes.toModel() = ReceiptUploadConfigOfferAttributesModel(
    offerUuid = offerUuid!!,
    locationUuid = locationUuid!!,
    offerCategory = offerCategory!!,
    wasExplicitlyClaimed = wasExplicitlyClaimed!!,
    acceptedOfferDate = acceptedOfferTimestamp!!.toLong().toDate(),
    hasRecentlyReconciledOffer = hasRecentlyReconciledOffer!!,
    durationToCompletePurchaseMillis = TimeUnit.SECONDS.toMillis(durationToCompletePurchase!!.toLong()),
    locationCoordinates = locationCoordinates!!.toModel()
)
