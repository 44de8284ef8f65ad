/*
 * Pairs a message string with an Invitation in one immutable value.
 */
package com.rallara.consumer.android.invite.domain

import com.rallara.consumer.android.invite.legacy.domain.model.Invitation

data class FriendInvitation(
    val message: String,
    val invitation: Invitation
)
