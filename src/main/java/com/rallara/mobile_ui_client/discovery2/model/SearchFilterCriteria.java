/*
 * Holds the offer category strings a search is filtered by; OfferSearchRequest carries it, and a
 * null list is omitted under Gson defaults.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFilterCriteria
{

    @SerializedName("offer_categories")
    private List<String> offerCategories = null;


    public final void setOfferCategories(List<String> offerCategories)
    {
        this.offerCategories = offerCategories;
    }

    public List<String> getOfferCategories() {
        return offerCategories;
    }
}
