package com.rallara.mobile.common.discovery.presentation.uimodel

import uitext.CtaTextDesc
import uitext.LabelText
import uitext.NoteText

/**
 * claimOnPositiveCta decides whether the positive button goes ahead with the claim rather than
 * only closing the dialog.
 */
data class ClaimWarningDialogUiModel(
    val type: DialogType,
    val title: LabelText,
    val description: CtaTextDesc,
    val note: NoteText?,
    val positiveCtaText: LabelText,
    val negativeCtaText: LabelText,
    val claimOnPositiveCta: Boolean
) {
    /**
     * Represents the type of claim warning dialog to be displayed.
     */
    enum class DialogType {
        /**
         * Each type selects its own warning text for the dialog.
         */
        BusinessClosed,
        ClaimedRecently
    }
}
