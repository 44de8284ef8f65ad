package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel

/** What the user does with the receipt questionnaire: its footer buttons and dialog answers. */
sealed class QuestionnaireEvent {
    data class ActionSelected(val dialog: QuestionnaireDialogUIModel) : QuestionnaireEvent()
    data object PrimaryActionClicked : QuestionnaireEvent()
    data object AlternatePrimaryActionClicked : QuestionnaireEvent()
    data object SecondaryActionClicked : QuestionnaireEvent()
    data object IconActionClicked : QuestionnaireEvent()
}

/** How a questionnaire dialog closed without an answer. */
sealed class QuestionnaireResult {
    data object Dismissed : QuestionnaireResult()
}
