package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;

/**
 * Offer context attached to a receipt upload.
 */
public class ReceiptUploadConfigOfferAttributes
{

    @JsonProperty("location_uuid")
    private String locationUuid = null;


    @JsonProperty("location_coordinates")
    private GeoLocation locationCoordinates = null;


    @JsonProperty("offer_uuid")
    private String offerUuid = null;


    @JsonProperty("offer_category")
    private String offerCategory = null;


    /**
     * Kept as BigDecimal with no unit stated here; callers must know the epoch unit.
     */
    @JsonProperty("accepted_offer_timestamp")
    private BigDecimal acceptedOfferTimestamp = null;


    @JsonProperty("was_explicitly_claimed")
    private Boolean wasExplicitlyClaimed = null;


    @JsonProperty("has_recently_reconciled_offer")
    private Boolean hasRecentlyReconciledOffer = null;


    /**
     * No unit is given here for this duration.
     */
    @JsonProperty("duration_to_complete_purchase")
    private BigDecimal durationToCompletePurchase = null;

    public final BigDecimal getAcceptedOfferTimestamp()
    {
        return acceptedOfferTimestamp;
    }

    public final BigDecimal getDurationToCompletePurchase()
    {
        return durationToCompletePurchase;
    }

    public final Boolean getHasRecentlyReconciledOffer()
    {
        return hasRecentlyReconciledOffer;
    }

    public final GeoLocation getLocationCoordinates()
    {
        return locationCoordinates;
    }

    public final String getLocationUuid()
    {
        return locationUuid;
    }

    public final String getOfferCategory()
    {
        return offerCategory;
    }

    public final String getOfferUuid()
    {
        return offerUuid;
    }

    public final Boolean getWasExplicitlyClaimed()
    {
        return wasExplicitlyClaimed;
    }
}
