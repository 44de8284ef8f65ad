/*
 * Holds upload-receipt event values where receipt type, property map and offer type may be null.
 */
package com.rallara.consumer.android.analytic

data class UploadReceiptAppsFlyerEventParams(
        val receiptType: String?,
        val svTemplateId: Long,
        val isFromCamera: Boolean,
        val propMap: Map<String, Any>?,
        val offerType: String?
)
