/*
 * Groups a keyed, named carousel of nested hubview cards.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.CarouselCardListDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarouselHubviewCard extends HubviewCard {
    @SerializedName("key")
    private String key = null;

    @SerializedName("display_name")
    private String displayName = null;

    /**
     * The JSON key is cards but the field is offers; CarouselCardListDeserializer builds the list,
     * and its elements are typed as the HubviewCard base class.
     */
    @SerializedName("cards")
    @JsonAdapter(CarouselCardListDeserializer.class)
    private List<HubviewCard> offers = null;

    public final String getDisplayName() {
        return displayName;
    }

    public final String getKey() {
        return key;
    }

    public final List<HubviewCard> getOffers() {
        return offers;
    }
}
