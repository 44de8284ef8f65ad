/*
 * Result of an offer search as Gson reads it: map view cards and pins, hub view cards, offers the
 * user is at, an adjusted bounding box, metadata and a search summary. The two card lists go
 * through custom list deserializers, and the other fields use reflective mapping; absent keys
 * leave fields null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.HubviewCardListDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.MapViewCardListDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferSearchResponse
{

    /**
     * MapViewCardListDeserializer builds this list rather than Gson's reflective list reading.
     */
    @SerializedName("mapview_cards")
    @JsonAdapter(MapViewCardListDeserializer.class)
    private List<MapviewCard> mapviewCards = null;


    @SerializedName("generation_status")
    private String generationStatus = null;


    @SerializedName("user_at_location")
    private List<OfferDetails> userAtLocation = null;


    @SerializedName("mapview_pins")
    private List<MapViewPin> mapviewPins = null;


    /**
     * HubviewCardListDeserializer builds this list; subclasses of HubviewCard include
     * PartnerPillHubviewCard and the active offer cards that extend ActiveOfferHubviewCard.
     */
    @SerializedName("hubview_cards")
    @JsonAdapter(HubviewCardListDeserializer.class)
    private List<HubviewCard> hubviewCards = null;


    /**
     * Same type as the bounding box sent in OfferSearchRequest; null when the payload omits it.
     */
    @SerializedName("adjusted_bounding_box")
    private DeviceBoundingBox adjustedBoundingBox = null;


    @SerializedName("metadata")
    private Metadata metadata = null;


    @SerializedName("search_summary")
    private OfferSearchSummary searchSummary = null;

    public final DeviceBoundingBox getAdjustedBoundingBox()
    {
        return adjustedBoundingBox;
    }

    public final String getGenerationStatus()
    {
        return generationStatus;
    }

    public final List<HubviewCard> getHubviewCards()
    {
        return hubviewCards;
    }

    public final List<MapviewCard> getMapviewCards()
    {
        return mapviewCards;
    }

    public final List<MapViewPin> getMapviewPins()
    {
        return mapviewPins;
    }

    public final Metadata getMetadata()
    {
        return metadata;
    }

    public final OfferSearchSummary getSearchSummary()
    {
        return searchSummary;
    }

    public final List<OfferDetails> getUserAtLocation()
    {
        return userAtLocation;
    }
}
