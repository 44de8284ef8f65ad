/*
 * Outcome of one receipt upload: a success flag plus an optional error and callbacks, which
 * default to null.
 */
package com.rallara.consumer.android.receipt.upload.data

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel

data class ReceiptUploadResult(
    val receipt: ReceiptModel,
    val isSuccess: Boolean,
    val error: Throwable? = null,
    val getIsCallIntentionAndForWhichReceiptTypesPair: (() -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>)? = null,
    val isReceiptUploadAfterAllPartsUploadedCallable: (() -> Boolean)? = null
)
