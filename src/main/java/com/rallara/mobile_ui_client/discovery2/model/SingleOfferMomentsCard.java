package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import io.JsonDeserializeWith;
import io.JsonKey;

import java.math.BigDecimal;
import java.util.List;

/**
 * Moments card for a single offer. It reuses SingleOfferHubviewCardLocation for its location.
 */
public class SingleOfferMomentsCard extends MomentsCard {
    @JsonKey("offer_uuid")
    private String offerUuid = null;

    @JsonKey("offer_category")
    private String offerCategory = null;

    @JsonKey("offers_remaining")
    private BigDecimal offersRemaining = null;

    /**
     * Bound through BaseDiscountDeserializer, not default binding.
     */
    @JsonDeserializeWith(BaseDiscountDeserializer.class)
    @JsonKey("discount")
    private BaseDiscount discount = null;

    @JsonKey("location")
    private SingleOfferHubviewCardLocation location = null;

    /**
     * Deprecated and bound only. No getter reads it.
     */
    @JsonKey("redemption_methods")
    @Deprecated
    private List<String> redemptionMethods = null;

    /**
     * Bound through TransactFlowDeserializer. Null when the key is absent.
     */
    @JsonDeserializeWith(TransactFlowDeserializer.class)
    @JsonKey("transact_flow")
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
