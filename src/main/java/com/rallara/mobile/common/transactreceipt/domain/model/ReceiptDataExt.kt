/*
 * Extension functions that keep the list of offers on ReceiptData. They add an offer built from
 * the chosen attributes and the upload config, look up the selected entry or the one being edited,
 * attach images to the edited entry, remove entries and count images. Adding first removes any
 * earlier entry with the same offer uuid and then appends the new one. The image calls need an
 * entry flagged as editing.
 */
package com.rallara.mobile.common.transactreceipt.domain.model

import java.util.UUID


fun ReceiptData.addSelectedOffers(
    receiptUploadConfig: ReceiptUploadConfig,
    selectedOfferAttributes: List<OfferAttributes>,
) {
    if (selectedOfferAttributes.isEmpty()) throw IllegalArgumentException("Selected offers list is empty")
    // A gas offer takes precedence, otherwise the first selected offer is used
    val category = selectedOfferAttributes.firstOrNull { it.category == OfferCategory.GAS }
        ?: selectedOfferAttributes.first()
    val offerUuid = category.uuid
    val hasMultipleOffersSelected =
        selectedOfferAttributes.map { it.uuid }.distinct().size > 1
    val offerMetadata =
        receiptUploadConfig.offers.firstOrNull { it.uuid == offerUuid }
            ?: throw IllegalArgumentException("Offer metadata not found in receipt upload config")
    val attributeUuids = selectedOfferAttributes.map { it.uuid }
    // The id is random on each call, so adding the same offer again gives a new id.
    val selectedOffer =
        SelectedOffer(
            offerUuid = offerUuid,
            id = UUID.randomUUID().toString(),
            hasMultipleOffersSelected = hasMultipleOffersSelected,
            attributeUuids = attributeUuids,
            attributes = category,
            metadata = offerMetadata,
        )
    // Replaces an entry previously added for the same offer
    offers.removeAll { it.offerUuid == selectedOffer.offerUuid }
    offers.add(selectedOffer)
}

fun ReceiptData.findSelectedOffer(): SelectedOffer =
    offers.firstOrNull { it.attributes.isSelected } ?: offers.first()

fun ReceiptData.findEditingOffer(): SelectedOffer? =
    offers.firstOrNull { it.isEditing }

fun ReceiptData.addImageToEditingOffer(imageUri: String) {
    val editingOffer = findEditingOffer()
        ?: throw IllegalStateException("No offer is being edited")
    // A set imageIndex overwrites that slot and must lie within images; a null one appends.
    editingOffer.imageIndex?.also { index ->
        editingOffer.images[index] = imageUri
    } ?: editingOffer.images.add(imageUri)
}

fun ReceiptData.removeOffer(offerUuid: String) {
    offers.removeAll { it.offerUuid == offerUuid }
}

/**
 * Sums image counts over all offers; gives 0 when offers is empty.
 */
fun ReceiptData.countReceiptImages(): Int = offers.sumOf { it.images.size }
