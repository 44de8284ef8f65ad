package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountListDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import io.JsonDeserialize;
import io.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Full detail of one offer; every field defaults to null, so callers must null-check any key the
 * server may omit.
 */
public class OfferDetails
{

    @JsonProperty("offer_uuid")
    private String offerUuid = null;


    @JsonProperty("offer_type")
    private String offerType = null;


    @JsonProperty("offer_category")
    private String offerCategory = null;


    @JsonProperty("offer_status")
    private String offerStatus = null;


    @JsonProperty("map_banner_entries")
    private List<MapBannerEntry> mapBannerEntries = null;


    @JsonProperty("user_must_transact_by")
    private String userMustTransactBy = null;


    /**
     * A BigDecimal, not an int, so it may carry a fractional or very large value as sent.
     */
    @JsonProperty("offers_remaining")
    private BigDecimal offersRemaining = null;


    @JsonProperty("discounts")
    @JsonDeserialize(BaseDiscountListDeserializer.class)
    private List<BaseDiscount> discounts = null;

    @JsonProperty("fine_print")
    private String finePrint = null;

    @JsonProperty("terms_and_conditions")
    private String termsAndConditions = null;


    @JsonProperty("location")
    private OfferDetailsLocation location = null;


    @JsonProperty("implicitly_claimable_offers")
    private List<OfferDetailsImplicitlyClaimableOffer> implicitlyClaimableOffers = null;


    /**
     * Still bound from JSON but marked deprecated and has no getter.
     */
    @Deprecated
    @JsonProperty("redemption_methods")
    private List<String> redemptionMethods = null;


    @JsonProperty("claim_status")
    private ClaimStatus claimStatus = null;


    @JsonProperty("show_cashback_tutorial")
    private Boolean showCashbackTutorial = null;


    @JsonProperty("preferred_gas_grade")
    private String preferredGasGrade = null;


    @JsonProperty("metadata")
    private Metadata metadata = null;


    @JsonProperty("transact_flow")
    @JsonDeserialize(TransactFlowDeserializer.class)
    private TransactFlow transactFlow = null;

    public final ClaimStatus getClaimStatus()
    {
        return claimStatus;
    }

    public final List<BaseDiscount> getDiscounts()
    {
        return discounts;
    }

    public final String getFinePrint()
    {
        return finePrint;
    }

    public final List<OfferDetailsImplicitlyClaimableOffer> getImplicitlyClaimableOffers()
    {
        return implicitlyClaimableOffers;
    }

    public final OfferDetailsLocation getLocation()
    {
        return location;
    }

    public final Metadata getMetadata()
    {
        return metadata;
    }

    public final String getOfferCategory()
    {
        return offerCategory;
    }

    public final String getOfferStatus()
    {
        return offerStatus;
    }

    public final String getOfferUuid()
    {
        return offerUuid;
    }

    public final BigDecimal getOffersRemaining()
    {
        return offersRemaining;
    }

    public final String getPreferredGasGrade()
    {
        return preferredGasGrade;
    }

    /**
     * Boxed Boolean, so null is possible here and unboxing it would throw.
     */
    public final Boolean getShowCashbackTutorial()
    {
        return showCashbackTutorial;
    }

    public final String getTermsAndConditions()
    {
        return termsAndConditions;
    }

    public final TransactFlow getTransactFlow()
    {
        return transactFlow;
    }

    /**
     * A raw string; nothing here parses or checks its date format.
     */
    public final String getUserMustTransactBy()
    {
        return userMustTransactBy;
    }
}
