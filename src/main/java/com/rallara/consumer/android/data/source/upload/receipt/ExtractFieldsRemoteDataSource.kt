/*
 * Sends receipt OCR text for an offer and transaction to the remote extract-fields endpoint and
 * maps the reply into an ExtractedFieldsResponse. The mapper builds the request body and converts
 * the reply. The Google Vision text-block entry point converts its blocks with the same mapper,
 * then reuses the same path.
 */
package com.rallara.consumer.android.data.source.upload.receipt

import com.google.android.gms.vision.text.TextBlock
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.receipt.extract_fields.ExtractFieldsApiClient
import com.rallara.consumer.android.data.source.receipt.extract_fields.ExtractFieldsDataSource
import com.rallara.consumer.android.data.source.receipt.extract_fields.ExtractFieldsMapper
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem

class ExtractFieldsRemoteDataSource(
    private val apiClient: ExtractFieldsApiClient,
    private val mapper: ExtractFieldsMapper
) : ExtractFieldsDataSource {

    /**
     * Read on every access rather than cached, so a user id stored after construction is picked
     * up; it falls back to an empty string when none is stored.
     */
    private val userUuid: String
        get() = App.getPrefsManager().userUuid ?: ""

    override fun extractFields(
        offerUuid: String,
        transactionUuid: String,
        fields: List<ExtractFieldsRequestOcrTextsItem>
    ): ExtractedFieldsResponse? {
        val response =
            apiClient.userUserIdOffersReceiptExtractFieldsPost(userUuid, mapper.toRequest(offerUuid, transactionUuid, fields))
        // A null reply from the client is returned as null without calling the mapper.
        return response?.let { mapper.toExtractedFields(it) }
    }

    override fun extractFieldsFromGVTextBlocks(
        offerUuid: String,
        transactionUuid: String,
        fields: List<TextBlock>
    ): ExtractedFieldsResponse? =
        extractFields(offerUuid, transactionUuid, mapper.fromGVTextBlocks(fields))
}
