/*
 * Declares the suspending operations the invitation use cases call: one stores an Invitation, the
 * other builds a FriendInvitation for a contact.
 */
package com.rallara.consumer.android.invite.domain

import com.rallara.consumer.android.invite.legacy.domain.model.Invitation
import com.rallara.consumer.android.invite.presentation.ContactDetails

interface InviteFriendsRepository {
    suspend fun saveInviteReferral(invitation: Invitation)
    suspend fun getInvitationForContact(contact: ContactDetails): FriendInvitation
}
