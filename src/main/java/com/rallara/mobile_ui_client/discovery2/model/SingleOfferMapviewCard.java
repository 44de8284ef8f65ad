/*
 * Holds one map view offer card as Gson reads it from JSON, using the same offer keys as the hub
 * view card plus claim_limit. The discount and transact_flow values pass through the deserializers
 * named in their JsonAdapter annotations. The location field nests a
 * SingleOfferMapviewCardLocation, and the claimable offers are read as
 * MapviewCardImplicitlyClaimableOffer elements. Any absent key leaves its field null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleOfferMapviewCard extends MapviewCard {
    @SerializedName("offer_uuid")
    private String offerUuid = null;

    @SerializedName("offer_type")
    private String offerType = null;

    @SerializedName("offer_status")
    private String offerStatus = null;

    @SerializedName("offer_category")
    private String offerCategory = null;

    @SerializedName("offers_remaining")
    private BigDecimal offersRemaining = null;

    /**
     * Gson hands this value to BaseDiscountDeserializer instead of reflecting over BaseDiscount,
     * so that class chooses which object is built.
     */
    @JsonAdapter(BaseDiscountDeserializer.class)
    @SerializedName("discount")
    private BaseDiscount discount = null;

    @SerializedName("implicitly_claimable_offers")
    private List<MapviewCardImplicitlyClaimableOffer> implicitlyClaimableOffers = null;

    @SerializedName("location")
    private SingleOfferMapviewCardLocation location = null;

    @SerializedName("claim_limit")
    private ClaimLimit claimLimit = null;

    @SerializedName("is_discovery2_generated")
    private Boolean isDiscovery2Generated = null;

    /**
     * Built by TransactFlowDeserializer rather than by Gson's reflective handling of TransactFlow.
     */
    @JsonAdapter(TransactFlowDeserializer.class)
    @SerializedName("transact_flow")
    private TransactFlow transactFlow = null;

    /**
     * Get claimLimit
     *
     * @return claimLimit
     */
    public final ClaimLimit getClaimLimit() {
        // Null when claim_limit was absent from the JSON, so callers must check it before reading
        // it.
        return claimLimit;
    }

    /**
     * Get discount
     *
     * @return discount
     */
    public final BaseDiscount getDiscount() {
        return discount;
    }

    /**
     * Get implicitlyClaimableOffers
     *
     * @return implicitlyClaimableOffers
     */
    public final List<MapviewCardImplicitlyClaimableOffer> getImplicitlyClaimableOffers() {
        // Returns the stored list itself, so a caller's edits show in this card; the result is
        // null when implicitly_claimable_offers was absent.
        return implicitlyClaimableOffers;
    }

    /**
     * Get location
     *
     * @return location
     */
    public final SingleOfferMapviewCardLocation getLocation() {
        return location;
    }

    /**
     * Get offerCategory
     *
     * @return offerCategory
     */
    public final String getOfferCategory() {
        return offerCategory;
    }

    /**
     * Get offerStatus
     *
     * @return offerStatus
     */
    public final String getOfferStatus() {
        return offerStatus;
    }

    /**
     * Get offerUuid
     *
     * @return offerUuid
     */
    public final String getOfferUuid() {
        return offerUuid;
    }

    /**
     * Get offersRemaining
     *
     * @return offersRemaining
     */
    public final BigDecimal getOffersRemaining() {
        // A BigDecimal built from the text that was sent. Compare counts with compareTo(), since
        // 3.0 and 3 differ under equals().
        return offersRemaining;
    }

    /**
     * Get transactFlow
     *
     * @return transactFlow
     */
    public final TransactFlow getTransactFlow() {
        return transactFlow;
    }

}
