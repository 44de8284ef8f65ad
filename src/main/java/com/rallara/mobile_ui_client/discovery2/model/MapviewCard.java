/*
 * Holds only a mapview_card_type string read from JSON.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class MapviewCard {
    @SerializedName("mapview_card_type")
    private String mapviewCardType = null;
}
