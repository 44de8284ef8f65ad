/*
 * Builds the share text for one invitation by looking up the invitation for the given string,
 * reading the SMS channel body from the referral experience, cutting that body off at its first
 * URL and appending the invitation link. It returns the invitation, which may be null, paired with
 * that message.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.invitation.InvitationRepository
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.moment.domain.model.ReferralProgram
import com.rallara.consumer.android.moment.domain.repository.ReferralExperienceRepository

class GetInvitationWithMessageUseCase(
    private val repository: InvitationRepository,
    private val referralExperienceRepository: ReferralExperienceRepository
) :
    UseCase<String, Pair<Invitation?, String>?> {

    override suspend operator fun invoke(param: String): Pair<Invitation?, String> {
        val invitation = repository.getInvitation(param)
        val referralExperience = referralExperienceRepository.getReferralExperience()
        val referralProgram = referralExperience?.referralProgram
        // A missing invitation still yields a message, with an empty link appended.
        return Pair(
            invitation,
            getInvitationMessage(referralProgram, invitation?.invitationLink.orEmpty())
        )
    }

    private fun getInvitationMessage(
        referralProgram: ReferralProgram?,
        invitationLink: String
    ): String {
        // Falls back to a built-in sentence when there is no referral program, no channel list, or
        // no channel of type REFERRAL_CHANNEL_SMS.
        var body: String =
            referralProgram?.referralChannels?.find { it.type == "REFERRAL_CHANNEL_SMS" }?.body
                ?: "Upside is a mobile app that helps you earn cash back on the things you need so you can spend on the things you love. "
        // Cut the body off at the first url
        val firstHttp = body.indexOf(http)
        if (firstHttp >= 0) {
            body = body.substring(0, firstHttp)
        }
        val firstHttps = body.indexOf(https)
        if (firstHttps >= 0) {
            body = body.substring(0, firstHttps)
        }
        body = body.replace("¢", "c")
        // Joins the body and the link with no separator, so any space before the link must come
        // from the body's own trailing text.
        return String.format(stringReplace, body, invitationLink)
    }

    private companion object {
        @Deprecated(message = "Move this teporal solution to the server sider")
        const val http = "http://"

        @Deprecated(message = "Move this teporal solution to the server sider")
        const val https = "https://"

        @Deprecated(message = "Move this teporal solution to the server sider")
        const val stringReplace = "%s%s"

        @Deprecated(message = "Move this teporal solution to the server sider")
        const val blankSpace = " "
    }
}
