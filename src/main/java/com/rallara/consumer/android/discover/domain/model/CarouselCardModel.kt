/*
 * Carousel hub card whose offers are HubviewCardModel instances, so it may hold any card type.
 */
package com.rallara.consumer.android.discover.domain.model

data class CarouselCardModel(
    val key: String? = null,
    val displayName: String? = null,
    val offers: List<HubviewCardModel>? = null,
) : HubviewCardModel(
    cardType = "CAROUSEL"
)
