/*
 * Holds upload-receipt event values with required receipt type and property map but optional site
 * UUID.
 */
package com.rallara.consumer.android.analytic

data class UploadReceiptEventParams(
    val receiptType: String,
    val svTemplateId: Long,
    val isFromCamera: Boolean,
    val propMap: Map<String, Any>,
    val siteUuid: String?
)
