package com.rallara.mobile.common.referral.domain.model

import kotlinx.serialization.Serializable

/**
 * The user's referral program, as the user service answers: the code friends sign up with, the
 * texts they are invited with, and the network of friends who joined with it.
 */
@Serializable
data class UserReferralExperienceDomainModel(
    val referralProgram: ReferralProgram? = null,
    val referralNetwork: ReferralNetwork? = null,
) {
    @Serializable
    data class ReferralProgram(
        val promoCode: String? = null,
        val smsReferral: SmsReferral? = null,
        val emailReferral: EmailReferral? = null,
        val sharePage: SharePage? = null,
    )

    /** The text an invite by text message carries. */
    @Serializable
    data class SmsReferral(val body: String? = null)

    @Serializable
    data class EmailReferral(val subject: String? = null, val body: String? = null)

    @Serializable
    data class SharePage(val referralImage: String? = null, val referralDetailText: String? = null)

    /** What the user earned from referrals, and the friends who joined directly or through them. */
    @Serializable
    data class ReferralNetwork(
        val totalEarned: CashAmount? = null,
        val directReferrals: ReferreeGroup? = null,
        val indirectReferrals: ReferreeGroup? = null,
    )

    @Serializable
    data class CashAmount(val amount: Double = 0.0, val currency: String? = null)

    @Serializable
    data class ReferreeGroup(val header: TextTemplate? = null, val description: TextTemplate? = null, val referrees: Referrees? = null)

    @Serializable
    data class TextTemplate(val body: String? = null)

    /** Friends who claimed an offer (active) and friends who only joined (installed). */
    @Serializable
    data class Referrees(val active: List<Referree> = emptyList(), val installed: List<Referree> = emptyList())

    @Serializable
    data class Referree(val email: String? = null, val displayName: String? = null, val numReferrees: Int = 0)
}
