/*
 * Builds an AnonymousCreditCard client model from a CardModel, copying the card fields as they
 * are.
 */
package com.rallara.consumer.android.data.source.card.remote

import com.rallara.consumer.android.data.source.DateMapper
import com.rallara.consumer.android.wallet.domain.model.CardModel
import com.rallara.mobile_ui_client.model.AnonymousCreditCard

class CardRemoteMapper {
    private val dateMapper = DateMapper()

    fun toRemote(card: CardModel): AnonymousCreditCard {
        return AnonymousCreditCard().apply {
            uuid = card.uuid
            type = card.type
            firstSix = card.firstSix
            lastFour = card.lastFour
            // Only the creation date is converted, through the DateMapper held by this mapper.
            createdAt = dateMapper.fromDate(card.createdAt)
        }
    }
}
