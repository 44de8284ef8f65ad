/*
 * Turns contact details into a FriendInvitation by passing them straight to the repository, with
 * no checks or mapping of its own.
 */
package com.rallara.consumer.android.invite.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.invite.presentation.ContactDetails

class GetInvitationForContactUseCase(
    private val inviteFriendsRepository: InviteFriendsRepository
) : UseCase<ContactDetails, FriendInvitation> {
    override suspend operator fun invoke(param: ContactDetails): FriendInvitation =
        inviteFriendsRepository.getInvitationForContact(param)
}
