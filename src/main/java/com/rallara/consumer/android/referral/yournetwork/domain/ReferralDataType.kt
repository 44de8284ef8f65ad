/*
 * Tells a plain referral apart from an invitation that carries its id.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

sealed interface ReferralDataType {

    object Referral : ReferralDataType

    data class Invitation(val invitationId: String) : ReferralDataType
}
