/*
 * Base of the hubview card types, carrying only the hubview_card_type string.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class HubviewCard {
    @SerializedName("hubview_card_type")
    private String hubviewCardType = null;
}
