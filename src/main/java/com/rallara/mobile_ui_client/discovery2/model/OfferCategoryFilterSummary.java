package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * One offer category offered as a search filter, paired with its display label.
 */
public class OfferCategoryFilterSummary
{

    @JsonProperty("offer_category")
    private String offerCategory = null;


    @JsonProperty("label")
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
