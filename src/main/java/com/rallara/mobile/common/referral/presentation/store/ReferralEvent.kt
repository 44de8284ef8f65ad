/*
 * Declares the referral tab's analytics events. Each is a name plus a property map built from its
 * field pairs. The five tab events carry no fields. ResultSummary reports seven counts once a page
 * is loaded, passing them unchanged through ReferralStoreEvent to ReferralEvent.
 */
package com.rallara.mobile.common.referral.presentation.store

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** What the referral tab reports to analytics. */
sealed class ReferralEvent(override val name: String, vararg fields: Pair<String, Any?>) : AnalyticsEvent {
    /**
     * Built from the subclass's pairs in order; events with no pairs send an empty map.
     */
    override val properties: Map<String, Any?> = mapOf(*fields)

    data object InviteFriendsClicked : ReferralEvent("Referral Invite Friends Clicked")
    data object ShareTabClicked : ReferralEvent("Referral Share Tab Clicked")
    data object NetworkTabClicked : ReferralEvent("Referral Network Tab Clicked")
    data object ShareClicked : ReferralEvent("Referral Share Clicked")
    data object SmsInviteClicked : ReferralEvent("Referral Sms Invite Clicked")
}

/** What the referral store reports once a page is loaded. */
sealed class ReferralStoreEvent(name: String, vararg fields: Pair<String, Any?>) : ReferralEvent(name, *fields) {
    /**
     * Count types are mixed, with sent, referral and pending counts as Int and the others as Long.
     */
    class ResultSummary(
        sentCount: Int,
        openedCount: Long,
        activatedCount: Long,
        cashoutCount: Long,
        referralCount: Int,
        pendingCount: Int,
        userCredits: Double,
    ) : ReferralStoreEvent(
        "Referral Links Loaded",
        "sentCount" to sentCount,
        "openedCount" to openedCount,
        "activatedCount" to activatedCount,
        "cashoutCount" to cashoutCount,
        "referralCount" to referralCount,
        "pendingCount" to pendingCount,
        "userCredits" to userCredits,
    )
}
