/*
 * Turns a card, offer ids and an optional location into a CheckInOfferRequest, stamping the
 * check-in time with the current date through DateMapper.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.data.source.DateMapper
import com.rallara.consumer.android.data.source.UserLocationRemoteMapper
import com.rallara.consumer.android.data.source.card.remote.CardRemoteMapper
import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.wallet.domain.model.CardModel
import com.rallara.mobile_ui_client.model.CheckInOfferRequest
import com.rallara.mobile_ui_client.model.CheckInOfferRequestCheckedInOffersItem
import java.util.Date

class CheckinMapper {

    private val dateMapper = DateMapper()
    private val cardMapper = CardRemoteMapper()
    private val userLocationMapper = UserLocationRemoteMapper()

    fun toRequest(
        card: CardModel?,
        offerUuids: List<String>,
        userLocation: UserLocation?
    ) = CheckInOfferRequest().apply {
        // Each offer UUID gets its own item, so duplicates are sent as duplicate items and an
        // empty list yields an empty checkedInOffers.
        checkedInOffers = offerUuids.map { CheckInOfferRequestCheckedInOffersItem().apply { offerUuid = it } }
        // A null card or location leaves that request field unset.
        card?.also { anonymousCreditCard = cardMapper.toRemote(it) }
        checkedInAt = dateMapper.fromDate(Date())
        userLocation?.also { this.userLocation = userLocationMapper.toRemote(it) }
    }
}
