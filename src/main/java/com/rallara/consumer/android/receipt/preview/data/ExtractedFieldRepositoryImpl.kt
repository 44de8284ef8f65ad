/*
 * Domain-facing repository that passes both extraction calls to the injected data source.
 * Arguments and results are unchanged, and no caching or mapping is done here.
 */
package com.rallara.consumer.android.receipt.preview.data

import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.receipt.preview.domain.ExtractedFieldRepository
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import io.reactivex.Single
import com.google.android.gms.vision.text.TextBlock

/**
 * Holds no state of its own. Errors and emptiness come only from the data source's Single.
 */
class ExtractedFieldRepositoryImpl(private val datasource: ExtractedFieldDataSource) : ExtractedFieldRepository {
    override fun extractFromCloud(offerUuid: String, transactionUuid: String, fields: List<ExtractFieldsRequestOcrTextsItem>): Single<ExtractedFieldsResponse> =
        datasource.extractFromCloud(offerUuid, transactionUuid, fields)

    override fun extractFromLocal(offerUuid: String, transactionUuid: String, fields: List<TextBlock>): Single<ExtractedFieldsResponse> =
        datasource.extractFromLocal(offerUuid, transactionUuid, fields)
}
