/*
 * Chooses which hint dialog, if any, Continue opens before returning.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox

enum class AddReceiptQuestionnaireHintType {
    NO_HINT,
    LONG_RECEIPT_HINT,
    MULTIPLE_RECEIPTS_HINT
}
