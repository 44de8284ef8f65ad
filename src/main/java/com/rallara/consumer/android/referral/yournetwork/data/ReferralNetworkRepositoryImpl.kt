/*
 * Merges the data source's invitations and stored network into one domain snapshot, and passes
 * refresh requests straight to the data source.
 */
package com.rallara.consumer.android.referral.yournetwork.data

import com.rallara.consumer.android.referral.yournetwork.domain.ReferralNetworkData
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralNetworkRepository

class ReferralNetworkRepositoryImpl(
    private val datasource: ReferralNetworkDataSource,
) : ReferralNetworkRepository {
    override fun getReferralNetwork(): ReferralNetworkData? {
        val invitations = datasource.getInvitations()
        val referralNetwork = datasource.getReferralNetwork()
        // Returns null only when both are missing; with invitations but no network, a
        // default-constructed ReferralNetworkData holds just the invited list.
        if (referralNetwork == null && invitations.isEmpty()) return null
        val data = referralNetwork?.toDomainModel() ?: ReferralNetworkData()
        return data.copy(
            invited = invitations.map { it.toDomainModel() }
        )
    }

    override suspend fun updateLocalReferralNetwork(ignoreLastSync: Boolean): Boolean {
        return datasource.loadReferralExperience(ignoreLastSync)
    }
}
