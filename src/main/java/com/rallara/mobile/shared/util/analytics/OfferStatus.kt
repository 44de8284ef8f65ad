/*
 * Lists offer statuses, each serialized under an upper-case name that value also holds.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OfferStatus(val `value`: String) {
    @SerialName("ABANDONED")
    Abandoned("ABANDONED"),
    @SerialName("ACCEPTED")
    Accepted("ACCEPTED"),
    @SerialName("CHECKED_IN")
    CheckedIn("CHECKED_IN"),
    @SerialName("CREATED")
    Created("CREATED"),
    @SerialName("DECLINED")
    Declined("DECLINED"),
    @SerialName("NO_OFFERS_LEFT")
    NoOffersLeft("NO_OFFERS_LEFT"),
    @SerialName("RECONCILED")
    Reconciled("RECONCILED"),
    @SerialName("VERIFICATION_FAILED")
    VerificationFailed("VERIFICATION_FAILED"),
    @SerialName("VERIFICATION_PASSED")
    VerificationPassed("VERIFICATION_PASSED"),
}
