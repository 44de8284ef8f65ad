/*
 * Holds one offer search result as immutable data: cards, map pins, filters, a generation status
 * and an adjusted bounding box.
 */
package com.rallara.consumer.android.discover.domain.model

/**
 * Only userAtLocation and expiryTime may be null; the other lists are never null.
 */
data class OfferSearchModel(
    val mapViewCards: List<MapViewCardModel>,
    val generationStatus: GenerationStatus,
    val userAtLocation: List<OfferDetailsModel>?,
    val mapViewPins: List<MapViewPinModel>,
    val hubViewCards: List<HubviewCardModel>,
    val adjustedBoundsBox: DeviceBoundingBoxModel,
    val expiryTime: Long?,
    val availableFilters: List<VerticalFilterModel>,
)
