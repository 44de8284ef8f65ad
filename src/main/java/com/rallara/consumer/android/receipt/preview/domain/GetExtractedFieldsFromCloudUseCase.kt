/*
 * Suspending use case that runs cloud field extraction on a given dispatcher. It awaits the
 * repository's Single, then fills in a missing address by native parsing of the same OCR texts.
 * The response object it returns is the one the repository produced, edited in place.
 */
package com.rallara.consumer.android.receipt.preview.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.CoroutineContext

class GetExtractedFieldsFromCloudUseCase(private val repository: ExtractedFieldRepository, private val parseAddressNativeUseCase: ParseAddressNativeUseCase, private val coroutineContext: CoroutineContext = Dispatchers.Default) : UseCase<GetExtractedFieldsFromCloudUseCase.Param, ExtractedFieldsResponse> {

    /**
     * All the work, including the native address parse, runs on `coroutineContext`, which defaults
     * to `Dispatchers.Default`.
     */
    override suspend fun invoke(param: Param): ExtractedFieldsResponse = withContext(coroutineContext) {
        // `await` suspends until the Single succeeds. If the Single fails, its error is thrown
        // here and the address fallback never runs.
        val response = repository.extractFromCloud(param.offerUuid, param.transactionUuid, param.fields).await()
        parseAndStoreAddressStringTextBlocks(response, param.fields)
        response
    }

    // Falls back to native address parsing of the OCR text blocks when the cloud returned no address
    private suspend fun parseAndStoreAddressStringTextBlocks(response: ExtractedFieldsResponse, textBlocks: List<ExtractFieldsRequestOcrTextsItem>) {
        // A null, empty or whitespace-only address counts as missing. For example, `"  "` triggers
        // parsing, but `"12 Main St"` is kept.
        if (response.addressString.isNullOrBlank())
            // Item texts are passed in request order. The parsed value replaces the field on the
            // shared response.
            response.addressString = parseAddressNativeUseCase(textBlocks.map { it.text }.toTypedArray())
    }

    data class Param(val offerUuid: String, val transactionUuid: String, val fields: List<ExtractFieldsRequestOcrTextsItem>)
}
