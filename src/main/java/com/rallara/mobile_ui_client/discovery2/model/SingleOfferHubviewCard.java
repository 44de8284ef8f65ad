/*
 * Holds one offer card's data as Gson reads it from JSON, with each field bound to the key in its
 * SerializedName. The discount and transact_flow values are built by the deserializer classes
 * named in their JsonAdapter annotations, not by Gson's default reflection. The location field
 * holds a nested SingleOfferHubviewCardLocation. Getters return the stored references, so a field
 * whose key was absent is still null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleOfferHubviewCard extends HubviewCard {
    @SerializedName("offer_uuid")
    private String offerUuid = null;

    @SerializedName("offer_type")
    private String offerType = null;

    @SerializedName("offer_status")
    private String offerStatus = null;

    @SerializedName("offer_category")
    private String offerCategory = null;

    /**
     * Gson reads offers_remaining into a BigDecimal from the number's text, so a value sent as 2.0
     * keeps scale 1. It is then not equal to 2 under equals(), while compareTo() gives 0.
     */
    @SerializedName("offers_remaining")
    private BigDecimal offersRemaining = null;

    /**
     * JsonAdapter makes Gson pass the discount value to BaseDiscountDeserializer, so that class,
     * not the declared field type, decides which BaseDiscount object is built.
     */
    @JsonAdapter(BaseDiscountDeserializer.class)
    @SerializedName("discount")
    private BaseDiscount discount = null;

    @SerializedName("location")
    private SingleOfferHubviewCardLocation location = null;

    @SerializedName("implicitly_claimable_offers")
    private List<HubviewImplicitlyClaimableOffer> implicitlyClaimableOffers = null;

    @SerializedName("redemption_methods")
    @Deprecated
    private List<String> redemptionMethods = null;

    @SerializedName("claim_status")
    private ClaimStatus claimStatus = null;

    @SerializedName("is_discovery2_generated")
    private Boolean isDiscovery2Generated = null;

    @JsonAdapter(TransactFlowDeserializer.class)
    @SerializedName("transact_flow")
    private TransactFlow transactFlow = null;

    /**
     * Get claimStatus
     *
     * @return claimStatus
     */
    public final ClaimStatus getClaimStatus() {
        return claimStatus;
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
    public final List<HubviewImplicitlyClaimableOffer> getImplicitlyClaimableOffers() {
        // Returns the list Gson built, not a copy, so a caller's edits change this card's data;
        // the result is null when implicitly_claimable_offers was absent.
        return implicitlyClaimableOffers;
    }

    /**
     * Get location
     *
     * @return location
     */
    public final SingleOfferHubviewCardLocation getLocation() {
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
