package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.MomentsCardListDeserializer;

import io.JsonDeserialize;
import io.JsonProperty;

import java.util.List;

/**
 * Response that holds only the moments-card list.
 */
public class OfferMomentsResponse
{

    @JsonProperty("moments_cards")
    @JsonDeserialize(MomentsCardListDeserializer.class)
    private List<MomentsCard> momentsCards = null;

    public final List<MomentsCard> getMomentsCards()
    {
        return momentsCards;
    }
}
