/*
 * Converts a referral-experience response into domain models. Each channel the program includes
 * becomes a ReferralChannel tagged with a fixed type string. The program mapper gathers these
 * channels with the promo code and the optional post-upload details. Missing text fields become
 * empty strings rather than nulls.
 */
package com.rallara.consumer.android.moment.data.mappers

import com.rallara.consumer.android.moment.domain.model.ReferralChannel
import com.rallara.consumer.android.moment.domain.model.ReferralDetailTextVariable
import com.rallara.consumer.android.moment.domain.model.ReferralExperience
import com.rallara.consumer.android.moment.domain.model.ReferralProgram
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.mobile_ui_client.model.ReferralExperienceResponse
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgram
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramEmailReferral
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramFacebookReferral
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramGenericReferral
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramPostUpload
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramSmsReferral
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramTwitterReferral

/**
 * An absent body becomes an empty string; each channel mapper sets its own fixed type constant.
 */
private fun ReferralExperienceResponseReferralProgramTwitterReferral.toModel() = ReferralChannel(
    type = "REFERRAL_CHANNEL_TWITTER",
    body = body.orEmpty()
)

private fun ReferralExperienceResponseReferralProgramSmsReferral.toModel() = ReferralChannel(
        type = "REFERRAL_CHANNEL_SMS",
        body = body.orEmpty()
)

private fun ReferralExperienceResponseReferralProgramGenericReferral.toModel() = ReferralChannel(
        type = "REFERRAL_CHANNEL_GENERIC",
        body = body.orEmpty()
)

private fun ReferralExperienceResponseReferralProgramFacebookReferral.toModel() = ReferralChannel(
        type = "REFERRAL_CHANNEL_FACEBOOK",
        body = body.orEmpty()
)

/**
 * Only the email channel sets a subject, which also defaults to empty.
 */
private fun ReferralExperienceResponseReferralProgramEmailReferral.toModel() = ReferralChannel(
        type = "REFERRAL_CHANNEL_EMAIL",
        body = body.orEmpty(),
        subject = subject.orEmpty()
)

/**
 * Without referral detail text, both the template and the variable list are empty; imageLink stays
 * null when absent.
 */
fun ReferralExperienceResponseReferralProgramPostUpload.toModel() = ReferralProgramDetails(
    textTemplate = referralDetailText?.body.orEmpty(),
    textVariables = referralDetailText?.variables?.map {
        // A missing key or value becomes an empty string, while color is passed through as given,
        // possibly null.
        ReferralDetailTextVariable(it.key.orEmpty(), it.value.orEmpty(), it.color)
    }.orEmpty(),
    imageLink = referralImage
)

private fun ReferralExperienceResponseReferralProgram.toModel(): ReferralProgram {
    // Channels are added in a fixed order (Twitter, SMS, generic, Facebook, email), and absent
    // ones are skipped. For example, a program with only SMS and email gives the two-item list
    // SMS, email.
    val channels = arrayListOf<ReferralChannel>()
    twitterReferral?.let { channels.add(it.toModel()) }
    smsReferral?.let { channels.add(it.toModel()) }
    genericReferral?.let { channels.add(it.toModel()) }
    facebookReferral?.let { channels.add(it.toModel()) }
    emailReferral?.let { channels.add(it.toModel()) }
    // promoCode defaults to empty, and the post-upload details stay null when absent. toList hands
    // over a read-only copy of the collected channels.
    return ReferralProgram(
            promoCode = promoCode.orEmpty(),
            detailsPostUpload = this.postUpload?.toModel(),
            referralChannels = channels.toList()
    )
}

/**
 * A response without a referral program maps to a ReferralExperience whose program is null.
 */
fun ReferralExperienceResponse.toModel() = ReferralExperience(
        referralProgram = referralProgram?.toModel()
)
