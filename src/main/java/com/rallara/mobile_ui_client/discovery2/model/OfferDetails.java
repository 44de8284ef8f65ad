/*
 * Full detail for one offer as Gson reads it from JSON: identity and status strings, a location,
 * discounts, claim status, nested implicitly claimable offers and a transact flow. The discounts
 * and transact_flow fields are read through custom deserializers, and their declared base types
 * have subclasses such as PercentBasedDiscount and PwgcTransactFlow. Every other field uses Gson's
 * reflective mapping, and any key missing from the payload leaves its field null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountListDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OfferDetails
{

    @SerializedName("offer_uuid")
    private String offerUuid = null;


    @SerializedName("offer_type")
    private String offerType = null;


    @SerializedName("offer_category")
    private String offerCategory = null;


    @SerializedName("offer_status")
    private String offerStatus = null;


    @SerializedName("map_banner_entries")
    private List<MapBannerEntry> mapBannerEntries = null;


    /**
     * Deadline kept as raw text; nothing here parses it, so format and null handling fall to the
     * caller.
     */
    @SerializedName("user_must_transact_by")
    private String userMustTransactBy = null;


    /**
     * Exact decimal count; converting with intValueExact throws ArithmeticException if it carries
     * a fraction, such as 3.5, or overflows int.
     */
    @SerializedName("offers_remaining")
    private BigDecimal offersRemaining = null;


    /**
     * The list deserializer builds each element instead of reflection, so items may be
     * BaseDiscount subclasses; check the runtime type before casting.
     */
    @SerializedName("discounts")
    @JsonAdapter(BaseDiscountListDeserializer.class)
    private List<BaseDiscount> discounts = null;

    @SerializedName("fine_print")
    private String finePrint = null;

    @SerializedName("terms_and_conditions")
    private String termsAndConditions = null;


    @SerializedName("location")
    private OfferDetailsLocation location = null;


    @SerializedName("implicitly_claimable_offers")
    private List<OfferDetailsImplicitlyClaimableOffer> implicitlyClaimableOffers = null;


    @Deprecated
    @SerializedName("redemption_methods")
    private List<String> redemptionMethods = null;


    @SerializedName("claim_status")
    private ClaimStatus claimStatus = null;


    /**
     * A Boolean wrapper, so null (key absent) is distinct from false; unboxing it in a condition
     * throws NullPointerException when it is null.
     */
    @SerializedName("show_cashback_tutorial")
    private Boolean showCashbackTutorial = null;


    @SerializedName("preferred_gas_grade")
    private String preferredGasGrade = null;


    @SerializedName("metadata")
    private Metadata metadata = null;


    /**
     * TransactFlowDeserializer builds this value, so the runtime object may be a subclass such as
     * PwgcTransactFlow.
     */
    @SerializedName("transact_flow")
    @JsonAdapter(TransactFlowDeserializer.class)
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

    public final String getUserMustTransactBy()
    {
        return userMustTransactBy;
    }
}
