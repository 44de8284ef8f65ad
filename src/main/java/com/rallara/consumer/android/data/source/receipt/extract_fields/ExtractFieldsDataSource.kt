/*
 * Declares two ways to request receipt field extraction for an offer and transaction: from
 * ready-made OCR request items or from Google Mobile Vision text blocks. Either call may return
 * null.
 */
package com.rallara.consumer.android.data.source.receipt.extract_fields

import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import com.google.android.gms.vision.text.TextBlock

interface ExtractFieldsDataSource {

    fun extractFields(
        offerUuid: String,
        transactionUuid: String,
        fields: List<ExtractFieldsRequestOcrTextsItem>
    ): ExtractedFieldsResponse?

    fun extractFieldsFromGVTextBlocks(
        offerUuid: String,
        transactionUuid: String,
        fields: List<TextBlock>
    ): ExtractedFieldsResponse?

}
