/*
 * Lists the screens and call-to-action buttons a share view can be opened from, each with a
 * readable label.
 */
package com.rallara.consumer.android.analytic

import androidx.annotation.Keep

@Keep
enum class ShareViewCameFrom(private val stringVal: String) {

    FreeGasGiftIcon(stringVal = "Free Gas Gift Icon"),
    FreeGasMenuOption(stringVal = "Free Gas Menu Option"),
    InviteFriendsMenuOption(stringVal = "Invite Friends Menu Option"),
    MyNetworkPage(stringVal = "My Network Page"),
    OutsideDeeplinks(stringVal = "Outside Deeplinks"),

    ReferralCashOutCTA(stringVal = "Referral Cash-out CTA"),
    ReferralOneStepCTA(stringVal = "Referral One Step CTA"),
    ReferralNagCTA(stringVal = "Referral Nag CTA"),
    ReferralUploadReceiptCTA(stringVal = "Referral Upload Receipt CTA"),
    NewSignUpReferralCTA(stringVal = "New Sign Up Referral CTA"),
    ReferralPwGCCTA(stringVal = "Referral PwGC CTA"),

    ReferralAuthHoldCTA(stringVal = "Referral Inflow CTA");

    /**
     * Returns the label instead of the constant name, so MyNetworkPage prints as "My Network Page"
     * in string templates and concatenation.
     */
    override fun toString(): String {
        return stringVal
    }
}
