package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Base type for map view cards. mapviewCardType has no getter.
 */
public class MapviewCard {
    @JsonProperty("mapview_card_type")
    private String mapviewCardType = null;
}
