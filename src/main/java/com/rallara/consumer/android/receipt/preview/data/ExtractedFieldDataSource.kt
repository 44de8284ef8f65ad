/*
 * Declares the two ways of extracting receipt fields for an offer and transaction: from OCR text
 * items sent to the cloud, or from on-device text blocks. Each way yields a single response.
 */
package com.rallara.consumer.android.receipt.preview.data

import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import io.reactivex.Single
import com.google.android.gms.vision.text.TextBlock

interface ExtractedFieldDataSource {
    /**
     * The implementation may emit one result or fail.
     */
    fun extractFromCloud(offerUuid: String, transactionUuid: String, fields: List<ExtractFieldsRequestOcrTextsItem>): Single<ExtractedFieldsResponse>
    fun extractFromLocal(offerUuid: String, transactionUuid: String, fields: List<TextBlock>): Single<ExtractedFieldsResponse>
}
