/*
 * Turns the activity's automated-testing JSON string into a ReceiptExtractedData. Every default
 * stays in place when the string is null or only blank characters. The required booleans and the
 * nested fieldExtractionResponse object are read strictly. The two numeric fields fall back to
 * null on bad input.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import android.text.TextUtils

import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.model.ExtractedFieldsResponse

import org.json.JSONException
import org.json.JSONObject

class ReceiptImagePreviewChildTestHelper(val activity: MainActivity) {
    /**
     * Throws JSONException when the text is not valid JSON or a required key is missing; the
     * timeout flag is never set here and stays false.
     */
    @Throws(JSONException::class)
    fun getAutomationTestingParameters() : ReceiptExtractedData {
        val returnResult = ReceiptExtractedData()
        val testJsonString = activity.receiptReviewFlowAutomatedTestingJSON
        if (testJsonString != null) {
            // Trims by index instead of copying: startIndex moves right past blanks, then endIndex
            // moves left, so for "  {...}\n" they stop on '{' and '}'.
            var startIndex = 0
            var endIndex = testJsonString.length - 1
            var startFound = false

            // skip characters up to ' ' at both ends of the string
            while (startIndex <= endIndex) {
                val ch: Char = if (!startFound) testJsonString[startIndex] else testJsonString[endIndex]
                // Any character at or below space counts as blank, so tabs, newlines and other
                // control characters are skipped as well.
                val isBlank: Boolean =
                    ch <= ' '
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true
                    } else {
                        ++startIndex
                    }
                } else {
                    if (!isBlank) {
                        break
                    }

                    --endIndex
                }
            }
            // For an all-blank string of three spaces, startIndex reaches 3, past endIndex 2, so
            // the slice is empty and the defaults are returned; otherwise the untrimmed string is
            // parsed.
            if (!TextUtils.isEmpty(testJsonString.subSequence(startIndex, endIndex + 1).toString())) {
                val theJSON = JSONObject(testJsonString)
                returnResult.mAutoTestParamNoReconciledOffersForUser =
                    theJSON.getBoolean("noReconciledOffersForUser")
                returnResult.mAutoTestParamIsPictureAutodetected =
                    theJSON.getBoolean("isPictureAutodetected")
                returnResult.isFieldExtractionError.set(theJSON.getBoolean("isFieldExtractionError"))
                val fieldExtractionResult = theJSON.getJSONObject("fieldExtractionResponse")
                if (fieldExtractionResult != null) {
                    returnResult.mExtractedFields.cardType =
                        fieldExtractionResult.getString("cardType")
                    returnResult.mExtractedFields.cardLastFour =
                        fieldExtractionResult.getString("cardLastFour")
                    returnResult.mExtractedFields.addressString =
                        fieldExtractionResult.getString("addressString")
                    returnResult.mExtractedFields.dateString =
                        fieldExtractionResult.getString("dateString")
                    returnResult.mExtractedFields.timeString =
                        fieldExtractionResult.getString("timeString")
                    returnResult.mExtractedFields.gasVolume = null
                    try {
                        returnResult.mExtractedFields.gasVolume =
                            fieldExtractionResult.getString("gasVolume").toDouble()
                    } catch (_: Exception) {
                    }
                    // The amount follows the same rule but is read from the "total" key.
                    returnResult.mExtractedFields.totalAmount = null
                    try {
                        returnResult.mExtractedFields.totalAmount =
                            fieldExtractionResult.getString("total").toDouble()
                    } catch (_: Exception) {
                    }

                } else {
                    returnResult.mExtractedFields = ExtractedFieldsResponse()
                }
            }
        }

        return returnResult
    }
}
