/*
 * Declares the contract for checking in a card against a list of offer uuids at a user location,
 * returning a Boolean.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.wallet.domain.model.CardModel
import com.rallara.consumer.android.model.UserLocation

interface CheckinDataSource {
    fun checkin(card: CardModel, offerUuids: List<String?>, userLocation: UserLocation): Boolean
}
