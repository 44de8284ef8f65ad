/*
 * Checks the invitation lookup with its share message. The use case is called with an id and
 * returns the invitation from InvitationRepository paired with an SMS text. When the referral
 * program has an SMS channel, the channel's text is cut at its first URL and the invitation link
 * is appended. When there is no invitation and no program, a fixed text is used instead.
 */
package com.rallara.consumer.android.referral

import com.rallara.consumer.android.data.source.invitation.InvitationRepository
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.moment.domain.model.ReferralChannel
import com.rallara.consumer.android.moment.domain.model.ReferralExperience
import com.rallara.consumer.android.moment.domain.model.ReferralProgram
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.moment.domain.repository.ReferralExperienceRepository
import com.rallara.consumer.android.referral.yournetwork.domain.GetInvitationWithMessageUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetInvitationWithMessageUseCaseTest {

    /**
     * Both repositories are stubs that return the given invitation and program, whatever id is
     * asked for.
     */
    private fun useCase(invitation: Invitation?, program: ReferralProgram?) = GetInvitationWithMessageUseCase(
        object : InvitationRepository {
            override suspend fun getInvitation(id: String): Invitation? = invitation
        },
        object : ReferralExperienceRepository {
            override suspend fun getReferralExperience() = ReferralExperience(program)
            override suspend fun getPostUploadReferralProgram(): ReferralProgramDetails? = null
        }
    )

    @Test
    fun smsBodyIsCutAtItsFirstUrlAndTheInvitationLinkAppended() {
        val invitation = Invitation().apply { invitationLink = "https://inv.example/abc" }
        val program = ReferralProgram(
            promoCode = "ANN5",
            detailsPostUpload = null,
            referralChannels = listOf(ReferralChannel("REFERRAL_CHANNEL_SMS", "Get 25¢ back per gallon! http://old.example/x"))
        )
        val (found, message) = runBlocking { useCase(invitation, program)("id-1") }
        assertEquals(invitation, found)
        assertEquals("Get 25c back per gallon! https://inv.example/abc", message)
    }

    @Test
    fun missingInvitationAndProgramGiveTheFixedBodyWithAnEmptyLink() {
        // With no invitation the link part is empty, so the message ends in the fixed text's
        // trailing space.
        val (found, message) = runBlocking { useCase(null, null)("id-2") }
        assertEquals(null, found)
        assertEquals(
            "Upside is a mobile app that helps you earn cash back on the things you need so you can spend on the things you love. ",
            message
        )
    }
}
