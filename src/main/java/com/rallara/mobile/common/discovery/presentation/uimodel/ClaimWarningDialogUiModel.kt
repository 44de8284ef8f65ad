package com.rallara.mobile.common.discovery.presentation.uimodel

import dev.icerock.moko.resources.desc.StringDesc

/**
 * claimOnPositiveCta decides whether the positive button goes ahead with the claim rather than
 * only closing the dialog.
 */
data class ClaimWarningDialogUiModel(
    val type: DialogType,
    val title: StringDesc,
    val description: StringDesc,
    val note: StringDesc?,
    val positiveCtaText: StringDesc,
    val negativeCtaText: StringDesc,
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
