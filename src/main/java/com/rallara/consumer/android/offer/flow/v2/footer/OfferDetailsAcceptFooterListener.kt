package com.rallara.consumer.android.offer.flow.v2.footer

/**
 * Callback from accepted-offer footers; the receiptful footer calls it when its add-receipt button
 * is tapped.
 */
interface OfferDetailsAcceptFooterListener {
    fun uploadReceiptClicked()
}
