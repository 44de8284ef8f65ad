package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.wallet.domain.model.CardModel
import java.time.Instant

/**
 * Sends check-ins to the server.
 */
interface CheckinRemoteDataSource {

    /**
     * Formats and sends a request to checkin offers.
     *
     * @param card the card used for the checkin.
     * @param offerUuids the offers associated with the checkin.
     * @param userLocation the user's location, if known.
     *
     * @return every requested offer mapped to its checkin expiry, or null if none was returned.
     */
    fun checkin(
        card: CardModel?,
        offerUuids: List<String>,
        userLocation: UserLocation?,
    ): Map<String, Instant?>
}
