package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import io.JsonDeserializeWith;
import io.JsonKey;

import java.math.BigDecimal;
import java.util.List;

/**
 * Hubview card for a single offer. Every field defaults to null when its key is missing.
 */
public class SingleOfferHubviewCard extends HubviewCard {
    @JsonKey("offer_uuid")
    private String offerUuid = null;

    @JsonKey("offer_type")
    private String offerType = null;

    @JsonKey("offer_status")
    private String offerStatus = null;

    @JsonKey("offer_category")
    private String offerCategory = null;

    @JsonKey("offers_remaining")
    private BigDecimal offersRemaining = null;

    /**
     * Bound through BaseDiscountDeserializer rather than default binding. Moving or removing the
     * annotation changes how discount is read.
     */
    @JsonDeserializeWith(BaseDiscountDeserializer.class)
    @JsonKey("discount")
    private BaseDiscount discount = null;

    @JsonKey("location")
    private SingleOfferHubviewCardLocation location = null;

    /**
     * Stays null when the key is absent, rather than becoming an empty list. Iterate only after a
     * null check.
     */
    @JsonKey("implicitly_claimable_offers")
    private List<HubviewImplicitlyClaimableOffer> implicitlyClaimableOffers = null;

    /**
     * Still bound from JSON but marked deprecated. No getter exposes it in this class.
     */
    @JsonKey("redemption_methods")
    @Deprecated
    private List<String> redemptionMethods = null;

    @JsonKey("claim_status")
    private ClaimStatus claimStatus = null;

    /**
     * Boxed Boolean, so there are three states: true, false, or null when absent.
     */
    @JsonKey("is_discovery2_generated")
    private Boolean isDiscovery2Generated = null;

    /**
     * Bound through TransactFlowDeserializer. The same annotation pair appears on the mapview and
     * moments cards.
     */
    @JsonDeserializeWith(TransactFlowDeserializer.class)
    @JsonKey("transact_flow")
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
