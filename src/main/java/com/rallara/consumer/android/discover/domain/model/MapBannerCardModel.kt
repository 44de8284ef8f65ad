/*
 * Hub view card holding a list of map banner entries and tagged with the MAP_BANNER card type.
 */
package com.rallara.consumer.android.discover.domain.model

data class MapBannerCardModel(
    val mapBannerEntries: List<MapBannerEntryModel>
) : HubviewCardModel(HUB_VIEW_CARD_TYPE_MAP_BANNER)
