/*
 * Groups a promo code with nullable post-upload details and a channel list that defaults to empty.
 */
package com.rallara.consumer.android.moment.domain.model

data class ReferralProgram(
    val promoCode: String,
    val detailsPostUpload: ReferralProgramDetails?,
    val referralChannels: List<ReferralChannel> = emptyList()
)
