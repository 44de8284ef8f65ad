/*
 * Declares the contract for building a contact's invitation, composing its message text around an
 * invitation link, and recording a sent invitation. Every call suspends, and the referral program
 * may be null.
 */
package com.rallara.consumer.android.invite.data

import com.rallara.consumer.android.invite.legacy.domain.model.Invitation
import com.rallara.consumer.android.invite.presentation.ContactDetails
import com.rallara.consumer.android.moment.domain.model.ReferralProgram

interface InviteFriendsDataSource {
    suspend fun getInvitationForContact(
        referralProgram: ReferralProgram?,
        contact: ContactDetails
    ): Invitation

    suspend fun getInvitationMessage(
        referralProgram: ReferralProgram?,
        invitationLink: String
    ): String

    suspend fun saveInviteReferral(invitation: Invitation)
}
