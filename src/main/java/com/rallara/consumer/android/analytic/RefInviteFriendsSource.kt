/*
 * Pairs the referral-page invite source with its display string.
 */
package com.rallara.consumer.android.analytic

enum class RefInviteFriendsSource(val stringVal: String) {
    REFERRAL_PAGE("Referral Page"),
}
