package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

/**
 * A UI model that represents a list of map card items.
 * This class encapsulates a list of [MapCardItem] objects and implements the
 * [Serializable] interface.
 *
 * @property data A list of [MapCardItem] objects representing the items to display
 * in the map card.
 */
data class MapCardListUiModel(
    val data: List<MapCardItem>
) : Serializable
