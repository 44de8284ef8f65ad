package com.rallara.mobile.common.discovery.domain.model

/** The signed-in user as the discovery screen greets them. */
data class UserSummary(val id: String, val firstName: String?, val lastName: String?)

/** The signed-in user's profile, with what they have earned. */
data class UserProfile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val earnings: Earnings?,
) {
    data class Earnings(val amount: Double)
}
