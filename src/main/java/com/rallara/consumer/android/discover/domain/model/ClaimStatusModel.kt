/*
 * Whether an item can be claimed, plus an optional action, reason, label and dialog.
 */
package com.rallara.consumer.android.discover.domain.model

data class ClaimStatusModel(
    val isClaimable: Boolean,
    val action: ClaimStatusAction?,
    val reason: ClaimStatusReason?,
    val label: String?,
    val dialog: ClaimStatusDialogModel?
)
