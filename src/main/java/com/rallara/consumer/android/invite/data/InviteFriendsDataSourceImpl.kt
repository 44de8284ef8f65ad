/*
 * Builds invitations for the referral flow. A hash of the contact's title and phone number is
 * attached as metadata to a generated short link, and that link plus the contact's split name
 * become an Invitation. The message is built separately from the program's SMS channel body,
 * trimmed and joined with the link. A sent invitation is reported through the API client. The
 * methods share no state, so callers pass the link from the first into the second.
 */
package com.rallara.consumer.android.invite.data

import android.annotation.SuppressLint
import android.content.Context
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.invite.legacy.domain.model.Invitation
import com.rallara.consumer.android.invite.presentation.ContactDetails
import com.rallara.consumer.android.moment.domain.model.ReferralChannel
import com.rallara.consumer.android.moment.domain.model.ReferralProgram
import com.rallara.consumer.android.utils.Utils
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.rx2.await

class InviteFriendsDataSourceImpl(
    private val applicationContext: Context,
    private val mobileUIApiClient: MobileUIApiClient
) : InviteFriendsDataSource {

    private fun createInvitation(
        contact: ContactDetails,
        invitationLink: String,
        invitationHash: String
    ): Invitation {
        // Splits only at the first space, so "Mary Ann Lee" gives first name "Mary" and last name
        // "Ann Lee". A single word leaves the last name empty, and a null name leaves both names
        // empty.
        val nameParts: List<String>? = contact.name?.split(blankSpace,  limit = 2)

        val firstName = nameParts?.getOrNull(0) ?: ""
        val lastName = nameParts?.getOrNull(1) ?: ""

        return Invitation(
            invitationLink = invitationLink,
            invitationHash = invitationHash,
            invitationFirstName = firstName,
            invitationLastName = lastName,
            invitationPhoneNumber = contact.phoneNumber
        )
    }

    @SuppressLint("DiscouragedApi")
    override suspend fun getInvitationForContact(
        referralProgram: ReferralProgram?,
        contact: ContactDetails
    ): Invitation {
        val promoCode = referralProgram?.promoCode ?: ""
        // The hash is built from the title, not the name, plus the phone number, so the same
        // contact always yields the same hash. It is asserted non-null further down.
        val hash = Utils.getMD5(contact.title + contact.phoneNumber)

        // The Invitation is returned from inside the nested also blocks, which works because also
        // is inline, so that return leaves this function. A null link or hash makes the !!
        // assertions throw.
        LinkProperties()
            .setChannel(sms)
            .setFeature(sharing)
            .also { linkProperties ->
                BranchUniversalObject()
                    .setCanonicalUrl(url)
                    .setTitle(title)
                    .setContentDescription("Cashly is a mobile app that helps you earn cash back on the things you need so you can spend on the things you love.")
                    .setContentImageUrl(contentImage)
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(
                        ContentMetadata().apply {
                            // The program id is always the literal "REF_01". The promo code is an
                            // empty string when there is no program or no code.
                            addCustomMetadata(programId, "REF_01")
                            addCustomMetadata("promoCode", promoCode)
                            addCustomMetadata("invitationHash", hash)
                        })
                    .getShortUrl(applicationContext, linkProperties)
                    .also { branchLinkGenerateResponse ->
                        return createInvitation(
                            contact = contact,
                            invitationHash = hash!!,
                            invitationLink = branchLinkGenerateResponse!!
                        )
                    }
            }

    }

    override suspend fun getInvitationMessage(
        referralProgram: ReferralProgram?,
        invitationLink: String
    ): String {
        // Takes the first channel whose type is the SMS type. A null program, a null channel list
        // or no match falls back to the fixed default text.
        val referralChannel = referralProgram?.referralChannels?.find {
            it.type == "REFERRAL_CHANNEL_SMS"
        }
        var message = referralChannel?.body
            ?: "Cashly is a mobile app that helps you earn cash back on the things you need so you can spend on the things you love. "

        if (message.indexOf(http) >= 0) message = message.substring(0, message.indexOf(http))
        if (message.indexOf(https) >= 0) message = message.substring(0, message.indexOf(https))

        message = message.replace("¢", "c")
        return String.format(stringReplace, message, invitationLink)
    }

    override suspend fun saveInviteReferral(
        invitation: Invitation
    ) {
        // Emitted items are discarded, and await suspends until completion and rethrows any error
        // to the caller. The status sent is always "SUCCESS".
        mobileUIApiClient.sendInvitedReferral(
            invitation.invitationFirstName,
            invitation.invitationLastName,
            invitation.invitationPhoneNumber,
            invitation.invitationHash,
            invitation.invitationLink,
            "SUCCESS"
        ).ignoreElements().await()
    }

    private companion object {
        const val contentImage =
            "https://cdn.branch.io/branch-assets/1650562282486-og_image.png"
        const val url = "https://www.cashly.example"
        const val sms = "sms"
        const val sharing = "sharing"
        const val programId = "programId"
        const val title = "Cashly"
        const val http = "http://"
        const val https = "https://"
        const val stringReplace = "%s%s"
        const val blankSpace = " "
        const val REF_01 = "REF_01"
    }
}
