/*
 * Gives access to the locally stored invitations and referral network, plus a suspending load that
 * returns a Boolean.
 */
package com.rallara.consumer.android.referral.yournetwork.data

import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.model.realm.ReferralNetwork

interface ReferralNetworkDataSource {
    fun getInvitations(): List<Invitation>
    fun getReferralNetwork(): ReferralNetwork?
    suspend fun loadReferralExperience(ignoreLastSync: Boolean): Boolean
}
