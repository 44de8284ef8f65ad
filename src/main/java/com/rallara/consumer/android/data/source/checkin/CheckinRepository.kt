package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.wallet.domain.model.CardModel

/**
 * Sends check-ins and stores their results.
 */
interface CheckinRepository {

    /**
     * Processes a checkin of the specified [offerUuids] with [card] and stores the result.
     */
    fun checkin(
        card: CardModel?,
        offerUuids: List<String>,
        userLocation: UserLocation?,
    )
}
