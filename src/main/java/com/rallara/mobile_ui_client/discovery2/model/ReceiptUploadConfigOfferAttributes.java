/*
 * Carries per-offer attributes for receipt upload: location uuid and coordinates, offer uuid and
 * category, an accepted timestamp, claim and reconciliation flags, and a purchase duration.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReceiptUploadConfigOfferAttributes
{

    @SerializedName("location_uuid")
    private String locationUuid = null;


    @SerializedName("location_coordinates")
    private GeoLocation locationCoordinates = null;


    @SerializedName("offer_uuid")
    private String offerUuid = null;


    @SerializedName("offer_category")
    private String offerCategory = null;


    /**
     * Kept as BigDecimal with no unit defined here; longValue drops any fraction, so 1.9 becomes
     * 1, while longValueExact throws ArithmeticException instead.
     */
    @SerializedName("accepted_offer_timestamp")
    private BigDecimal acceptedOfferTimestamp = null;


    /**
     * Boolean wrapper: null means the key was absent, which is distinct from false.
     */
    @SerializedName("was_explicitly_claimed")
    private Boolean wasExplicitlyClaimed = null;


    @SerializedName("has_recently_reconciled_offer")
    private Boolean hasRecentlyReconciledOffer = null;


    /**
     * Same BigDecimal handling as acceptedOfferTimestamp; convert deliberately rather than through
     * double.
     */
    @SerializedName("duration_to_complete_purchase")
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
