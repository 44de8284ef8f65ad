/*
 * Fetches the referral experience once and flattens it into ReferralInfo. Share texts come from
 * the program, while earnings and friend lists come from the network. A missing program throws
 * IllegalStateException. Any other missing part becomes an empty string, 0.0 or an empty list, so
 * callers never see null except in shareImageUrl.
 */
package com.rallara.mobile.common.referral.domain.usecase

import com.rallara.mobile.common.referral.data.api.ReferralApi
import com.rallara.mobile.common.referral.domain.model.UserReferralExperienceDomainModel.Referree
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The referral page: what the user shares, what they earned, and their friends by status. */
interface GetReferralUseCase : SuspendAction<Unit, ReferralInfo>

data class ReferralInfo(
    val referralUrl: String,
    val shareImageUrl: String?,
    val shareMessage: String,
    val emailSubject: String,
    val emailShareMessage: String,
    val credits: Double,
    val rewardMessage: String,
    val addPendingPaymentMethodMessage: String,
    val activatedFriends: List<Friend>,
    val topSuccessfulCashouts: List<Friend>,
    val topSuccessfulReferrals: List<Friend>,
    val inProgressReferrals: List<Friend>,
) {
    /** A friend's row: their name and how many friends they brought in turn. */
    data class Friend(val count: Int, val text: String, val contact: String)
}

class GetReferralUseCaseImpl(private val referralApi: ReferralApi) : GetReferralUseCase {
    override suspend fun invoke(param: Unit): ReferralInfo {
        val experience = referralApi.getReferralExperience()
        val program = experience.referralProgram ?: throw IllegalStateException("No referral program")
        val direct = experience.referralNetwork?.directReferrals
        // Only the active friends of indirect referrals are used; indirect friends who only
        // installed are left out.
        val indirect = experience.referralNetwork?.indirectReferrals?.referrees?.active.orEmpty()
        val active = direct?.referrees?.active.orEmpty()
        // referralUrl takes the promo code as it stands.
        return ReferralInfo(
            referralUrl = program.promoCode.orEmpty(),
            shareImageUrl = program.sharePage?.referralImage,
            shareMessage = program.smsReferral?.body.orEmpty(),
            emailSubject = program.emailReferral?.subject.orEmpty(),
            emailShareMessage = program.emailReferral?.body.orEmpty(),
            credits = experience.referralNetwork?.totalEarned?.amount ?: 0.0,
            rewardMessage = direct?.header?.body.orEmpty(),
            addPendingPaymentMethodMessage = direct?.description?.body.orEmpty(),
            activatedFriends = active.map { it.toFriend() },
            topSuccessfulCashouts = indirect.map { it.toFriend() },
            topSuccessfulReferrals = active.filter { it.numReferrees > 0 }.sortedByDescending { it.numReferrees }.map { it.toFriend() },
            inProgressReferrals = direct?.referrees?.installed.orEmpty().map { it.toFriend() },
        )
    }

    /**
     * The row text is the display name, else the email, else an empty string; the contact is
     * always the email or an empty string.
     */
    private fun Referree.toFriend() = ReferralInfo.Friend(numReferrees, displayName ?: email.orEmpty(), email.orEmpty())
}
