/*
 * Returns the locally stored referral network. Only when none is stored does it force a sync that
 * ignores the last-sync time and then read local data again. A failed sync yields null.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

class GetReferralNetworkDataUseCase(private val referralNetworkRepository: ReferralNetworkRepository) :
    UseCase<Unit, ReferralNetworkData?> {

    override suspend operator fun invoke(param: Unit): ReferralNetworkData? =
        referralNetworkRepository.getReferralNetwork() ?: forceGetReferralNetwork()

    private suspend fun forceGetReferralNetwork(): ReferralNetworkData? {
        return if (referralNetworkRepository.updateLocalReferralNetwork(ignoreLastSync = true)) {
            referralNetworkRepository.getReferralNetwork()
        } else {
            null
        }
    }
}
