/*
 * Runs a remote check-in and then passes the resulting offer-to-expiry map to the local data
 * source.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.wallet.domain.model.CardModel

class CheckinRepositoryImpl(
    private val checkinRemoteDataSource: CheckinRemoteDataSource,
    private val checkinLocalDataSource: CheckinLocalDataSource,
) : CheckinRepository {

    override fun checkin(
        card: CardModel?,
        offerUuids: List<String>,
        userLocation: UserLocation?,
    ) {
        // If the remote call throws, storeCheckinInfo is skipped and nothing is stored.
        checkinRemoteDataSource.checkin(card, offerUuids, userLocation).also {
            checkinLocalDataSource.storeCheckinInfo(offerUuidToCheckinExpiry = it)
        }
    }
}
