/*
 * Holds one offer card for the moments feed as Gson reads it from JSON, with fewer keys than the
 * hub view card. The location field reuses SingleOfferHubviewCardLocation, so both cards read the
 * same nested location keys. The discount and transact_flow values are built by the deserializers
 * named in their JsonAdapter annotations.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleOfferMomentsCard extends MomentsCard {
    @SerializedName("offer_uuid")
    private String offerUuid = null;

    @SerializedName("offer_category")
    private String offerCategory = null;

    @SerializedName("offers_remaining")
    private BigDecimal offersRemaining = null;

    /**
     * BaseDiscountDeserializer decides which concrete BaseDiscount object is built for this field.
     */
    @JsonAdapter(BaseDiscountDeserializer.class)
    @SerializedName("discount")
    private BaseDiscount discount = null;

    /**
     * The field is typed as the hub view location class, so any change to that class's keys also
     * changes what this card reads.
     */
    @SerializedName("location")
    private SingleOfferHubviewCardLocation location = null;

    @SerializedName("redemption_methods")
    @Deprecated
    private List<String> redemptionMethods = null;

    @JsonAdapter(TransactFlowDeserializer.class)
    @SerializedName("transact_flow")
    private TransactFlow transactFlow = null;

    /**
     * Get discount
     *
     * @return discount
     */
    public final BaseDiscount getDiscount() {
        return discount;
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
        // An exact decimal built from the text that was sent, or null when offers_remaining was
        // absent.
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
