package com.rallara.consumer.android.discover.domain.model

/**
 * The raw model of a single card displayed on the map view
 */
sealed class MapViewCardModel(val cardType: String)

/**
 * Value for the cardType of a card that shows one offer.
 */
const val MAP_VIEW_CARD_SINGLE_OFFER = "SINGLE_OFFER"
