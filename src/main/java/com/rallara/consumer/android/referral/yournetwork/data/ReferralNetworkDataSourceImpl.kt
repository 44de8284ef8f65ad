/*
 * Reads the current user's invitations and referral network from Realm, opening a new instance for
 * each call and closing it through use. Results are detached with copyFromRealm, so callers can
 * still read them after the instance closes. Loading delegates to the API client and awaits the
 * first item of its Rx stream.
 */
package com.rallara.consumer.android.referral.yournetwork.data

import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.model.realm.ReferralNetwork
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.realm.RealmHelper

import io.realm.Realm

import kotlinx.coroutines.rx2.awaitFirstOrNull

class ReferralNetworkDataSourceImpl(
    private val clientApi: MobileUIApiClient,
    private val prefsManager: PrefsManager,
    private val realmHelper: RealmHelper,
) : ReferralNetworkDataSource {
    override fun getInvitations(): List<Invitation> {
        return Realm.getInstance(realmHelper.configs).use { realm ->
            val userUuid = prefsManager.getUserUuid()
            // Keeps PENDING invitations where both userUuid and inviterUuid equal the current user
            // and isInMemory is false.
            realm.where(Invitation::class.java)
                .equalTo("userUuid", userUuid)
                .equalTo("inviterUuid", userUuid)
                .equalTo("isInMemory", false)
                .equalTo("acceptStatus", "PENDING")
                .findAll()
                .let { realm.copyFromRealm(it) }
        }
    }

    override fun getReferralNetwork(): ReferralNetwork? {
        return Realm.getInstance(realmHelper.configs).use { realm ->
            realmHelper
                .findFirstWithEqualTo(
                    realm,
                    ReferralNetwork::class.java,
                    "userUuid",
                    prefsManager.getUserUuid(),
                )?.let(realm::copyFromRealm)
        }
    }

    override suspend fun loadReferralExperience(ignoreLastSync: Boolean): Boolean {
        // A stream that completes without emitting gives false.
        return clientApi.loadReferralExperience(ignoreLastSync).awaitFirstOrNull() ?: false
    }
}
