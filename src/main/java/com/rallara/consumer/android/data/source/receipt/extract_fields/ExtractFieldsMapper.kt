/*
 * Translates between Google Mobile Vision OCR output, the generated client's extraction request
 * and response, and the app's ExtractedFieldsResponse. fromGVTextBlocks turns text blocks into
 * request items, and toRequest wraps those items with the offer and transaction identifiers. On
 * the way back, toExtractedFields flattens the response's nested money and volume objects into
 * separate amount and unit or currency fields. The mapper holds no state.
 */
package com.rallara.consumer.android.data.source.receipt.extract_fields

import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequest
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse
import com.google.android.gms.vision.text.TextBlock

class ExtractFieldsMapper {

    fun fromGVTextBlocks(textBlockFields: List<TextBlock>): List<ExtractFieldsRequestOcrTextsItem> {
        // One request item is produced per block, in input order. A block with corners (10,20),
        // (30,20), (30,40), (10,40) gets the box [10, 20, 30, 20, 30, 40, 10, 40].
        return textBlockFields.map { textBlocks ->
            ExtractFieldsRequestOcrTextsItem().apply {
                text = textBlocks.getValue()
                // Corner points flattened as x, y pairs
                boundingBox = textBlocks.getCornerPoints().flatMap { point -> listOf(point.x, point.y) }
            }
        }
    }

    fun toExtractedFields(response: ExtractFieldsResponse): ExtractedFieldsResponse {
        return ExtractedFieldsResponse().apply {
            cardType = response.cardType
            cardLastFour = response.cardLastFour
            addressString = response.addressString
            dateString = response.dateString
            timeString = response.timeString
            transactionTimestamp = response.transactionTimestamp
            // Each nested object is null-checked before its fields are read. When the object is
            // present, amount may still be null, so for example gasUnit can be set while gasVolume
            // stays null. A total with amount 12.50 and currency USD becomes totalAmount 12.5 and
            // totalCurrency USD.
            if (response.gasVolume != null) {
                gasVolume = response.gasVolume.amount?.toDouble()
                gasUnit = response.gasVolume.unit
            } else {
                // When the nested object is absent, both of its derived fields are cleared
                // together.
                gasVolume = null
                gasUnit = null
            }
            if (response.total != null) {
                totalAmount = response.total.amount?.toDouble()
                totalCurrency = response.total.currency
            } else {
                totalAmount = null
                totalCurrency = null
            }
            if (response.cashTotal != null) {
                cashTotalAmount = response.cashTotal.amount?.toDouble()
                cashTotalCurrency = response.cashTotal.currency
            } else {
                cashTotalAmount = null
                cashTotalCurrency = null
            }
        }
    }

    /**
     * Builds the request from the caller's values as given; no identifier or list is checked or
     * altered here.
     */
    fun toRequest(
        offerUuid: String, transactionUuid: String,
        fields: List<ExtractFieldsRequestOcrTextsItem>
    ): ExtractFieldsRequest {
        return ExtractFieldsRequest().apply {
            this.offerUuid = offerUuid
            this.transactionUuid = transactionUuid
            this.ocrTexts = fields
        }
    }

}
