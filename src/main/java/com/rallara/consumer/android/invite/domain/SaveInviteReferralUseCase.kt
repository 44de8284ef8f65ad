/*
 * Passes an Invitation unchanged to the repository's save call and returns Unit, leaving all
 * storage details to the repository.
 */
package com.rallara.consumer.android.invite.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.invite.legacy.domain.model.Invitation

class SaveInviteReferralUseCase(
    private val inviteFriendsRepository: InviteFriendsRepository
) : UseCase<Invitation, Unit> {
    override suspend fun invoke(param: Invitation) =
        inviteFriendsRepository.saveInviteReferral(param)
}
