/*
 * Converts the discovery2 ClaimStatus response into ClaimStatusModel. The action and reason
 * strings go through the enum mappers, and the polymorphic dialog goes through a private subtype
 * switch.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.ClaimStatusDialogModel
import com.rallara.consumer.android.discover.domain.model.ClaimStatusDialogType
import com.rallara.consumer.android.discover.domain.model.ClaimStatusModel
import com.rallara.mobile_ui_client.discovery2.model.BusinessClosedClaimStatusDialog
import com.rallara.mobile_ui_client.discovery2.model.ClaimStatus
import com.rallara.mobile_ui_client.discovery2.model.ClaimStatusDialog
import com.rallara.mobile_ui_client.discovery2.model.ClaimedRecentlyClaimStatusDialog

/**
 * A null action, reason or dialog stays null. An unrecognised action or reason string becomes
 * UNKNOWN instead.
 */
fun ClaimStatus.toModel() = ClaimStatusModel(
    isClaimable = this.isClaimable,
    action = this.action?.toClaimStatusActionModel(),
    reason = this.reason?.toClaimStatusReasonModel(),
    label = this.label,
    dialog = this.dialog?.toModel()
)

/**
 * Only two dialog subclasses are mapped, and claimedRecentlyTime fills dialogCopy for the
 * claimed-recently case. Any other subtype yields null, so the model then carries no dialog.
 */
private fun ClaimStatusDialog.toModel(): ClaimStatusDialogModel? = when (this) {
    is BusinessClosedClaimStatusDialog -> ClaimStatusDialogModel(
        dialogCopy = dialogCopy,
        dialogType = ClaimStatusDialogType.BUSINESS_CLOSED
    )
    is ClaimedRecentlyClaimStatusDialog -> ClaimStatusDialogModel(
        dialogCopy = claimedRecentlyTime,
        dialogType = ClaimStatusDialogType.CLAIMED_RECENTLY
    )
    else -> null
}
