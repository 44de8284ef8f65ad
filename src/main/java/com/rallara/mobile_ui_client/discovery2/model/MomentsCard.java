package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Base type for moments cards; a list of these is read through MomentsCardListDeserializer in
 * OfferMomentsResponse.
 */
public class MomentsCard
{

    @JsonProperty("moments_card_type")
    private String momentsCardType = null;


    @JsonProperty("metadata")
    private Metadata metadata = null;

    public final Metadata getMetadata()
    {
        return metadata;
    }
}
