package com.rallara.consumer.android.offer.flow.v2.footer

/**
 * Callback from accepted-offer footers; the receiptful footer calls it when its add-receipt button
 * is tapped.
 */
interface OfferDetailsAcceptFooterListener {
    fun uploadReceiptClicked()

    /** Receiptless offers: the user checks in at the site instead of uploading a receipt. */
    fun checkIn()

    /** Receiptless offers: the user chose to upload a receipt rather than check in. */
    fun uploadReceiptInsteadCheckIn()
}
