/*
 * Extracts receipt fields from on-device text blocks through the repository, fills a missing
 * address by running the native parser over the text of those same blocks, and then flags whether
 * the result still lacks data. invoke runs on the injected context, which is Dispatchers.Default
 * unless one is passed, and awaits the repository's Rx result. It returns null when the repository
 * yields nothing. The address step changes the response before the completeness check runs, so an
 * address found by the native parser counts toward that check.
 */
package com.rallara.consumer.android.receipt.preview.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.utils.quadtree.QTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import com.google.android.gms.vision.text.TextBlock
import kotlin.coroutines.CoroutineContext

class GetExtractedFieldsFromLocalUseCase(
    private val repository: ExtractedFieldRepository,
    private val parseAddressNativeUseCase: ParseAddressNativeUseCase,
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) : UseCase<GetExtractedFieldsFromLocalUseCase.Param, GetExtractedFieldsFromLocalUseCase.Result?> {

    /**
     * @return true if any required field is missing or blank, or gas volume or total amount is not positive
     */
    private fun ExtractedFieldsResponse.isNeedToDetectInGVCloud(): Boolean {
        return (this.cardType.isNullOrBlank()
                || this.cardLastFour.isNullOrBlank()
                || this.addressString.isNullOrBlank()
                || this.dateString.isNullOrBlank()
                || this.timeString.isNullOrBlank()
                || this.transactionTimestamp.isNullOrBlank()
                || this.gasVolume == null || QTUtils.doubleGraterOrEqual(0.0, gasVolume!!.toDouble())
                || this.totalAmount == null || QTUtils.doubleGraterOrEqual(0.0, totalAmount!!.toDouble()))
    }

    private suspend fun ExtractedFieldsResponse.parseAndStoreAddressStringTextBlocks(fields: List<TextBlock>) {
        // The native parser runs only when the address is null or blank, so an address already
        // extracted is never overwritten.
        if (this.addressString.isNullOrBlank()) {
            // Each block's value string is passed in list order, so the parser sees the lines in
            // the order the blocks were given.
            val addressString = parseAddressNativeUseCase(fields.map { it.value }.toTypedArray())
            this.addressString = addressString
        }
    }

    /**
     * When a Result is returned, its response is always non-null here. An empty extraction is
     * signalled by returning null from invoke instead.
     */
    override suspend fun invoke(param: Param): Result? = withContext(coroutineContext) {
        val fields = repository.extractFromLocal(
            param.offerUuid, param.transactionUuid, param.fields
        ).await() ?: return@withContext null

        fields.parseAndStoreAddressStringTextBlocks(param.fields)
        Result(fields.isNeedToDetectInGVCloud(), fields)
    }

    data class Param(
        val offerUuid: String,
        val transactionUuid: String,
        val fields: List<TextBlock>
    )

    data class Result(
        val isNeedToDetectInGVCloud: Boolean,
        val response: ExtractedFieldsResponse?
    )
}
