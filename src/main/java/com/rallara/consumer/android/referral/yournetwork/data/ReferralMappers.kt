/*
 * Converts stored referral records (the network, its referrees and invitations) into the domain
 * ReferralNetworkData and ReferralData values. The network mapper counts direct and indirect
 * referrees across the active, inactive and installed lists, but only the direct referrees become
 * list entries. It leaves invited empty, for callers to fill from the invitation mapper.
 */
package com.rallara.consumer.android.referral.yournetwork.data

import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.model.realm.ReferralNetwork
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralData
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralDataType
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralNetworkData

/**
 * Joins only the non-null, non-empty name parts with one space; for example, first name "Ana" and
 * a null last name give "Ana".
 */
private fun Invitation.formatInvitedName(): String {
    return listOf(invitedFirstName, invitedLastName)
        .filter { !it.isNullOrEmpty() }
        .joinToString(" ")
}

fun ReferralNetwork.toDomainModel(): ReferralNetworkData {
    return ReferralNetworkData(
        totalEarned = totalEarned,
        numberOfReferrals = directReferrals.referrees.active.size +
            directReferrals.referrees.inactive.size +
            directReferrals.referrees.installed.size,
        numberOfIndirectReferrals = indirectReferrals.referrees.active.size +
            indirectReferrals.referrees.inactive.size +
            indirectReferrals.referrees.installed.size,
        invited = emptyList(),
        active = directReferrals.referrees.active.map { it.toDomainModel() },
        inactive = directReferrals.referrees.inactive.map { it.toDomainModel() },
        installed = directReferrals.referrees.installed.map { it.toDomainModel() },
    )
}

fun ReferralNetworkReferree.toDomainModel(): ReferralData {
    return ReferralData(
        contact = this.email,
        name = this.displayName,
        numberOfReferrals = this.numReferrees.toInt(),
    )
}

/**
 * Invitation entries always report zero referrals, and their type carries the invitation id;
 * missing contact info maps to an empty string.
 */
fun Invitation.toDomainModel(): ReferralData {
    return ReferralData(
        contact = this.invitedContactInfo.orEmpty(),
        name = formatInvitedName().trim(),
        numberOfReferrals = 0,
        type = ReferralDataType.Invitation(id)
    )
}
