/*
 * Lists four kinds of questionnaire dialog as plain constants with no data or behaviour.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel

enum class QuestionnaireDialogUIModel {
    PRINT_RECEIPT,
    UPLOAD_PREVIOUS_RECEIPT,
    OFFERS_VALID_ONLY_FOR_PURCHASES_IN_TIME_WINDOW,
    OFFERS_VALID_ONLY_FOR_CREDIT_OR_DEBIT_DIALOG;
}
