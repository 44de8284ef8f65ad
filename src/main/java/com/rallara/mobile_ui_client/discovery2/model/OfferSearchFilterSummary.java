package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Holds the categories that the user can filter by.
 */
public class OfferSearchFilterSummary
{

    @JsonProperty("offer_categories_available")
    private List<OfferCategoryFilterSummary> offerCategoriesAvailable = null;

    public final List<OfferCategoryFilterSummary> getOfferCategoriesAvailable()
    {
        return offerCategoriesAvailable;
    }
}
