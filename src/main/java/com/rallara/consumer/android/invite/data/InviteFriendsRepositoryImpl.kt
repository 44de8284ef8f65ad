/*
 * Joins the two invitation steps for the domain layer. It fetches the referral program, builds the
 * contact's Invitation, then builds the message around that invitation's link and returns both
 * together. Saving passes straight through to the data source.
 */
package com.rallara.consumer.android.invite.data

import com.rallara.consumer.android.invite.domain.FriendInvitation
import com.rallara.consumer.android.invite.domain.InviteFriendsRepository
import com.rallara.consumer.android.invite.legacy.domain.model.Invitation
import com.rallara.consumer.android.invite.presentation.ContactDetails
import com.rallara.consumer.android.moment.data.datasource.ReferralExperienceRemoteDataSource
import com.rallara.consumer.android.moment.domain.model.ReferralProgram

class InviteFriendsRepositoryImpl(
    private val inviteFriendsDataSource: InviteFriendsDataSource,
    private val referralDataSource: ReferralExperienceRemoteDataSource
) : InviteFriendsRepository {

    private suspend fun getReferralProgram(): ReferralProgram? =
        referralDataSource.getReferralExperience().referralProgram

    override suspend fun getInvitationForContact(contact: ContactDetails): FriendInvitation {
        val invitation = inviteFriendsDataSource.getInvitationForContact(
            referralProgram = getReferralProgram(),
            contact = contact
        )

        // The referral program is fetched again here rather than reused, so each call makes two
        // remote lookups. The message may therefore come from a different program response than
        // the link.
        val message = inviteFriendsDataSource.getInvitationMessage(
            referralProgram = getReferralProgram(),
            invitationLink = invitation.invitationLink
        )

        return FriendInvitation(message, invitation)
    }

    override suspend fun saveInviteReferral(invitation: Invitation) {
        inviteFriendsDataSource.saveInviteReferral(invitation)
    }
}
