/*
 * Immutable data for a two-button warning dialog: localized texts, an optional note, and a flag
 * for whether the positive button also claims.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.models

import dev.icerock.moko.resources.desc.StringDesc

data class ClaimWarningDialogUiModel(
    val type: DialogType,
    val title: StringDesc,
    val description: StringDesc,
    val note: StringDesc?,
    val positiveCtaText: StringDesc,
    val negativeCtaText: StringDesc,
    val claimOnPositiveCta: Boolean
) {
    enum class DialogType {
        BusinessClosed, ClaimedRecently
    }
}
