/*
 * Domain contract for extracting receipt fields, keyed by offer and transaction UUIDs. It can use
 * either cloud OCR items or local text blocks, and returns a Single response.
 */
package com.rallara.consumer.android.receipt.preview.domain

import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import io.reactivex.Single
import com.google.android.gms.vision.text.TextBlock

interface ExtractedFieldRepository {
    fun extractFromCloud(offerUuid: String, transactionUuid: String, fields: List<ExtractFieldsRequestOcrTextsItem>): Single<ExtractedFieldsResponse>
    fun extractFromLocal(offerUuid: String, transactionUuid: String, fields: List<TextBlock>): Single<ExtractedFieldsResponse>
}
