/*
 * One-shot navigation requests of the checkbox questionnaire; the navigation router maps each of
 * the two cases to one navigation action.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.navigation

sealed interface AddReceiptCheckboxQuestionnaireNavigationEvent {
    data object Back : AddReceiptCheckboxQuestionnaireNavigationEvent

    /** The hint dialog with the receipt-taking tutorial. */
    data class TutorialGifDialog(val isMultipleReceiptsSupport: Boolean) : AddReceiptCheckboxQuestionnaireNavigationEvent
}
