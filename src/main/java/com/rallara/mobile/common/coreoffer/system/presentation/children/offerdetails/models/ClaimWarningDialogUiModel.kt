package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.models

import mm0.CtaTextDesc

/**
 * Dialog shown before a claim; when claimOnPositiveCta is true, the positive button also performs
 * the claim, otherwise it only dismisses or redirects.
 */
data class ClaimWarningDialogUiModel(
    val type: DialogType,
    val title: CtaTextDesc,
    val description: CtaTextDesc,
    val note: CtaTextDesc?,
    val positiveCtaText: CtaTextDesc,
    val negativeCtaText: CtaTextDesc,
    val claimOnPositiveCta: Boolean
) {
    enum class DialogType {
        BusinessClosed, ClaimedRecently
    }
}
