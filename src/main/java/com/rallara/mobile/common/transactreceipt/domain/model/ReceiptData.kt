package com.rallara.mobile.common.transactreceipt.domain.model

/** A receipt being put together: the offers it is sent for, each with its images. */
class ReceiptData(val offerId: String?) {
    val offers: MutableList<SelectedOffer> = mutableListOf()
}

/**
 * One offer of a receipt, sent under [id]: the images (file paths) taken for it, and which image
 * ([imageIndex]) the next capture replaces while it is being edited.
 */
class SelectedOffer(
    val offerUuid: String,
    val id: String,
    val hasMultipleOffersSelected: Boolean,
    val attributeUuids: List<String>,
    val attributes: OfferAttributes,
    val metadata: ReceiptOffer,
    val images: MutableList<String> = mutableListOf(),
    var imageIndex: Int? = null,
    var isEditing: Boolean = false,
)

/** An offer the user can pick for a receipt. */
data class OfferAttributes(val uuid: String, val category: OfferCategory, val isSelected: Boolean)

/** The offers a receipt can be uploaded for. */
data class ReceiptUploadConfig(val offers: List<ReceiptOffer>)

/** An offer a receipt can be uploaded for: its texts in the receipt list ([alternateTitle] and
 * [alternateSubtitle] when the receipt is for several offers), and whether its receipt is locked. */
data class ReceiptOffer(
    val uuid: String,
    val category: OfferCategory,
    val title: String = "",
    val subtitle: String? = null,
    val alternateTitle: String? = null,
    val alternateSubtitle: String? = null,
    val isLocked: Boolean = false,
)

object ReceiptMapper {
    /** Adds [offers] to the receipt as its selected offers; the camera captures the next image for them. */
    fun mapInto(receiptData: ReceiptData, receiptUploadConfig: ReceiptUploadConfig, offers: List<ReceiptOffer>) {
        receiptData.addSelectedOffers(receiptUploadConfig, offers.map { OfferAttributes(it.uuid, it.category, true) })
        receiptData.offers.last().isEditing = true
    }
}
