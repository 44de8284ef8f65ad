/*
 * Holds an implicitly claimable offer's category, uuid, discount list and fine print, which Gson
 * reads from the snake_case keys named on each field; any key missing from the JSON leaves its
 * field null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapviewCardImplicitlyClaimableOffer
{

    @SerializedName("offer_category")
    private String offerCategory = null;


    @SerializedName("offer_uuid")
    private String offerUuid = null;


    @SerializedName("discounts")
    private List<BaseDiscount> discounts = null;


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
}
