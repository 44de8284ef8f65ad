/*
 * Holds the extracted receipt fields, two test switches, and error and timeout flags; the flags
 * are AtomicBooleans, changed through set() on the shared instance.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import com.rallara.consumer.android.model.ExtractedFieldsResponse

import java.util.concurrent.atomic.AtomicBoolean

data class ReceiptExtractedData(
     var mExtractedFields: ExtractedFieldsResponse = ExtractedFieldsResponse(),
     var mAutoTestParamNoReconciledOffersForUser: Boolean = false,
     var mAutoTestParamIsPictureAutodetected: Boolean = false,
     var isFieldExtractionError: AtomicBoolean = AtomicBoolean(false),
     var isFieldExtractionTimeout: AtomicBoolean = AtomicBoolean(false),
)
