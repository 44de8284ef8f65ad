/*
 * Implements the data source by passing each call straight to the mobile UI API client. The
 * client's stream is narrowed to a Single with `singleOrError`.
 */
package com.rallara.consumer.android.receipt.preview.data

import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import io.reactivex.Single
import com.google.android.gms.vision.text.TextBlock

class ExtractedFieldDataSourceImpl(private val clientApi: MobileUIApiClient) : ExtractedFieldDataSource {
    override fun extractFromCloud(offerUuid: String, transactionUuid: String, fields: List<ExtractFieldsRequestOcrTextsItem>): Single<ExtractedFieldsResponse> =
        clientApi.extractFields(offerUuid, transactionUuid, fields).singleOrError()


    /**
     * Same narrowing as the cloud path, but the client receives the raw `TextBlock` list instead
     * of request items.
     */
    override fun extractFromLocal(offerUuid: String, transactionUuid: String, fields: List<TextBlock>): Single<ExtractedFieldsResponse> =
        clientApi.extractFieldsWithTextBlocks(offerUuid, transactionUuid, fields).singleOrError()
}
