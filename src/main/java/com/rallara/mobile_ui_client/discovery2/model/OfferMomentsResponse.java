/*
 * Wraps the list of moments cards in a moments response; MomentsCardListDeserializer builds that
 * list, so elements may be MomentsCard subclasses such as PromotionMomentsCard.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.MomentsCardListDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferMomentsResponse
{

    @SerializedName("moments_cards")
    @JsonAdapter(MomentsCardListDeserializer.class)
    private List<MomentsCard> momentsCards = null;

    public final List<MomentsCard> getMomentsCards()
    {
        return momentsCards;
    }
}
