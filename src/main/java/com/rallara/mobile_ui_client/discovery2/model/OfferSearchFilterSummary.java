/*
 * Lists the offer categories available in a search result, each pairing a category string with a
 * label; the list is null if its key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferSearchFilterSummary
{

    @SerializedName("offer_categories_available")
    private List<OfferCategoryFilterSummary> offerCategoriesAvailable = null;

    public final List<OfferCategoryFilterSummary> getOfferCategoriesAvailable()
    {
        return offerCategoriesAvailable;
    }
}
