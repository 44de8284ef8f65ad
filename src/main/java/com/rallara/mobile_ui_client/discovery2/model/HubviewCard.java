package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Base of all hub view cards. hubviewCardType has no getter and is used during deserialization.
 */
public class HubviewCard {
    @JsonProperty("hubview_card_type")
    private String hubviewCardType = null;
}
