package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Call to action that opens an offer search for one category.
 */
public class SearchOffersCallToAction extends CallToActionMomentsCardAction
{

    @JsonProperty("offer_category")
    private String offerCategory = null;

    public final String getOfferCategory()
    {
        return offerCategory;
    }
}
