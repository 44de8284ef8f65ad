/*
 * Pairs an offer category string with its label; OfferSearchFilterSummary holds a list of these
 * under offer_categories_available.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class OfferCategoryFilterSummary
{

    @SerializedName("offer_category")
    private String offerCategory = null;


    @SerializedName("label")
    private String label = null;

    public final String getLabel()
    {
        return label;
    }

    public final String getOfferCategory()
    {
        return offerCategory;
    }
}
