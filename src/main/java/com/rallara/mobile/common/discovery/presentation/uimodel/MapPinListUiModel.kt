package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable


/**
 * Represents a UI model for a collection of map pins, keyed by string identifiers.
 * This class implements the [Serializable] interface.
 *
 * @property data A map where the key identifies the pin,
 * and the value is an instance of [MapPin] representing the pin details.
 */
data class MapPinListUiModel(
    val data: Map<String, MapPin>
) : Serializable
