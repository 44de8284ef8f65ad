/*
 * Syncs referral network data and reads the local copy, which may be absent.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

interface ReferralNetworkRepository {

    /**
     * Returns whether the sync succeeded.
     */
    suspend fun updateLocalReferralNetwork(ignoreLastSync: Boolean): Boolean

    fun getReferralNetwork() : ReferralNetworkData?
}
