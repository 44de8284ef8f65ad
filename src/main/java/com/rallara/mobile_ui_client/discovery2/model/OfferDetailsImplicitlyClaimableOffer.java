/*
 * Holds one implicitly claimable offer listed inside OfferDetails: category, uuid, discounts,
 * terms and fine print. It matches MapviewCardImplicitlyClaimableOffer but adds a terms string.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountListDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDetailsImplicitlyClaimableOffer
{

    @SerializedName("offer_category")
    private String offerCategory = null;


    @SerializedName("offer_uuid")
    private String offerUuid = null;


    /**
     * Unlike the map view card variant, this list is read through BaseDiscountListDeserializer,
     * the same way OfferDetails reads its own discounts.
     */
    @SerializedName("discounts")
    @JsonAdapter(BaseDiscountListDeserializer.class)
    private List<BaseDiscount> discounts = null;


    @SerializedName("terms")
    private String terms = null;


    @SerializedName("fine_print")
    private String finePrint = null;

    public final List<BaseDiscount> getDiscounts()
    {
        return discounts;
    }

    public final String getFinePrint()
    {
        return finePrint;
    }

    public final String getOfferCategory()
    {
        return offerCategory;
    }

    public final String getOfferUuid()
    {
        return offerUuid;
    }

    public final String getTerms()
    {
        return terms;
    }
}
